/*
 * Drives the port-in screens: both actions launch on viewModelScope and pass this view model to a
 * helper that calls PortingService and writes its results into the shared state.
 */
package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.PortingCheckLambda
import unnamed.PortingService
import unnamed.PortingUiState
import unnamed.rememberPortingFormSubmit

/** Porting a number in: the portability check and the port request. */
@HiltViewModel
class PortingViewModel @Inject constructor(
    val service: PortingService,
) : ViewModel() {

    val state = MutableStateFlow(PortingUiState())
    /**
     * uiState and portingRepository are the same objects as state and service under other names.
     */
    val uiState get() = state
    val portingRepository get() = service

    fun checkPortability(number: String) {
        viewModelScope.launch { PortingCheckLambda(this@PortingViewModel, number)(this) }
    }

    /** Submits the porting form; the form's last field is the account PIN. */
    fun submitPortingRequest(phoneNumber: String, authorizedPerson: String, currentCarrier: String, accountNumber: String, accountPin: String) {
        // The fields are passed in the form's order, with accountPin last.
        viewModelScope.launch { rememberPortingFormSubmit(this@PortingViewModel, phoneNumber, authorizedPerson, currentCarrier, accountNumber, accountPin) }
    }
}
