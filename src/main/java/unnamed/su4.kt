package unnamed

/** R8 name of kotlin.text's StringsKt (string helpers) as the decompiled code calls them. */
object su4 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun i0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
