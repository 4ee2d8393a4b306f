package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment under the screens' name (ThemeDefaults' VerticalAlignment). */
interface VerticalAlign : Alignment.Vertical
