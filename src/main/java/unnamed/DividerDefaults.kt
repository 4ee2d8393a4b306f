package unnamed

/** Rounded corner shapes under another of the screens' names (CornerShapes.rounded). */
object DividerDefaults {
    @JvmStatic fun create(radius: Float): DividerSpec = CornerShapes.rounded(radius)
}
