/*
 * Wraps the filled Delete material icon in a VectorIcon and also draws it on its own through
 * IconRenderer, with "Delete" as its description. Each call builds a new VectorIcon around the
 * library's icon vector.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer

/** The delete icon of the delete entries (CallUiLambda), and the delete icon drawn on its own (CallUiLambda case 5). */
object DeleteIconSupport {
    @JvmStatic fun deleteIcon() = VectorIcon(Icons.Filled.Delete)
    @JvmStatic fun renderContent(composer: ComposeScope, changed: Int) =
        IconRenderer.render(deleteIcon(), "Delete", null, 0L, composer as Composer, changed, 12)
}
