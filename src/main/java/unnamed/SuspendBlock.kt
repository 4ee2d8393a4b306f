/*
 * Runs one of two suspend jobs when invoked: a blocked-number sync followed by a call-list
 * refresh, or a contact delete.
 */
package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.ContactsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block of the screens' handlers, chosen by kind (the kinds ActionRunner launches):
 * 8 refreshes the blocked numbers and then the dialer's call list (the dialer screen's refresh);
 * 24 deletes a saved contact by id, on the backend and in the stored contacts. An effect's block
 * (LaunchedEffect's body) is a subclass giving its own body.
 */
open class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** An effect's own block (the screens' effects subclass it and give their body). */
    protected constructor() : this(null, null, null, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The sync completes before refreshCallState(true) begins, because both run in
            // sequence in this coroutine.
            8 -> {
                (first as CallsExtrasViewModel).userRepository.syncBlockedNumbers()
                (second as DialerViewModel).refreshCallState(true)
            }
            else -> {
                // Every kind other than 8 takes this branch, so first must be a ContactsViewModel
                // and second a String id.
                val viewModel = first as ContactsViewModel
                val id = second as String
                // The stored contact is removed only after the backend delete succeeds; on failure
                // the stored contact is kept.
                if (viewModel.contactsApi.deleteContact(id).isSuccess) viewModel.contactsStore.deleteContact(id)
            }
        }
    }
}
