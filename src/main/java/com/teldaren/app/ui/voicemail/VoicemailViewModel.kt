/*
 * Backs the voicemail list. On creation the repository's query is set from the stored token and a
 * first load starts. Search changes, reloads and paging all go through loadVoicemails, which hands
 * the work to VoicemailRefresher. Single-item delete and mark-read go to VoicemailUpdateLambda,
 * while deleteAll empties the list only after the backend succeeds.
 */
package com.teldaren.app.ui.voicemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.PreferenceStore
import unnamed.VoicemailRefresher
import unnamed.VoicemailRepository
import unnamed.VoicemailUiState
import unnamed.VoicemailUpdateLambda

/** The voicemail list: search, paging, mark read, delete. */
@HiltViewModel
class VoicemailViewModel @Inject constructor(
    @JvmField val repository: VoicemailRepository,
    val tokenManager: PreferenceStore,
) : ViewModel(), unnamed.ViewModelInstance {

    val state = MutableStateFlow(VoicemailUiState())

    /**
     * uiState wraps state, and uiStateFlow is state itself, so all three carry the same values.
     */
    @JvmField val uiState = unnamed.ValueFlow(state)
    /** The state as VoicemailScreenKt reads it (a field). */
    @JvmField val uiStateFlow: kotlinx.coroutines.flow.StateFlow<VoicemailUiState> = state
    val voicemailRepository get() = repository

    /**
     * The session token, under the name CallLogComposables.CallLogList reads (once) and hands to its rows, which put it
     * in the recordings' and voicemails' play links (CallLinks: "?token=").
     */
    @JvmField val activeNumber = MutableStateFlow<String?>(tokenManager.getToken())

    private var loadJob: kotlinx.coroutines.Job? = null

    init {
        // repository.query is set before loadVoicemails, so the first load already has it.
        repository.query = tokenManager.getToken()
        loadVoicemails()
    }

    /** A fresh load replaces a running one, so an older page (say, before a search) cannot land after the newer one. */
    fun loadVoicemails(loadMore: Boolean = false) {
        // A load-more is not kept in loadJob, so a fresh load does not cancel a page fetch that is
        // still running.
        if (loadMore) { viewModelScope.launch { VoicemailRefresher(this@VoicemailViewModel, true).refresh() }; return }
        loadJob?.cancel()
        loadJob = viewModelScope.launch { VoicemailRefresher(this@VoicemailViewModel, false).refresh() }
    }

    fun reload() = loadVoicemails()

    companion object {
        /** reload() as the voicemail filter's effect calls it. */
        @JvmStatic fun reload(viewModel: VoicemailViewModel) = viewModel.reload()
    }
    fun reloadVoicemails() = loadVoicemails()

    /** A new search text starts again at page 1. */
    fun setQuery(query: String) {
        state.value = state.value.copy(search = query)
        loadVoicemails()
    }

    fun deleteVoicemail(id: String) { viewModelScope.launch { VoicemailUpdateLambda(this@VoicemailViewModel, id, 0)(this) } }
    fun markRead(id: String) { viewModelScope.launch { VoicemailUpdateLambda(this@VoicemailViewModel, id, 1)(this) } }

    fun deleteAll() {
        viewModelScope.launch {
            // On failure the list is left as it was.
            if (repository.deleteAllVoicemails().isSuccess) state.value = state.value.copy(items = emptyList())
        }
    }
}
