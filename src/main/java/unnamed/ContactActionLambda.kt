package unnamed

import android.content.Context
import com.teldaren.app.ui.calls.ContactsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Written (the tree holds only its construction in DispatchLambda kind 2, and no body): the contact
 * sheet's action, in its plainest form: it closes the sheet. The other captures are kept as given.
 */
class ContactActionLambda(
    private val contact: ContactUiModel, private val scope: CoroutineScope, private val viewModel: ContactsViewModel,
    private val context: Context, private val onDismiss: ClickAction, private val state: MutableValue,
) : ClickAction {
    override fun invoke(): Any? = onDismiss.invoke()
}
