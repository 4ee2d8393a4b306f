/*
 * Returns Material's filled call vector wrapped in a new VectorIcon on every call.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call

/** Icons.Filled.Call (the incoming call's accept). */
object CallAcceptIcons {
    @JvmStatic fun acceptIcon() = VectorIcon(Icons.Filled.Call)
}
