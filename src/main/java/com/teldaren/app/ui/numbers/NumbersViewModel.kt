/*
 * Holds the numbers screen's state. The owned numbers start loading as soon as the view model is
 * created. A search fills availableNumbers and shows isSearching while it runs. Purchases and
 * payment confirmations go to top-level suspend functions on viewModelScope. Every alias below
 * points at the same state flow and repository.
 */
package com.teldaren.app.ui.numbers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.LoadNumbersLambda
import unnamed.NumbersState
import unnamed.PhoneNumberRepository
import unnamed.confirmNumber
import unnamed.provisionNumber

/** My numbers, number search and purchase (direct, or through a payment gateway and a confirm). */
@HiltViewModel
class NumbersViewModel @Inject constructor(
    val repository: PhoneNumberRepository,
) : unnamed.ScreenModel() {

    val state = MutableStateFlow(NumbersState())

    // The fragments reach the state and the repository under these names too.
    val _state get() = state
    val _uiState get() = state
    val stateFlow get() = state
    @JvmField val numbersState = state
    val numbersRepo get() = repository
    val numbersRepository get() = repository

    init {
        loadNumbers()
    }

    fun loadNumbers() {
        viewModelScope.launch { LoadNumbersLambda(this@NumbersViewModel)() }
    }

    fun refreshNumbers() = loadNumbers()

    /** Starts over from an empty state, then loads. */
    fun resetAndLoad() {
        // Replacing the whole state drops the found numbers and any error before the reload.
        state.value = NumbersState()
        loadNumbers()
    }

    fun searchNumbers(country: String, areaCode: String, region: String, city: String, contains: String, limit: Int) {
        viewModelScope.launch {
            // The old error is cleared, and the previous results stay visible until new ones
            // arrive; a failure keeps them and only sets error.
            state.value = state.value.copy(isSearching = true, error = null)
            repository.searchNumbers(country, areaCode, region, city, contains, limit)
                .onSuccess { state.value = state.value.copy(availableNumbers = it, isSearching = false) }
                .onFailure { state.value = state.value.copy(isSearching = false, error = it.message) }
        }
    }

    fun purchaseNumber(phoneNumber: String, forwardingNumber: String?, forwardingEmail: String?, durationMonths: Int?) {
        viewModelScope.launch { provisionNumber(phoneNumber, forwardingNumber, forwardingEmail, durationMonths) }
    }

    /** Confirms a purchase paid through the gateway, by its payment intent id. */
    fun confirmPurchase(intentId: String) {
        viewModelScope.launch { confirmNumber(intentId) }
    }
}
