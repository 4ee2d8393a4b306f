package unnamed

/** require(...) failing as the screens call it. */
object Checks {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
