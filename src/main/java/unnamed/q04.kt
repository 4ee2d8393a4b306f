package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape (R8 name): the contact form's background shape (RectangleShape, pp5.P). */
class q04(shape: Shape) : Shape by shape
