/*
 * Loads the referral summary as soon as the view model is created and again on each reload, each
 * time on a new viewModelScope coroutine that fills state.
 */
package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ReferralService
import unnamed.ReferralUiState
import unnamed.loadReferral

/** The user's referral code, referred count and earnings. */
@HiltViewModel
class ReferralViewModel @Inject constructor(
    val referralRepository: ReferralService,
) : ViewModel() {

    /**
     * The screen shows this initial state until the first load completes.
     */
    val state = MutableStateFlow(ReferralUiState())

    init {
        reload()
    }

    fun reload() {
        viewModelScope.launch { loadReferral() }
    }
}
