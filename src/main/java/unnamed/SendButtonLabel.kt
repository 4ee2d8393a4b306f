/*
 * Fills the support form's send button with the plain word Send, composed into the composer that
 * arrives as the second argument.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** WRITTEN (the tree holds no label for it): the support form's send button content (RowScope, composer, changed). */
class SendButtonLabel : ComposableFunction0 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { Text("Send") }
        return Unit
    }
}
