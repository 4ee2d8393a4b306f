package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon's vector under another of the screens' names (IconComposables.Icon draws it; CallIcons.phone holds one). */
class VectorIcon(image: ImageVector) : ContentTarget(image)
