/*
 * Binds one list item to a shared click handler and returns whatever that handler returns.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A list row's click: hands the row's item to [onClick]. */
class TransactionCallback(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val item: Any?) : ClickAction {
    override fun invoke(): Any? = onClick.invoke(item)
}
