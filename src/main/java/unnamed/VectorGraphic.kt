package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector under the contact card's name. */
class VectorGraphic(@JvmField val image: ImageVector)
