@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object CoroutineErrors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
