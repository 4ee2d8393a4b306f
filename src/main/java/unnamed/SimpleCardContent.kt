/*
 * Draws the number screen's Voicemail switch inside a padded box. The switch reads and writes its
 * on state through the StateHolder passed in; kind is stored but never used when drawing.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Written: the number screen's voicemail card (kind 7): its switch; the screen's save button saves it. */
class SimpleCardContent(private val state: StateHolder, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
                // Only a stored true shows as on; null or any other value shows as off.
                NumberCardSwitch("Voicemail", state.value == true) { state.value = it }
            }
        }
        return Unit
    }
}
