/*
 * A tap wrapper that calls onCancel and returns whatever it returns.
 */
package unnamed

/**
 * The call card's Cancel (kind 1): runs [onCancel]. The tree names it SuspendActionLambda, a name the merged
 * suspend lambda (SuspendActionLambda.kt) holds: one class per name, so this one is called apart.
 */
class CardCancelAction(private val kind: Int, private val onCancel: ClickAction) : ClickAction {
    override fun invoke(): Any? = onCancel.invoke()
}
