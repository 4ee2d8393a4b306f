package com.teldaren.app.ui.calls

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CallLogDetailLambda
import unnamed.CallLogDetailState
import unnamed.CallRepository
import unnamed.ContactRepository
import unnamed.PreferenceStore
import unnamed.ScreenModel

@HiltViewModel
class CallLogDetailViewModel @Inject constructor(
    val callRepository: CallRepository,
    private val userRepository: ContactRepository,
    private val tokenManager: PreferenceStore
) : ScreenModel() {

    /**
     * Only this screen's own state lives here. Readers use detailState, which also reflects
     * userRepository.userState. Both start from CallLogDetailState().
     */
    private val _detailState = MutableStateFlow(CallLogDetailState())

    // Detail state merged with the user state, shared while observed
    @JvmField val detailState: StateFlow<Any?> = combine(_detailState, userRepository.userState, CallLogDetailLambda(3, null, 0)).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
        CallLogDetailState()
    )

    val state get() = _detailState
    /** The screen's name for the token store (the saved token plays recordings). */
    @JvmField val preferences = tokenManager
    val repository get() = callRepository
    /** The detail's Block / Unblock button's repository. */
    val contacts get() = userRepository

    /** Loads the call history with [phone], or its next page. */
    fun load(phone: String, loadMore: Boolean = false) {
        viewModelScope.launch { unnamed.CallLogLoader(this@CallLogDetailViewModel, phone, loadMore).load() }
    }

}
