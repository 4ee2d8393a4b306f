/*
 * Binds a fixed argument to a one-argument function, so that function runs as a no-argument click
 * and returns whatever the function returns.
 */
package unnamed

/** A click that hands [argument] to [action] (the contact card's chat and call buttons, variants 2 and 3). */
class ArgumentAction(private val action: Function1<Any?, Any?>, private val argument: Any?, private val variant: Int) : ClickAction {
    override fun invoke(): Any? = action.invoke(argument)
}
