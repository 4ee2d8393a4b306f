/*
 * create passes the arrangement, vertical alignment, composer and changed flags unchanged to
 * Rows.rowPolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Row's measure policy under the number labels' name (Rows.rowPolicy). */
object RowPolicyFactory {
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
}
