package unnamed

import androidx.compose.ui.Modifier

/** Modifier.Companion under another of the screens' names. */
object ScrollStateInitializer : Modifier by Modifier
