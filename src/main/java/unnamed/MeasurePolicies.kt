@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object MeasurePolicies {
    /** A row's measure policy. */
    @JvmStatic fun rememberMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
                                         composer: androidx.compose.runtime.Composer, changed: Int) = Rows.rowPolicy(arrangement, alignment, composer, changed)
}
