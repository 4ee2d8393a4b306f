/*
 * Wraps a VectorBuilder made from the same arguments so that the finished vector comes out as a
 * VectorIcon; build() takes the image from the builder's result and wraps it again. The static
 * addPath forwards nodes and style to VectorBuilder.addPath on the wrapped builder. It turns each
 * SolidFill into a SolidBrush of its colour and passes null for a missing fill or stroke.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder under CallUiLambda's name: build() gives the icon as a [VectorIcon]. */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)
    fun build(): VectorIcon = VectorIcon(builder.build().image)

    companion object {
        @JvmStatic fun addPath(
            builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill?, stroke: SolidFill?,
            strokeAlpha: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float, mask: Int,
        ) = VectorBuilder.addPath(builder.builder, nodes, fillType, fill?.let { SolidBrush(it.color) }, stroke?.let { SolidBrush(it.color) },
            strokeAlpha, strokeCap, strokeJoin, strokeMiter, mask)
    }
}
