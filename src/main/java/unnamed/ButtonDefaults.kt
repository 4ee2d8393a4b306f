package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Add

/** Button helpers under the screens' name: the add icon of the label lambdas' icon buttons. */
object ButtonDefaults {
    @JvmStatic fun defaultIcon() = VectorImage(MaterialIcons.Filled.Add)
}
