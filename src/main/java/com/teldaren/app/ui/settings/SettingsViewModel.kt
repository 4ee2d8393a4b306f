package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.ConfigFlow
import unnamed.ContactRepository
import unnamed.PaymentRepository
import unnamed.Result
import unnamed.SettingsBlockedNumbersCoroutine
import unnamed.SettingsLoadCoroutine
import unnamed.SettingsUiState
import unnamed.loadSettingsUser

/** The settings screens: the user's settings, blocked numbers and rates. */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val contactsApi: ContactRepository,
    val authRepository: AuthRepository,
    val paymentRepository: PaymentRepository,
    val contactsStore: ConfigFlow,
) : ViewModel() {

    val _state = MutableStateFlow(SettingsUiState())
    val uiState get() = _state
    val repository get() = authRepository

    /** The user's settings as the backend holds them (key to value). */
    val settingsFlow = MutableStateFlow<Map<String, Any>>(emptyMap())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { SettingsLoadCoroutine(this@SettingsViewModel) }
        viewModelScope.launch { loadSettingsUser(this@SettingsViewModel) }
        viewModelScope.launch { SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
    }

    /** Saves one setting; the backend's answer becomes the settings shown. */
    fun saveSetting(key: String, value: Any) {
        viewModelScope.launch {
            val res = authRepository.updateSettings(mapOf(key to value))
            if (res is Result.Success) settingsFlow.value = res.data
        }
    }

    fun blockNumber(number: String) {
        viewModelScope.launch { if (contactsApi.blockNumber(number).isSuccess) SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
    }

    fun unblockNumber(number: String) {
        viewModelScope.launch { if (contactsApi.unblockNumber(number).isSuccess) SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
    }
}
