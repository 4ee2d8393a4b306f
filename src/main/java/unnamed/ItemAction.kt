/*
 * Runs onSelected before onDismiss; if onSelected throws, onDismiss is never reached and the
 * picker stays open.
 */
package unnamed

/** Written: the SMS picker's row: hands the number and the recipient [to] to [onSelected], then closes the picker. */
class ItemAction(private val onSelected: SuspendFunction2, private val number: Any?, private val to: String?, private val onDismiss: ClickAction) : ClickAction {
    override fun invoke(): Any? {
        onSelected.invoke(number, to)
        onDismiss.invoke()
        return Unit
    }
}
