package unnamed

/** RoundedCornerShape(percent) under its R8 name (the delete card's button). */
object pc4 {
    @JvmStatic fun a(percent: Int): DividerSpec = DividerDefaults.roundedShape(percent)
}
