/*
 * Collects vector path commands by passing each call, with its arguments unchanged, to a Compose
 * PathBuilder, and exposes the builder's node list as nodes. Commands are recorded in call order,
 * usually starting with moveTo. Relative variants are offsets from the current point.
 */
package unnamed

/**
 * A vector icon's path being built (the served PathBuilder's calls, under its names); [nodes] is the path.
 * The tree's files build paths under three names: this one (the call-log detail), VectorPathBuilder (the number
 * labels) and PathCommands (CallUiLambda, under names of its own), each this class.
 */
open class VectorPath(unused: Int, unusedFlag: Boolean) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()
    /**
     * The builder's nodes property is read once, when this object is constructed, not on every
     * access of this field.
     */
    @JvmField val nodes: List<androidx.compose.ui.graphics.vector.PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { builder.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { builder.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * The first control point is the reflection of the previous curve's second control point, so
     * only the second control point and the end point are passed.
     */
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /**
     * Ends the current subpath with a straight segment back to its starting point.
     */
    fun close() { builder.close() }
}
