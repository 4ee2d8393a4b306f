/*
 * Backs the settings screens. refresh, which runs at creation, starts the settings, user and
 * blocked-number loads on separate coroutines, then loads the login sessions. Profile, password,
 * account, support and session actions go through report, which turns the repository's Result into
 * actionResult and runs a follow-up only on success. Saving a setting or blocking a number updates
 * what is shown from the backend's answer.
 */
package com.teldaren.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.teldaren.app.data.models.LoginSession
import com.teldaren.app.data.models.UpdateProfileRequest
import com.teldaren.app.data.models.User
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
) : ViewModel(), unnamed.ViewModelInstance {

    val _state = MutableStateFlow(SettingsUiState())
    val uiState get() = _state
    val repository get() = authRepository

    /** The user's settings as the backend holds them (key to value). */
    val settingsFlow = MutableStateFlow<Map<String, Any>>(emptyMap())

    /** The profile, the login sessions, and the last settings action's answer (null none yet, "" done, else the backend's message). */
    val profile = MutableStateFlow<User?>(null)
    val sessions = MutableStateFlow<List<LoginSession>>(emptyList())
    val actionResult = MutableStateFlow<String?>(null)

    init {
        refresh()
    }

    fun refresh() {
        // The three loads run at the same time, so they can finish in any order; each receives
        // this view model so it can write its own results.
        viewModelScope.launch { SettingsLoadCoroutine(this@SettingsViewModel) }
        viewModelScope.launch { loadSettingsUser(this@SettingsViewModel) }
        viewModelScope.launch { SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
        // The login sessions too: the tree's SessionBlock (End session) refreshes after ending one.
        loadSessions()
    }

    /** Saves one setting; the backend's answer becomes the settings shown. */
    fun saveSetting(key: String, value: Any) {
        viewModelScope.launch {
            val res = authRepository.updateSettings(mapOf(key to value))
            // Only a Success replaces the map, with what the backend returned; a failure leaves
            // the previous settings shown and reports nothing.
            if (res is Result.Success) settingsFlow.value = res.data
        }
    }

    fun blockNumber(number: String) {
        // The blocked list is reloaded only after the backend accepts the change, inside the same
        // coroutine.
        viewModelScope.launch { if (contactsApi.blockNumber(number).isSuccess) SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
    }

    fun unblockNumber(number: String) {
        viewModelScope.launch { if (contactsApi.unblockNumber(number).isSuccess) SettingsBlockedNumbersCoroutine(this@SettingsViewModel) }
    }

    fun loadProfile() {
        viewModelScope.launch { (authRepository.getProfile() as? Result.Success<User>)?.let { profile.value = it.data } }
    }

    fun saveProfile(name: String, email: String) =
        report({ authRepository.updateProfile(UpdateProfileRequest(displayName = name, email = email)) }) { loadProfile() }

    fun changePassword(current: String, new: String) = report({ authRepository.changePassword(current, new) }) {}

    /**
     * onDeleted runs only when the backend answers Success.
     */
    fun deleteAccount(password: String, onDeleted: () -> Unit) = report({ authRepository.deleteAccount(password) }) { onDeleted() }

    fun sendSupportMessage(message: String, onSent: () -> Unit) = report({ authRepository.sendSupportMessage(message) }) { onSent() }

    fun loadSessions() {
        viewModelScope.launch { (authRepository.getSessions() as? Result.Success<List<LoginSession>>)?.let { sessions.value = it.data } }
    }

    fun endSession(session: LoginSession) = report({ authRepository.endSession(session.id) }) { loadSessions() }

    private fun report(call: suspend () -> Result<*>, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // A Success sets actionResult to the empty string before the follow-up runs. An Error
            // shows its message, and an Exception shows its throwable's message or else Network
            // error. Setting the same text twice in a row does not emit again, because a StateFlow
            // drops equal values.
            when (val res = call()) {
                is Result.Success -> { actionResult.value = ""; onSuccess() }
                is Result.Error -> actionResult.value = res.message
                is Result.Exception -> actionResult.value = res.throwable.message ?: "Network error"
            }
        }
    }
}
