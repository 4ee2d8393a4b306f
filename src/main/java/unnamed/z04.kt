/*
 * Shows a Material3 circular progress spinner, with no progress value, through a static call that
 * carries the composer.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Material3 CircularProgressIndicator(modifier, color, strokeWidth) under its R8 name; the track colour and cap stay default. */
object z04 {
    /**
     * The packed colour is turned back into a Color, and strokeWidth is read as dp, so 4f draws a
     * 4.dp ring.
     */
    @JvmStatic fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { CircularProgressIndicator(modifier, color(color), strokeWidth.dp) }
}
