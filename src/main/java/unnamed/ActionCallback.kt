/*
 * Adapts a two-argument screen callback to ViewActions.openChat, casting the first argument to
 * String and the second to a nullable String.
 */
package unnamed

/**
 * A screen's callback over [ViewActions] with two arguments: 0 opens a conversation (partner, line),
 * 1 starts a new one (recipient, sending line's number).
 */
class ActionCallback(private val actions: ViewActions, private val variant: Int) : ComposeLambda2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        actions.openChat(first as String, second as String?)
        return Unit
    }
}
