package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon's ImageVector under the screens' name. */
class IconImage(@JvmField val image: ImageVector)
