/*
 * Wraps the Material filled Close icon in two vector types and builds borders; both border methods
 * give the same stroke for a colour and width.
 */
package unnamed

import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.filled.Close

/** The close icon under the screens' name. */
object CloseIcons {
    @JvmStatic fun closeIcon() = VectorImage(MaterialIcons.Filled.Close)
    @JvmStatic fun close() = VectorIcon(MaterialIcons.Filled.Close)
    @JvmStatic fun border(color: Long, width: Float) = Strokes.stroke(color, width)
    @JvmStatic fun borderStroke(color: Long, width: Float) = Strokes.stroke(color, width)
}
