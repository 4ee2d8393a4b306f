/*
 * Forwards a remote image's url, description, modifier and scale to RemoteImage.show, which draws
 * it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** AsyncImage(model = url, ...) under the call-log screens' name. */
object CollectOnState {
    @JvmStatic fun image(url: String, description: String?, modifier: Modifier, scale: ContentScaleValue, composer: Composer, changed: Int) =
        RemoteImage.show(url, description, modifier, scale, composer, changed)
}
