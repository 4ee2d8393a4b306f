/*
 * Builds vector icons: a caller creates a u62 with the icon's size, viewport and tint, adds paths
 * through the companion's a, then calls b to get the finished image wrapped as v62.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** ImageVector.Builder (R8 name): a addPath, b build (VectorBuilder's calls). */
class u62(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun b(): v62 = v62(build().image)

    companion object {
        // Takes the builder as a plain argument and passes every value on unchanged, in the same
        // order, to VectorBuilder.addPath.
        @JvmStatic fun a(
            builder: u62, nodes: List<PathNode>, fillType: Int, fill: SolidBrush?, stroke: SolidBrush?,
            strokeAlpha: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float, mask: Int,
        ) = VectorBuilder.addPath(builder, nodes, fillType, fill, stroke, strokeAlpha, strokeCap, strokeJoin, strokeMiter, mask)
    }
}
