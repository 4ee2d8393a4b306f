/*
 * Writes one MutableState when invoked, so a dialog bound to that state opens or closes.
 */
package unnamed

import androidx.compose.runtime.MutableState

/** Written: opens the dialog [state] stands for (the number screen's release confirmation, kind 2); kind 4 closes the chat's item dialog (ComposeUtilKt.ContactRow), clearing its items. */
class DismissAction(private val state: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Kind 4 writes null and every other kind writes true. A state that is not a MutableState
        // fails the cast.
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = if (kind == 4) null else true
        return Unit
    }
}
