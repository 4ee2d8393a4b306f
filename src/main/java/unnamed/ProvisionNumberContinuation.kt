/*
 * Extends NumbersViewModel to provision a phone number. It marks provisioning in progress and
 * clears the earlier error, gateway and pending fields, then asks the repository to purchase a
 * number and folds the outcome into the UI state. Every branch turns isProvisioning off. Only
 * Success adds a number, and only Idle reloads the list.
 */
package unnamed

import com.teldaren.app.ui.numbers.NumbersViewModel

internal suspend fun NumbersViewModel.provisionNumber(
    countryCode: String, areaCode: String?, pattern: String?, maxResults: Int?
) {
    _uiState.value = _uiState.value.copy(isProvisioning = true, errorMessage = null, gatewayRequired = null, isPending = false)
    repository.purchaseNumber(countryCode, areaCode, pattern, maxResults)
        .onSuccess { result ->
            when (result) {
                is PhoneLookupResult.Success -> {
                    // The new number goes in front of the existing ones, so it is listed first.
                    _uiState.value = _uiState.value.copy(numbers = listOf(result.number) + _uiState.value.numbers, isProvisioning = false, successMessage = "Number provisioned: ${result.number.phoneNumber}")
                }
                is PhoneLookupResult.GatewayRequired -> {
                    _uiState.value = _uiState.value.copy(isProvisioning = false, gatewayRequired = result)
                }
                is PhoneLookupResult.Loading -> {
                    _uiState.value = _uiState.value.copy(isProvisioning = false, isPending = true)
                }
                is PhoneLookupResult.ErrorResult -> {
                    _uiState.value = _uiState.value.copy(isProvisioning = false, errorMessage = result.message)
                }
                is PhoneLookupResult.Idle -> {
                    _uiState.value = _uiState.value.copy(isProvisioning = false, isIdle = true)
                    refreshNumbers()
                }
            }
        }
        .onFailure { e -> _uiState.value = _uiState.value.copy(isProvisioning = false, errorMessage = e.message) }
}
