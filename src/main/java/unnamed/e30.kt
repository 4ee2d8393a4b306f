package unnamed

/** R8 name of kotlin.collections' CollectionsKt (list helpers) as the decompiled code calls them. */
object e30 {
    /** listOf(vararg elements) */
    @JvmStatic fun H(elements: Array<out Any?>): List<Any?> = elements.asList()
}
