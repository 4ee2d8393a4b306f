package unnamed

/** Rounded corner shapes under another of the screens' names (CornerShapes.rounded). */
object DividerDefaults {
    @JvmField val circle: DividerSpec = Pill.circle
    @JvmStatic fun rounded(radius: Float): DividerSpec = CornerShapes.rounded(radius)
    @JvmStatic fun create(radius: Float): DividerSpec = CornerShapes.rounded(radius)
}
