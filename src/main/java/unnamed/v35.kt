package unnamed

import androidx.compose.ui.text.TextStyle

/** TextStyle (R8 name) as ScreenContent reads it from the typography. */
class v35(@JvmField val style: TextStyle)
