/*
 * Every member returns a shape spec. Float arguments go to CornerShapes.rounded, Int arguments
 * give a percent shape, and two values hold circles.
 */
package unnamed

/** Rounded corner shapes under another of the screens' names (CornerShapes.rounded). */
object DividerDefaults {
    @JvmStatic fun cornerShape(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    /**
     * This overloads the Float roundedShape below: roundedShape(50) gives a 50 percent shape,
     * while roundedShape(50f) gives one with radius 50.
     */
    @JvmStatic fun roundedShape(percent: Int): DividerSpec = CornerShapes.roundedPercent(percent)
    @JvmField val circle: DividerSpec = Pill.circle
    @JvmStatic fun rounded(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmStatic fun create(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    /** The voicemail search field's shape: RoundedCornerShape(radius). */
    @JvmStatic fun thickness(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmStatic fun roundedShape(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmField val circleShape = CornerShapes.CIRCLE
    /**
     * Builds the percent shape directly from Compose's RoundedCornerShape instead of going through
     * CornerShapes.
     */
    @JvmStatic fun roundedPercent(percent: Int) = RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape(percent))
}
