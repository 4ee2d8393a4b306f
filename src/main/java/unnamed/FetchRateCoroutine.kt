/*
 * Fetches the rate for one number from the rates repository and copies its call and SMS rates into
 * the messages UI state. Mode 0 fills the regular rate fields. Every other mode fills the internal
 * rate fields and also logs failures.
 */
package unnamed

import android.util.Log
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.ui.messages.MessagesViewModel

class FetchRateCoroutine(private val viewModel: MessagesViewModel, private val number: String, private val mode: Int) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val result = viewModel.ratesRepository.getRateForNumber(number)
                // On failure nothing changes and nothing is logged in this mode.
                result.onSuccess { rate: RateForNumber ->
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(
                        callRate = rate.callRate,
                        smsRate = rate.smsRate
                    )
                }
            }
            else -> {
                val result = viewModel.ratesRepository.getRateForNumber(number)
                result.onSuccess { rate: RateForNumber ->
                    val uiState = viewModel.uiState
                    // copy keeps every other field of the current state, so only the two internal
                    // rates change.
                    uiState.value = uiState.value.copy(
                        internalCallRate = rate.callRate,
                        internalSmsRate = rate.smsRate
                    )
                }
                result.onFailure { error ->
                    Log.e("MessagesVM", "Failed to fetch internal rate for " + number + ": " + error.message)
                }
            }
        }
    }
}
