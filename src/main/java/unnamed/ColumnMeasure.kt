/*
 * Wraps the served Box policy from Layouts.boxMeasure in a LayoutPolicy for the caller.
 */
package unnamed

/** Box's measure policy under the SMS picker's name (Layouts.boxMeasure). */
object ColumnMeasure {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) =
        LayoutPolicy(Layouts.boxMeasure(alignment, propagateMinConstraints))
}
