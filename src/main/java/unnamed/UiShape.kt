/*
 * Of adapts any Shape to UiShape by delegating all Shape calls to it.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

/** A Compose Shape under the screens' name. */
interface UiShape : Shape {
    class Of(shape: Shape) : UiShape, Shape by shape
}
