package unnamed

/** kotlin.text helpers as the Java files call them. */
object StringTruncator {
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
}
