package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringTruncator {
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
    @JvmStatic fun drop(count: Int, text: String): String = text.drop(count)
    @JvmStatic fun isBlank(text: String): Boolean = text.isBlank()
}
