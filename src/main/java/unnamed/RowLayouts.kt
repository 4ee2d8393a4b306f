/*
 * rowMeasurePolicy and measurePolicy are two names for one call: both pass arrangement, alignment,
 * composer and changed flags unchanged to Rows.rowPolicy and return its RowPolicy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Row's measure policy under the screens' name. */
object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        Rows.rowPolicy(arrangement, alignment, composer, changed)
}
