package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Close

/** The close icon under the screens' name. */
object CloseIcons {
    @JvmStatic fun closeIcon() = VectorImage(MaterialIcons.Filled.Close)
}
