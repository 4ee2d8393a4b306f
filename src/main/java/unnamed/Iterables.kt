package unnamed

/** joinToString(separator, prefix, postfix, limit, truncated, transform) with the default-argument mask. */
object Iterables {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}
