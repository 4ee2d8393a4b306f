package unnamed

/** kotlin.collections under its R8 name: H is listOf(array), T throwIndexOverflow, z lastIndex. */
object e30 {
    @JvmStatic fun H(items: Array<out Any?>): List<Any?> = items.asList()
    @JvmStatic fun z(list: List<*>): Int = list.lastIndex
    @JvmStatic fun T(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
