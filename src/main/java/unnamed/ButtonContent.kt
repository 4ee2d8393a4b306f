/*
 * The content is fixed per instance by the saving flag captured at construction, so switching
 * between spinner and label needs a new instance.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Written: the number screen's save button label (kind 2): a spinner while saving, else "Save changes". */
class ButtonContent(private val saving: Boolean, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Scope is not read; composer must be a Composer or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            if (saving) androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.d.o(androidx.compose.ui.Modifier, 20f)))
            else androidx.compose.material3.Text("Save changes")
        }
        return Unit
    }
}
