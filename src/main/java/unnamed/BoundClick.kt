/*
 * Every click calls the callback with the one value fixed at construction and returns the
 * callback's own result.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A click that hands a fixed value to a callback (the plan picker's purchase of the selected option). */
class BoundClick(private val kind: Int, private val callback: Function1<Any?, Any?>, private val value: Any?) : ClickAction {
    override fun invoke(): Any? = callback.invoke(value)
}
