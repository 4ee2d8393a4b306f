/*
 * Extends PathBuilder with short aliases through which callers build vector paths; each alias
 * forwards its arguments unchanged to the builder method of the matching kind and returns what
 * that returns. Both constructor arguments go straight to PathBuilder.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/**
 * PathBuilder (R8 name) with its R8 members: a the nodes, k moveTo, i lineTo, j lineToRelative, g horizontalLineTo,
 * h horizontalLineToRelative, n verticalLineTo, o verticalLineToRelative, f curveToRelative, m reflectiveCurveToRelative,
 * d close.
 */
class nq3(unused: Int, unusedFlag: Boolean) : PathBuilder(unused, unusedFlag) {
    /**
     * a is read from nodes once, when the builder is constructed.
     */
    @JvmField val a: List<PathNode> = nodes
    fun k(x: Float, y: Float) = moveTo(x, y)
    fun i(x: Float, y: Float) = lineTo(x, y)
    fun j(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun g(x: Float) = horizontalLineTo(x)
    fun h(dx: Float) = horizontalLineToRelative(dx)
    fun n(y: Float) = verticalLineTo(y)
    fun o(dy: Float) = verticalLineToRelative(dy)
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun d() = close()
}
