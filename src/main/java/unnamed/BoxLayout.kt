/*
 * Builds nothing itself: it returns Layouts.boxMeasure's policy for the given alignment and flag.
 */
package unnamed

import androidx.compose.ui.Alignment

/** The box measure policy (alignment, propagateMinConstraints) under VoicemailListContent's name. */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy =
        Layouts.boxMeasure(alignment, propagateMinConstraints)
}
