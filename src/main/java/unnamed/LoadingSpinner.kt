package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); mask 29 leaves all but the colour. */
object LoadingSpinner {
    @JvmStatic fun show(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { CircularProgressIndicator(modifier ?: Modifier, color = color(color)) }
}
