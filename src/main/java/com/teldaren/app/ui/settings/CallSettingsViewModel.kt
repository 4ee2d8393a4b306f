/*
 * Turns the dialer's SIP credential flow into a StateFlow that starts as null.
 */
package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.DialerSettings

/** The call settings screen: the SIP account and outbound number the dialer uses. */
@HiltViewModel
class CallSettingsViewModel @Inject constructor(
    val dialerSettings: DialerSettings,
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    val sipSettings = dialerSettings.getSipCredentials()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
}
