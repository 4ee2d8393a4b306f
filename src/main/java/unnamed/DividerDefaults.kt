package unnamed

/** Rounded corner shapes under another of the screens' names (CornerShapes.rounded). */
object DividerDefaults {
    @JvmStatic fun cornerShape(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmStatic fun roundedShape(percent: Int): DividerSpec = CornerShapes.roundedPercent(percent)
    @JvmStatic fun create(radius: Float): DividerSpec = CornerShapes.rounded(radius)
}
