/*
 * Builds a Column measure policy from arrangement and alignment through Columns.columnPolicy and
 * wraps it as a kj0.
 */
package unnamed

import androidx.compose.runtime.Composer

/** columnMeasurePolicy(arrangement, alignment) under its R8 name. */
object ij0 {
    @JvmStatic fun a(arrangement: js, alignment: s00, composer: Composer, changed: Int): kj0 =
        kj0(Columns.columnPolicy(arrangement, alignment, composer, changed))
}
