@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog

object DialogSupport {
    @JvmStatic fun infoIcon() = VectorImage(MaterialIcons.Filled.Info)

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic fun dialog(onDismiss: Function0<*>, properties: Any?, content: ComposableBlock, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Dialog(onDismissRequest = { onDismiss.invoke() }, content = content.content()) }
}
