package unnamed

/** kotlin.text under its R8 name: i0 is startsWith(prefix, ignoreCase). */
object su4 {
    @JvmStatic fun i0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
