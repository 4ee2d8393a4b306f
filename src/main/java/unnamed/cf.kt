/*
 * Wraps Arrangement.Top as a js and Arrangement.Start as an `is` once, at first access, and
 * forwards modifier materialization with the caller's composer to LayoutSupport.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Arrangement's Top (d_2) and Start (b_2), and materializeModifier (C), under their R8 class. */
object cf {
    @JvmField val d_2 = js(Arrangement.Top)
    @JvmField val b_2 = `is`(Arrangement.Start)
    @JvmStatic fun C(composer: Composer, modifier: Modifier): UiModifier = LayoutSupport.materialize(composer, modifier)
}
