package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** A Painter under the contact card's name. */
open class ImagePainter(@JvmField val painter: Painter)
