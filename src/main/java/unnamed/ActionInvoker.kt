/*
 * Forwards a click to the wrapped action and returns its result unchanged.
 */
package unnamed

/** A remembered click that runs the given action (the chat bar's phone button). */
class ActionInvoker(private val kind: Int, private val action: ClickAction) : ClickAction {
    override fun invoke(): Any? = action.invoke()
}
