/*
 * Hands both arguments unchanged to Boxes.boxPolicy and returns whatever it builds.
 */
package unnamed

import androidx.compose.ui.Alignment

/** A box's measure policy under another of the screens' names. */
object IndicatorDefaults {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = Boxes.boxPolicy(alignment, propagateMinConstraints)
}
