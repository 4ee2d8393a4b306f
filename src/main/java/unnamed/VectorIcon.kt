package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A vector icon under the SMS picker's name. */
class VectorIcon(@JvmField val image: ImageVector)
