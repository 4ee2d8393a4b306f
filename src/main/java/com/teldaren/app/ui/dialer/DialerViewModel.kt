package com.teldaren.app.ui.dialer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldaren.app.service.CallManager
import com.callnow.me.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CallFeaturesRepository
import unnamed.CallRepository
import unnamed.DialerSettings
import unnamed.DialerState
import unnamed.PaymentRepository
import unnamed.CallWaitCoroutine
import unnamed.resolveNumberAndDial

@HiltViewModel
class DialerViewModel @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    @JvmField internal val callRepository: CallRepository,
    private val billingRepository: PaymentRepository,
    internal val callFeaturesRepository: CallFeaturesRepository,
    private val callSettingsRepository: DialerSettings,
    @JvmField internal val callManager: CallManager
) : unnamed.ScreenModel() {

    private var resolveJob: kotlinx.coroutines.Job? = null
    private var presenceJob: kotlinx.coroutines.Job? = null

    private val _uiState = MutableStateFlow(DialerState())
    val uiState: kotlinx.coroutines.flow.StateFlow<DialerState> = _uiState.asStateFlow()
    // The root screen's names: the state, the number-choice prompt and the call manager (its bottom bar's two below).
    @JvmField val resolveState = uiState
    @JvmField val callService = callManager

    /**
     * tryEmit never suspends. One message can wait for a slow collector, further ones are dropped,
     * and with no collector the message is lost.
     */
    private val _errorEvent = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorEvent = _errorEvent.asSharedFlow()

    // Live balance from the billing repository
    val balance = billingRepository.balanceFlow
        .map { it.balance }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Caller ID info from the billing repository
    val callerIdState = billingRepository.balanceFlow
        .map { it.callerId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The bottom bar's Credit tab (SwitchLambda case 0): the balance in cents and the backend's formatted balance.
    @JvmField val dialerState = balance
    @JvmField val dialerOptions = billingRepository.balanceFlow
        .map { it.balanceFormatted }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // The Calls tab's history (DialerState.entries) is the repository's call logs.
        viewModelScope.launch { callRepository.callLogs.collect { logs -> _uiState.value = _uiState.value.copy(entries = logs) } }
        viewModelScope.launch {
            // collectLatest applies every credentials emission. Each one overwrites the SIP fields
            // and also the outbound number set through updateNumber.
            callSettingsRepository.getSipCredentials().collectLatest { credentials ->
                _uiState.value = _uiState.value.copy(
                    sipUsername = credentials.sipUsername,
                    sipPassword = credentials.sipPassword,
                    sipDomain = credentials.sipDomain,
                    outbound = credentials.outboundNumber
                )
            }
        }
    }

    fun updateNumber(newNumber: String) {
        _uiState.value = _uiState.value.copy(outbound = newNumber)
    }

    fun dial(
        dialNumber: String? = null,
        knownName: String? = null,
        knownEmail: String? = null,
        knownAvatar: String? = null,
        outboundOverride: String? = null
    ) {
        val finalDial = dialNumber ?: _uiState.value.number.ifEmpty { _uiState.value.ownNumber }
        _uiState.value = _uiState.value.copy(isResolving = false, resolved = null, number = "")
        
        if (finalDial.isBlank()) {
            _errorEvent.tryEmit(appContext.getString(R.string.call_error_no_number))
            return
        }
        
        val finalOutbound = outboundOverride ?: _uiState.value.outbound ?: ""
        // A target counts as SIP when it starts with "sip:", starts with "gencred" in any case, or
        // contains "@". Only SIP targets may be dialled without an outbound number.
        val isSip = finalDial.startsWith("sip:") || finalDial.startsWith("gencred", ignoreCase = true) || finalDial.contains("@")
        
        if (finalOutbound.isBlank() && !isSip) {
            _errorEvent.tryEmit(appContext.getString(R.string.call_error_no_outbound_number))
            return
        }
        
        val finalCalleeName = knownName ?: _uiState.value.resolved?.name
        val finalCalleeEmail = knownEmail ?: _uiState.value.resolved?.email
        val finalCalleeAvatar = knownAvatar ?: _uiState.value.resolved?.avatar

        // 1. Immediate UI Pop-up
        callManager.showPreCalling(finalDial, remoteName = finalCalleeName, remoteAvatarUrl = finalCalleeAvatar)

        // 2. SIP targets are dialled from a coroutine
        val sipUser = callManager.parseSipUsername(finalDial)
        // A parsed SIP username selects the SIP call. Phone numbers pass an empty username
        // instead.
        if (sipUser != null) {
            viewModelScope.launch {
                callManager.makeCall(sipUser, finalOutbound, finalDial, finalCalleeName, finalCalleeEmail, finalCalleeAvatar)
            }
        } else {
            // With no known name, the number is resolved first so the call carries name, email and
            // avatar. With a name, the call starts at once without a lookup.
            if (finalCalleeName == null) {
                viewModelScope.launch {
                    val resolved = callRepository.resolveNumber(finalDial).getOrNull()
                    callManager.makeCall("", finalOutbound, finalDial, resolved?.name, resolved?.email, resolved?.avatar)
                }
            } else {
                callManager.makeCall("", finalOutbound, finalDial, finalCalleeName, finalCalleeEmail, finalCalleeAvatar)
            }
        }
        
    }

    fun connectCall(
        number: String,
        callerNumber: String?,
        balance: Int,
        knownName: String? = null,
        knownEmail: String? = null,
        knownAvatar: String? = null
    ) {
        if (number.isBlank()) {
            _errorEvent.tryEmit(appContext.getString(R.string.call_error_no_number))
            return
        }
        // With no line given (the keypad's Call), the resolve fragment decides: SIP or app user dialled at once, no
        // number owned refused, several asked for the line (AppRoot's prompt), one called from the dialer's own number.
        if (callerNumber == null) {
            _uiState.value = _uiState.value.copy(isResolving = true)
            viewModelScope.launch { resolveNumberAndDial(number, knownName, knownEmail, knownAvatar, _uiState.value.ownNumber.ifEmpty { null }, balance) }
            return
        }
        
        // Stays true while the number resolves and is cleared just before makeCall.
        _uiState.value = _uiState.value.copy(connecting = true)
        viewModelScope.launch {
            val resolved = callRepository.resolveNumber(number).getOrNull()
            _uiState.value = _uiState.value.copy(connecting = false, resolved = resolved)
            callManager.makeCall(
                "",
                callerNumber.orEmpty(),
                number,
                knownName ?: resolved?.name,
                knownEmail ?: resolved?.email,
                knownAvatar ?: resolved?.avatar
            )
        }
    }

    private var callLogsJob: kotlinx.coroutines.Job? = null

    /** Loads the history's first page with the state's search, filter and line (a forced load replaces a running one). */
    fun refreshCallState(forceRefresh: Boolean = false) {
        if (!forceRefresh && callLogsJob?.isActive == true) return
        callLogsJob?.cancel()
        callLogsJob = viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            val s = _uiState.value
            val page = callRepository.refreshCallState(forceRefresh, s.searchQuery, s.filter, s.lineId)
            _uiState.value = _uiState.value.copy(loading = false, hasMore = page.getOrNull()?.size == CallRepository.PAGE_SIZE)
        }
    }

    /** The history's next page (the list's paging effect calls it near the end while [DialerState.hasMore]). */
    fun loadMoreCallLogs() {
        if (callLogsJob?.isActive == true) return
        callLogsJob = viewModelScope.launch {
            val s = _uiState.value
            val page = callRepository.loadMoreCallLogs(s.searchQuery, s.filter, s.lineId)
            _uiState.value = _uiState.value.copy(hasMore = page.getOrNull()?.size == CallRepository.PAGE_SIZE)
        }
    }

    /** The filter panel's choice: type filter and line, handed on to the history's load. */
    fun setCallLogFilter(filter: String?, lineId: String?) {
        if (filter == _uiState.value.filter && lineId == _uiState.value.lineId) return
        _uiState.value = _uiState.value.copy(filter = filter, lineId = lineId)
        refreshCallState(true)
    }

    /** The balance refresh a call-state change scheduled (EventCollector mode 6); a newer change cancels it. */
    internal var refreshJob: kotlinx.coroutines.Job? = null

    fun cancelRefreshJob() { refreshJob?.cancel() }

    fun refreshBalance() { viewModelScope.launch { billingRepository.loadBalance() } }

    fun callSip(
        sipUsername: String,
        dialNumber: String? = null,
        knownName: String? = null,
        knownEmail: String? = null,
        knownAvatar: String? = null
    ) {
        // Reduce the target to a bare SIP username and dial it on the Telnyx SIP domain
        val cleanTarget = sipUsername.substringAfter("sip:").substringBefore("@").trim()
        val finalUri = "sip:$cleanTarget@sip.telnyx.com"
        
        // Only one manual call wait runs at a time; a new call cancels the previous wait.
        resolveJob?.cancel()
        resolveJob = viewModelScope.launch {
            callManager.waitForManualCallResult(
                targetUsername = cleanTarget,
                dialNumber = dialNumber,
                outgoingSipUri = finalUri,
                knownName = knownName,
                knownEmail = knownEmail,
                knownAvatar = knownAvatar
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        resolveJob?.cancel()
    }

    /** The dialer state under the name the dial fragments write it. */
    internal val state: MutableStateFlow<DialerState> get() = _uiState

    /** The error messages under the name the dial fragments post to. */
    internal val errorChannel get() = _errorEvent
    internal val errorEvents get() = _errorEvent
    internal val context get() = appContext

    fun appendDigit(digit: String) {
        _uiState.value = _uiState.value.copy(number = _uiState.value.number + digit)
    }

    fun deleteDigit() {
        _uiState.value = _uiState.value.copy(number = _uiState.value.number.dropLast(1))
    }

    /** Pasted text: only what can be dialled (digits, +, *, #) is kept. */
    fun insertText(text: String) {
        appendDigit(text.filter { it.isDigit() || it in "+*#" })
    }

    fun setSearchQuery(query: String) {
        if (query == _uiState.value.searchQuery) return
        _uiState.value = _uiState.value.copy(searchQuery = query)
        // The history's search is the backend's (getCallLogs' search): the list reloads with it.
        refreshCallState(true)
    }

    /** The own number chosen to call from. */
    fun setSelectedNumber(number: String) = updateNumber(number)

    fun endCall() = callManager.endCall()

    fun toggleMute() = callManager.toggleMute()

    fun toggleSpeaker() = callManager.toggleSpeaker()

    fun sendDtmf(digit: String) = callManager.sendDtmf(digit)

    /** App-to-app call: wakes the callee first when it is not online (CallWaitCoroutine). */
    private suspend fun CallManager.waitForManualCallResult(
        targetUsername: String, dialNumber: String?, outgoingSipUri: String,
        knownName: String?, knownEmail: String?, knownAvatar: String?,
    ) = CallWaitCoroutine(this@DialerViewModel, targetUsername, dialNumber.orEmpty(), outgoingSipUri,
        knownName ?: targetUsername, knownEmail, knownAvatar.orEmpty())()

    companion object {
        /** dial(number, name, avatar) with the rest at their defaults (as the dial callbacks call it). */
        @JvmStatic fun dialWithDefaults(viewModel: DialerViewModel, number: String, name: String?, avatar: String?, mask: Int) =
            viewModel.dial(number, knownName = name, knownAvatar = avatar)

        /** refreshCallState() with its default, as the bound call-log reference calls it. */
        @JvmStatic fun refreshCallState(viewModel: DialerViewModel) = viewModel.refreshCallState()
    }
}
