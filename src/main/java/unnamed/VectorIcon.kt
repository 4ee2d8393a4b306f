package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon as the call card holds it (CallIcons.phone); drawn as any ContentTarget. */
class VectorIcon(image: ImageVector) : ContentTarget(image)
