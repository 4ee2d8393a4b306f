/*
 * Offers box layout helpers that all build through Layouts: three policy entry points share
 * Layouts.boxMeasure, and box draws an empty box.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Box under the screens' name: its measure policy, and an empty box. */
object BoxLayouts {
    /**
     * Only this variant wraps the policy in LayoutPolicy; the two below return the bare BoxPolicy.
     */
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy(Layouts.boxMeasure(alignment, propagateMinConstraints))
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy = Layouts.boxMeasure(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy = Layouts.boxMeasure(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = Layouts.emptyBox(modifier, composer, changed)
}
