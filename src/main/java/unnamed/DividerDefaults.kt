package unnamed

/** Rounded corner shapes under another of the screens' names (CornerShapes.rounded). */
object DividerDefaults {
    @JvmStatic fun create(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmStatic fun roundedShape(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmField val circleShape = CornerShapes.CIRCLE
    @JvmStatic fun roundedPercent(percent: Int) = RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape(percent))
}
