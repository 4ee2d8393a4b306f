package unnamed

import androidx.compose.ui.Alignment

/** A box's content alignment under VoicemailListContent's name. */
class ContentAlignment(private val alignment: Alignment) : Alignment by alignment
