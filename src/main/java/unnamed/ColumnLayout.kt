/*
 * Picks a column measure policy by the arrangement's static type. The screens' VerticalArrangement
 * goes to IconComposables.columnMeasurePolicy, and a served Arrangement.Vertical goes to
 * Columns.columnPolicy and is wrapped for the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** columnMeasurePolicy(arrangement, alignment) under VoicemailListContent's and the pricing panels' name. */
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: VerticalArrangement, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        IconComposables.columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(Columns.columnPolicy(arrangement, alignment, composer, changed))
}
