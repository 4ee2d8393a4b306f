/*
 * Each weight is created once as a companion constant, so callers share the same three instances
 * instead of building new ones.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight (R8 name) as ScreenContent passes it: q Normal, r Medium, s SemiBold. */
class bt1(weight: FontWeight) : FontWeights(weight) {
    companion object {
        @JvmField val q = bt1(FontWeight.Normal)
        @JvmField val r = bt1(FontWeight.Medium)
        @JvmField val s = bt1(FontWeight.SemiBold)
    }
}
