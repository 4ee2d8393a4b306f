package unnamed

import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun SettingsBlockedNumbersCoroutine(viewModel: SettingsViewModel) {
        // The four loads run concurrently and joinAll waits for all of them. A failed load leaves
        // state unchanged because only onSuccess writes it; the two histories go to the state too.
        listOf(
            viewModel.viewModelScope.launch {
                viewModel.contactsApi.getBlockedNumbers()
                    .onSuccess { numbers ->
                        // A number without identifiers is matched by its phone number
                        val identifiers = numbers.flatMap {
                            // Example: one number with identifiers [a, b] and one with none and
                            // phone p gives [a, b, p]. distinct drops repeats.
                            it.identifiers.ifEmpty { listOf(it.phoneNumber) }
                        }.distinct()
                        // Copies the latest state, so the rates launch's write is kept.
                        viewModel._state.value = viewModel._state.value.copy(
                            blockedNumbers = numbers,
                            blockedNumberIdentifiers = identifiers
                        )
                    }
            },
            viewModel.viewModelScope.launch {
                viewModel.contactsApi.getBlockedCallHistory()
                    .onSuccess { viewModel._state.value = viewModel._state.value.copy(blockedCalls = it) }
            },
            viewModel.viewModelScope.launch {
                viewModel.contactsApi.getBlockedMessageHistory()
                    .onSuccess { viewModel._state.value = viewModel._state.value.copy(blockedMessages = it) }
            },
            viewModel.viewModelScope.launch {
                viewModel.paymentRepository.loadRates().onSuccess { rates ->
                    viewModel._state.value = viewModel._state.value.copy(paymentRates = rates)
                }
            }
        ).joinAll()
}
