/*
 * Builds a box measure policy with Boxes.boxPolicy and passes it to the one-argument
 * boxMeasurePolicy, which is not this two-argument method, so the call does not recurse.
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.Alignment

/** A box's measure policy under another of the screens' names. */
object layout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        boxMeasurePolicy(Boxes.boxPolicy(alignment, propagateMinConstraints))
}
