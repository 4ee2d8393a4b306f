/*
 * Hands a circular progress indicator's modifier, colours, stroke width and cap, along with the
 * Compose changed and mask flags, straight to ProgressIndicators.circular.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** CircularProgressIndicator under another of the screens' names (ProgressIndicators.circular). */
object CircularIndicator {
    @JvmStatic fun show(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask)
}
