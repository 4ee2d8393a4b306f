/*
 * Holds a fixed label and, when invoked as a three-argument slot, draws it with Material 3 Text in
 * the ambient style and colour.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Written: a button's plain text label as a composable slot (the number panels' buttons, whose labels the tree lacks). */
class TextSlot(private val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { androidx.compose.material3.Text(text) }
        return Unit
    }
}
