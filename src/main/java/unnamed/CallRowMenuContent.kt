/*
 * Fills an open dropdown menu with three items whose labels follow the conversation's archived
 * state and the isSelected flag. Every item first sets expanded to false, which closes the menu,
 * and then runs its action.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Written (README "Interim pieces"): the chat bar's more menu (CallRowContent hands it to DropdownMenu);
// no first-commit file holds it. From its call: Archive or Unarchive (by the thread's state), Block
// or Unblock (isSelected: the number is blocked), Delete (expandedState opens the confirmation).
class CallRowMenuContent(
    private val isSelected: Boolean, private val onEdit: ClickAction, private val onDelete: ClickAction,
    private val rates: MessagesUiState, private val onCallAction: ClickAction, private val onSms: ClickAction,
    private val onRowClick: ClickAction, private val expanded: ValueState, private val expandedState: ValueState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // expanded and expandedState are cast to Compose MutableState here, so both must be
            // backed by one or a tap throws ClassCastException.
            @Composable fun item(label: String, action: () -> Unit) = DropdownMenuItem(text = { Text(label) }, onClick = {
                (expanded as androidx.compose.runtime.MutableState<Any?>).value = false
                action()
            })
            // Archived conversations get Unarchive through onCallAction; all others get Archive
            // through onSms.
            if (rates.isArchivedConversation) item("Unarchive") { onCallAction.invoke() } else item("Archive") { onSms.invoke() }
            if (isSelected) item("Unblock") { onEdit.invoke() } else item("Block") { onDelete.invoke() }
            // Delete only raises expandedState, leaving the actual deletion to whatever reacts to
            // that state.
            item("Delete") { (expandedState as androidx.compose.runtime.MutableState<Any?>).value = true }
        }
        return Unit
    }
}
