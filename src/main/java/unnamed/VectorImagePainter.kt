package unnamed

import androidx.compose.ui.graphics.painter.Painter

/** rememberVectorPainter's painter under the contact card's name. */
class VectorImagePainter(painter: Painter) : ImagePainter(painter)
