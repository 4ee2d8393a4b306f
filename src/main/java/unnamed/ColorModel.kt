package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under another of the screens' names. */
object ColorModel : Modifier by Modifier
