package unnamed

/** A vector icon's path being built under CallUiLambda's names (the served PathBuilder's calls); [nodes] is the path. */
class PathCommands(unused: Int, unusedFlag: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<androidx.compose.ui.graphics.vector.PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun horizontalTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun verticalTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun smoothCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun smoothCurveRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { builder.close() }
}
