/*
 * Closes the detail list's recordings with a padded divider whenever its item composes.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Written (no first-commit file holds it): the item closing the call-log detail list's recordings: a divider. */
class CallLogSectionLambda(private val state: ReadableValue, private val kind: Int) : ThreeArgAction {
    /**
     * The state, scope and changed arguments are not read; composer must be a Composer or the cast
     * throws.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
        return Unit
    }
}
