package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the view model's actions, chosen by kind; the last kind raises the state flag while its action runs.
 */
class CallsExtrasLambda(private val viewModel: CallsExtrasViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CallsExtrasViewModel, completion: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(arg: CoroutineScope) {
        // Kinds 0 to 2 run one action each; any other value runs the contact upload.
        when (kind) {
            0 -> viewModel.voicemailRepository.deleteAllVoicemails()
            1 -> viewModel.contactsStore.load()
            2 -> viewModel.userRepository.syncBlockedNumbers()
            else -> {
                // The flag is reset below whether or not runSync throws.
                viewModel.extrasState.value = true
                try {
                    viewModel.contactUploadService.runSync()
                } finally {
                    viewModel.extrasState.value = false
                }
            }
        }
    }
}
