/*
 * Confirms a number purchase through the repository and folds the outcome into the numbers screen
 * state. The confirming flag is raised with any old error cleared, then lowered on every path.
 * Success and pending both set confirmed, but only success inserts the number directly, while
 * pending reloads the list.
 */
package unnamed

import com.teldaren.app.ui.numbers.NumbersViewModel

// NumbersViewModel::confirmNumber
suspend fun NumbersViewModel.confirmNumber(number: String) {
    _state.value = _state.value.copy(
        confirming = true,
        error = null
    )
    numbersRepo.confirmPurchase(number)
        .onSuccess { result ->
            when (result) {
                is PhoneLookupResult.Success -> {
                    // The confirmed number goes in front of the current items, so it shows first.
                    _state.value = _state.value.copy(
                        items = listOf(result.number) + _state.value.items,
                        confirming = false,
                        message = "Number confirmed: ${result.number.phoneNumber}",
                        processingStage = null,
                        confirmed = true
                    )
                }

                is PhoneLookupResult.Pending -> {
                    _state.value = _state.value.copy(
                        confirming = false,
                        processingStage = null,
                        confirmed = true
                    )
                    // Pending carries no number to insert, so the list is fetched again instead.
                    loadNumbers()
                }

                is PhoneLookupResult.Error -> {
                    _state.value = _state.value.copy(
                        confirming = false,
                        error = "Confirm failed: ${result.message}"
                    )
                }

                else -> {
                    _state.value = _state.value.copy(
                        confirming = false,
                        error = "Unexpected confirm response"
                    )
                }
            }
        }
        .onFailure { e ->
            _state.value = _state.value.copy(
                confirming = false,
                error = e.message
            )
        }
}
