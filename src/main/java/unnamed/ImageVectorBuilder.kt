/*
 * Wraps VectorBuilder so callers can set a vector icon's size, viewport and tint, add paths
 * through the companion's addPath, and then build() an ImageVector.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** ImageVector.Builder under the number row's name. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

    /**
     * Builds through the wrapped VectorBuilder and returns the ImageVector inside its result.
     */
    fun build(): androidx.compose.ui.graphics.vector.ImageVector = builder.build().image

    companion object {
        /**
         * Static, so Java callers reach the private builder; every path argument and the mask go
         * through unchanged.
         */
        @JvmStatic fun addPath(
            builder: ImageVectorBuilder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fillType: Int, fill: SolidBrush?, stroke: SolidBrush?,
            strokeAlpha: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float, mask: Int,
        ) = VectorBuilder.addPath(builder.builder, nodes, fillType, fill, stroke, strokeAlpha, strokeCap, strokeJoin, strokeMiter, mask)
    }
}
