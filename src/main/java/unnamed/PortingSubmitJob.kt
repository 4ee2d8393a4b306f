/*
 * Submits a porting request for one phone number and mirrors the outcome into the view model's UI
 * state. It first turns loading on and clears any earlier error, then builds a request whose
 * number list holds just that one number, runs the repository's submit through safeApiCall, and
 * branches on the three Result cases, each of which turns loading off again.
 */
package unnamed

import com.teldaren.app.data.models.PortingBillingAddress
import com.teldaren.app.data.models.PortingCreateRequest
import com.teldaren.app.ui.settings.PortingViewModel

/**
 * Porting request submission.
 * Handles:
 * - Call API to submit porting request
 * - Update loading and error state from the result
 */
suspend fun rememberPortingFormSubmit(
    viewModel: PortingViewModel,
    phoneNumber: String,
    authorizedPerson: String,
    currentCarrier: String,
    accountNumber: String,
    preferredDate: String
) {
    // Set loading state
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)

    // Build request
    val request = PortingCreateRequest(
        phoneNumbers = listOf(phoneNumber),
        authorizedPerson = authorizedPerson,
        currentCarrier = currentCarrier,
        accountNumber = accountNumber,
        accountPin = preferredDate,
        billingAddress = PortingBillingAddress("", "", "", "")
    )

    // Call API
    val result = safeApiCall { viewModel.portingRepository.submit(request) }

    // Handle result
    when (result) {
        is Result.Success -> {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, successMessage = null)
        }
        is Result.Error -> {
            // An API error stores the result's error message as the UI error.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, error = result.errorMessage)
        }
        is Result.Exception -> {
            // A thrown exception shows its message, which can be null, as the error.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, error = result.exception.message)
        }
    }
}
