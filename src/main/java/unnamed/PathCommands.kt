/*
 * Subclasses VectorPath with alternative method names, adding no state. Each method forwards its
 * arguments unchanged to one inherited path call, and the smooth-curve names map to the reflective
 * curve calls.
 */
package unnamed

/** The vector path builder ([VectorPath]) under CallUiLambda's names: the calls it makes that VectorPath names otherwise. */
class PathCommands(unused: Int, unusedFlag: Boolean) : VectorPath(unused, unusedFlag) {
    fun horizontalTo(x: Float) = horizontalLineTo(x)
    fun horizontalRelative(dx: Float) = horizontalLineToRelative(dx)
    fun verticalTo(y: Float) = verticalLineTo(y)
    fun verticalRelative(dy: Float) = verticalLineToRelative(dy)
    fun smoothCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
    fun smoothCurveRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
}
