/*
 * Turns SpacedArrangement's space into an Arrangement.spacedBy gap in dp, e.g. 8 gives 8.dp
 * between children, and passes it with the alignment to Columns.columnPolicy.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.ui.unit.dp

object RowColumnMeasure {
    /** A column's measure policy, its children spaced as [spacing] says. */
    @JvmStatic fun rowMeasurePolicy(spacing: SpacedArrangement, alignment: androidx.compose.ui.Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        Columns.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.space.dp), alignment, composer, changed)
}
