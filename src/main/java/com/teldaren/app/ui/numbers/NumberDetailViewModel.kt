/*
 * Backs the screen for one owned phone number. Every action runs a PhoneNumberRepository call
 * through save, which raises the saving flag, waits for the Result and turns a failure into the
 * error text of the one state flow. Calls that return the updated number write it into state, and
 * config saves reload the AI or IVR config. saveSettings sends only what changed, then rereads the
 * number list.
 */
package com.teldaren.app.ui.numbers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.teldaren.app.data.models.AIReceptionistRequest
import com.teldaren.app.data.models.IVRRequest
import unnamed.NumberConfigLoader
import unnamed.NumberDetailUiState
import unnamed.PhoneNumberRepository
import unnamed.updateSmsToMobile

/** One number's settings: forwarding, voicemail, do-not-disturb, AI receptionist, IVR, rename, renew, release. */
@HiltViewModel
class NumberDetailViewModel @Inject constructor(
    val repository: PhoneNumberRepository,
) : ViewModel() {

    /**
     * _state, uiState and numbersRepo are other names for state and repository, not copies.
     */
    val state = MutableStateFlow(NumberDetailUiState())

    val _state get() = state
    val uiState get() = state
    val numbersRepo get() = repository

    /** Shows the number [id] from my numbers. */
    fun load(id: String) = save { repository.fetchMyNumbers().map { list -> state.value = state.value.copy(number = list.firstOrNull { it.id == id }) } }

    fun loadAiConfig(id: String) { viewModelScope.launch { NumberConfigLoader(this@NumberDetailViewModel, id, 0)() } }
    fun loadIvrConfig(id: String) { viewModelScope.launch { NumberConfigLoader(this@NumberDetailViewModel, id, 1)() } }

    /**
     * This change runs outside save, so it neither raises the saving flag nor sets the error.
     */
    fun setSmsToMobile(id: String, phone: String, enabled: Boolean) { viewModelScope.launch { updateSmsToMobile(id, phone, enabled) } }
    fun setCallForwarding(id: String, destination: String?, enabled: Boolean) = save { repository.updateCallForwarding(id, destination, enabled) }
    fun setSmsForwarding(id: String, email: String?, enabled: Boolean) = save { repository.updateSmsForwarding(id, email, enabled) }
    fun setVoicemail(id: String, enabled: Boolean) = save { repository.updateVoicemail(id, enabled) }
    fun setDnd(id: String, enabled: Boolean) = save { repository.setDnd(id, enabled).map { state.value = state.value.copy(number = it) } }
    fun rename(id: String, name: String) = save { repository.renameNumber(id, name).map { state.value = state.value.copy(number = it) } }
    fun renew(id: String, months: Int) = save { repository.renewNumber(id, months).map { state.value = state.value.copy(number = it.number) } }
    fun saveAiConfig(id: String, request: AIReceptionistRequest) = save {
        // The reload starts its own coroutine, so the saving flag drops without waiting for it.
        repository.updateAiReceptionist(id, request).map { loadAiConfig(id) }
    }
    fun saveIvrConfig(id: String, request: IVRRequest) = save { repository.updateIvr(id, request).map { loadIvrConfig(id) } }

    /** The screen's save button: each of call forwarding, SMS to e-mail and voicemail that differs from the number is sent, then the number is read again. */
    fun saveSettings(id: String, forwardCalls: Boolean, forwardTo: String, smsToEmail: Boolean, email: String, voicemail: Boolean) = save {
        val number = state.value.number
        runCatching {
            // A null forwardCallsEnabled counts as off and a null voicemailEnabled counts as on.
            // For example, forwardCalls false and forwardTo empty, with both flags and the
            // forwarding number null, sends nothing.
            if (number == null || forwardCalls != (number.forwardCallsEnabled == true) || forwardTo != number.forwardingNumber.orEmpty())
                // A blank target goes out as null. getOrThrow ends the block at the first failure,
                // skipping the later settings, and that failure becomes save's error.
                repository.updateCallForwarding(id, forwardTo.ifBlank { null }, forwardCalls).getOrThrow()
            if (number == null || smsToEmail != (number.forwardSmsEnabled == true) || email != number.forwardingEmail.orEmpty())
                repository.updateSmsForwarding(id, email.ifBlank { null }, smsToEmail).getOrThrow()
            if (number == null || voicemail != (number.voicemailEnabled != false)) repository.updateVoicemail(id, voicemail).getOrThrow()
        }.also { refresh(id) }
    }

    private suspend fun refresh(id: String) {
        // The reread runs after success or failure, so the screen shows what the backend kept; its
        // own failure is ignored and leaves state as it was.
        repository.fetchMyNumbers().onSuccess { list -> list.firstOrNull { it.id == id }?.let { state.value = state.value.copy(number = it) } }
    }

    fun release(id: String) = save { repository.releaseNumber(id).map { state.value = state.value.copy(number = null) } }

    /** Runs one change with the saving flag up; a failure's message becomes the error. */
    private fun save(call: suspend () -> Result<*>) = viewModelScope.launch {
        state.value = state.value.copy(saving = true, error = null)
        val result = call()
        state.value = state.value.copy(saving = false, error = result.exceptionOrNull()?.let { it.message ?: "Update failed" })
    }
}
