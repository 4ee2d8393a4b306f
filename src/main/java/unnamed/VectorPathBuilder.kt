package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's vector PathBuilder under the number labels' name. */
class VectorPathBuilder(unused: Int, unusedFlag: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = builder.nodes
    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun lineToRelative(x: Float, y: Float) { builder.lineToRelative(x, y) }
    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(x: Float) { builder.horizontalLineToRelative(x) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(y: Float) { builder.verticalLineToRelative(y) }
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveToRelative(x1, y1, x2, y2, x3, y3) }
    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveToRelative(x1, y1, x2, y2) }
    fun close() { builder.close() }
}
