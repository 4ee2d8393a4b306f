/*
 * Forwards a tap to the wrapped action and returns its result.
 */
package unnamed

/** Written: a tap that runs [action] (the SMS picker's Cancel, kind 18). */
class CallbackAction(private val kind: Int, private val action: ClickAction) : ClickAction {
    override fun invoke(): Any? = action.invoke()
}
