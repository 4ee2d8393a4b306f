/*
 * Closes one of two dialogs by writing its MutableState: kind 5 writes false and then calls
 * onClose if it is present, and any other kind writes null.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Dismisses numbersScreen's dialogs: the purchase dialog (5) closes the flow, the message dialog (6) only clears. */
class DialogDismissAction(private val onClose: Function0<*>?, private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        if (kind == 5) {
            // The state is reset before onClose runs.
            state.value = false
            onClose?.invoke()
        } else {
            state.value = null
        }
        return Unit
    }
}
