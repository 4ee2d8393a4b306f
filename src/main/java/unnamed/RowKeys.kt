/*
 * Builds the policy with Columns.columnPolicy from the given arrangement and alignment, then wraps
 * the result in Spacing before returning it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Column's measure policy under the SMS picker's name (Columns.columnPolicy). */
object RowKeys {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Spacing(Columns.columnPolicy(arrangement, alignment, composer, changed))
}
