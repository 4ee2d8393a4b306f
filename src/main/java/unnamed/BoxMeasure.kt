/*
 * Builds the box policy through Layouts.boxMeasure from the alignment and the flag; the composer
 * and changed arguments are not passed on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's remembered measure policy (rememberBoxMeasurePolicy) under the screens' name. */
object BoxMeasure {
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        Layouts.boxMeasure(alignment, propagateMinConstraints)
}
