/*
 * Loads the call recordings when created and on request, keeping the list, the loading flag and
 * the error in one state flow; clearAll goes to a top-level suspend function.
 */
package com.teldaren.app.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ConfigFlow
import unnamed.PreferenceStore
import unnamed.RecordingService
import unnamed.RecordingsUiState
import unnamed.clearAllRecordings

/** The call recordings list. */
@HiltViewModel
class RecordingsViewModel @Inject constructor(
    val repository: RecordingService,
    val tokenManager: PreferenceStore,
    val contactsStore: ConfigFlow,
    @ApplicationContext val context: Context,
) : ViewModel() {

    val _state = MutableStateFlow(RecordingsUiState())
    val state get() = _state
    val recordingsRepository get() = repository

    init {
        loadRecordings()
    }

    fun loadRecordings() {
        viewModelScope.launch {
            // The loading flag is raised and the old error cleared before the request. The
            // existing list stays until a success replaces it, and a failure keeps it while
            // setting error to the exception's message.
            _state.value = _state.value.copy(isLoading = true, error = null)
            recordingsRepository.refresh()
                .onSuccess { _state.value = _state.value.copy(recordings = it, isLoading = false) }
                .onFailure { _state.value = _state.value.copy(isLoading = false, error = it.message) }
        }
    }

    fun clearAll() {
        viewModelScope.launch { clearAllRecordings() }
    }
}
