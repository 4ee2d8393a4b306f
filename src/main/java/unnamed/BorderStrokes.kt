/*
 * Forwards stroke requests to Strokes.stroke with colour and width unchanged.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object BorderStrokes {
    @JvmStatic fun stroke(color: Long, width: Float) = Strokes.stroke(color, width)
}
