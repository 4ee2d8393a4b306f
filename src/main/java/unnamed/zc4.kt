/*
 * Builds a row's measure policy from an arrangement and a vertical alignment and wraps it as ad4.
 */
package unnamed

import androidx.compose.runtime.Composer

/** rowMeasurePolicy(arrangement, alignment) under its R8 name. */
object zc4 {
    @JvmStatic fun a(arrangement: `is`, alignment: t00, composer: Composer, changed: Int): ad4 =
        ad4(Rows.rowPolicy(arrangement, alignment, composer, changed))
}
