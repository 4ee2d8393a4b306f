package unnamed

import androidx.compose.ui.Alignment

/** A box Alignment (R8 name), as the contact form's kf1 gives it. */
class u00(alignment: Alignment) : Alignment by alignment
