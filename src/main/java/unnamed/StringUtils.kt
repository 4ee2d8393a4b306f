package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringUtils {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
