/*
 * Collects small Kotlin collection helpers and the contact form's slot contents as shared
 * singletons, each created once when the object is first touched.
 */
package unnamed

/** kotlin.collections under its R8 name: H is listOf(array), T throwIndexOverflow, z lastIndex. */
object e30 {
    /**
     * The list is backed by the array without copying, so writes to the array show through the
     * list, and its size cannot change.
     */
    @JvmStatic fun H(items: Array<out Any?>): List<Any?> = items.asList()
    /**
     * An empty list gives -1.
     */
    @JvmStatic fun z(list: List<*>): Int = list.lastIndex
    @JvmStatic fun T(): Nothing = throw ArithmeticException("Index overflow has happened.")
    // The contact form's slots (ComposableSingletons under the same R8 class): the fields' labels and the remove
    // icon are ScreenContent's cases 14 to 17; o, the add-number button's content, is written (AddNumberContent).
    @JvmField val k_2: Any = ScreenContent(14)
    @JvmField val l_2: Any = ScreenContent(15)
    @JvmField val m: Any = ScreenContent(16)
    @JvmField val n: Any = ScreenContent(17)
    @JvmField val o: Any = AddNumberContent()
}
