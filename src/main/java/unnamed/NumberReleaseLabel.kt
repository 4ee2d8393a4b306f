/*
 * Draws the fixed text "Release number" as a button's content through composeWith on the composer
 * it is handed.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Written: the number screen's outlined button label (BackIcons.cancelContent): "Release number". */
class NumberReleaseLabel : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { androidx.compose.material3.Text("Release number") }
        return Unit
    }
}
