package unnamed

import androidx.compose.ui.graphics.Shape

/** A rounded-corner shape (R8 name): pc4's circle and rounded corners. */
class oc4(shape: Shape) : Shape by shape
