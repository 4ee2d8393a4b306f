package unnamed

/** Kotlin's array helpers under the screens' name (kotlin.collections.ArraysKt). */
object ArrayUtil {
    @JvmStatic fun listOfNonNull(items: Array<out Any?>): List<Any> = items.filterNotNull()
}
