/*
 * Blocks or unblocks a number from the call-log detail and closes the sheet without waiting for
 * the change.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.calls.CallLogDetailViewModel
import kotlinx.coroutines.launch

/** Written: the call-log detail's Block / Unblock button: blocks or unblocks [number], then closes the sheet. */
class BlockToggleAction(
    private val isBlocked: Boolean, private val viewModel: CallLogDetailViewModel, private val number: String,
    private val onAction: ClickAction,
) : ClickAction {
    override fun invoke(): Any? {
        // The repository call runs in the view model's scope, so it outlives the closed sheet, and
        // onAction below runs before it completes.
        viewModel.viewModelScope.launch {
            if (isBlocked) viewModel.contacts.unblockNumber(number) else viewModel.contacts.blockNumber(number)
        }
        onAction.invoke()
        return Unit
    }
}
