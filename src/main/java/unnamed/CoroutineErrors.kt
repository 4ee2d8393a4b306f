package unnamed

object CoroutineErrors {
    /** error(message): an IllegalStateException. */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
