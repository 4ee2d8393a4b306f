/*
 * Drives the in-call controls for recording, transcription and conference calls, and tracks the
 * live call's control id and audio levels. Each action first asks ensureRealCallControlId for a
 * fresh id with a "v3:" prefix, then sends the action through executeCallAction, which turns
 * failures into messages on errorEvents. The init collector and the retry loop both write the
 * shared realCallControlId. startSseCollection later reads it to open the transcript stream, so
 * transcription must start only after an id is known. reset and onCleared drop the stream job and
 * the per-call state.
 */
package com.teldaren.app.ui.dialer

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldaren.app.service.CallManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.NumberService
import unnamed.RecordingRepository
import unnamed.Result

/**
 * Hilt injects the constructor. NumberService performs the call actions and id lookups,
 * RecordingRepository supplies the transcript stream, and CallManager supplies the live call state
 * and the audio levels.
 */
@HiltViewModel
class ActiveCallViewModel @Inject constructor(
    private val repository: NumberService,
    private val sseRepository: RecordingRepository,
    private val callManager: CallManager
) : ViewModel() {

    // ── Real call_control_id — only set once a V3 id is known ──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    private val _realCallControlId = MutableStateFlow<String?>(null)
    /**
     * Only ids that start with "v3:" are written here, from the init collector or the API retry
     * loop. Both reset and onCleared leave it null or stop using it, and startSseCollection skips
     * streaming while it is null.
     */
    val realCallControlId: StateFlow<String?> = _realCallControlId.asStateFlow()

    // ── Transcribe state ───────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    private val _isTranscribing = MutableStateFlow(false)
    /**
     * This becomes true only after the transcribe start action succeeds. stopTranscription and
     * reset set it back to false whether or not the stop call succeeded.
     */
    val isTranscribing: StateFlow<Boolean> = _isTranscribing.asStateFlow()

    /**
     * Each stream emission replaces the whole list rather than appending to it.
     */
    private val _transcriptClauses = MutableStateFlow<List<String>>(emptyList())
    val transcriptClauses: StateFlow<List<String>> = _transcriptClauses.asStateFlow()

    // ── Error events ─────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    private val _errorEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Messages are sent with tryEmit, which never suspends. With extraBufferCapacity 1, one
     * message can wait for a slow collector and a second one is dropped. With no collector at all,
     * emissions are lost.
     */
    val errorEvents: SharedFlow<String> = _errorEvents.asSharedFlow()

    // ── Internal ───────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    private var sseJob: Job? = null

    // ── Audio levels ─────────────────────────────────────────────────────────
    val localAudioLevel: StateFlow<Float> = callManager.localAudioLevel
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0f)

    /**
     * With WhileSubscribed(5_000), the upstream stays active for 5 seconds after the last
     * subscriber leaves, so a quick screen rotation does not restart it. Both levels start at 0f.
     */
    val remoteAudioLevel: StateFlow<Float> = callManager.remoteAudioLevel
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0f)

    /**
     * The collector runs for the ViewModel's lifetime in viewModelScope.
     */
    init {
        // Picks up a V3 call_control_id as soon as the call state reports one
        viewModelScope.launch {
            callManager.callState.collect { state ->
                val id = state.callControlId
                // An id without the "v3:" prefix, or a null id, is ignored, so an earlier V3 id
                // stays in place rather than being overwritten.
                if (id != null && id.startsWith("v3:")) _realCallControlId.value = id
            }
        }
    }

    // ── Reset ─────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    fun reset() {
        // This clears all per-call state so a following call starts empty.
        _realCallControlId.value = null
        _isTranscribing.value    = false
        _transcriptClauses.value = emptyList()
        // The transcript collector is cancelled here as well, so it cannot write clauses from the
        // previous call.
        sseJob?.cancel()
        sseJob = null
    }

    // ── Lấy call_control_id mới nhất (Robust Version) ────────────────────────

    /**
     * Forces a fresh fetch of the call_control_id from the API, retrying up to 5 times.
     * Falls back to the last known real call_control_id when no V3 id could be fetched.
     */
    suspend fun ensureRealCallControlId(): String? {
        Log.d("ActiveCallVM", "ensureRealCallControlId: Force fetching fresh ID from API...")
        // The state is read once, so every retry queries with the same id even if the call state
        // changes during the delays.
        val state = callManager.callState.value
        // Prefers the WebRTC call id, else the current call_control_id
        val webrtcCallId = state.callId?.toString() ?: state.callControlId
        // The loop makes five attempts with a 1.5 s delay after each of the first four, so a full
        // failure waits about 6 s plus the time taken by the five requests.
        repeat(5) { attempt ->
            try {
                val result = repository.getActiveCallId(webrtcCallId)
                Log.d("ActiveCallVM", "ensureRealCallControlId attempt ${attempt + 1} (webrtcCallId=$webrtcCallId): result=$result")
                if (result is Result.Success) {
                    val freshId = result.value?.callControlId
                    // A success that carries a non-V3 or null id counts as a failed attempt and is
                    // retried.
                    if (freshId != null && freshId.startsWith("v3:")) {
                        _realCallControlId.value = freshId
                        Log.d("ActiveCallVM", "ensureRealCallControlId: Successfully fetched fresh V3 ID: $freshId")
                        // The fresh id is pushed back into CallManager, so later call state
                        // carries it. The init collector may then write the same value again.
                        callManager.updateCallControlId(freshId)
                        return freshId
                    }
                    Log.w("ActiveCallVM", "ensureRealCallControlId attempt ${attempt + 1}: Success but ID is null or not V3: $freshId")
                } else {
                    Log.e("ActiveCallVM", "ensureRealCallControlId attempt ${attempt + 1}: API Error: $result")
                }
            } catch (e: Exception) {
                Log.e("ActiveCallVM", "ensureRealCallControlId attempt ${attempt + 1}: Exception: ${e.message}", e)
            }
            // Attempt index 4 is the last one, so no delay follows it.
            if (attempt < 4) {
                Log.d("ActiveCallVM", "ensureRealCallControlId: waiting 1.5s before retry...")
                delay(1500)
            }
        }
        // This returns whatever the init collector or an earlier fetch stored, which may be null.
        // Callers then fall back to their own id.
        val fallback = _realCallControlId.value
        Log.e("ActiveCallVM", "ensureRealCallControlId: Failed to get fresh ID. Using fallback: $fallback")
        return fallback
    }

    // ── Thực thi hành động ────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    suspend fun executeCallAction(endpoint: String, errorMsg: String): Boolean {
        return try {
            // The when covers the Success, Error and Exception results. Each failure logs, emits
            // one message and yields false.
            when (val result = repository.executeCallAction(endpoint)) {
                is Result.Success -> true
                is Result.Error   -> {
                    Log.e("ActiveCallVM", "$errorMsg — [HTTP ${result.errorCode}] ${result.errorMessage}")
                    // For HTTP 402 the backend message is shown unchanged. Other codes go through
                    // formatErrorMessage with errorMsg as the prefix.
                    val snackbarMsg = if (result.errorCode == 402) {
                        result.errorMessage
                    } else {
                        formatErrorMessage(result.errorMessage, errorMsg)
                    }
                    _errorEvents.tryEmit(snackbarMsg)
                    false
                }
                is Result.Exception -> {
                    Log.e("ActiveCallVM", "$errorMsg — exception", result.exception)
                    _errorEvents.tryEmit("$errorMsg: ${result.exception.message}")
                    false
                }
            }
        } catch (e: Exception) {
            // This catches exceptions thrown by the repository call itself, as opposed to those it
            // returns wrapped in Result.Exception.
            Log.e("ActiveCallVM", "$errorMsg — unexpected", e)
            _errorEvents.tryEmit("$errorMsg: ${e.message}")
            false
        }
    }

    /** Maps a raw backend error to a user-facing message, prefixed by [fallback] where fitting. */
    fun formatErrorMessage(raw: String, fallback: String): String {
        // The checks run in order and the first match wins. A blank raw message yields fallback.
        // If raw is "Insufficient credit", the balance branch returns a fixed message without
        // fallback. With raw "Call not found" and fallback "X", the result is "X: " followed by a
        // fixed text.
        if (raw.isBlank()) {
            return fallback
        }
        // Because this check comes first, a message containing both "credit" and "not found" is
        // treated as a balance message.
        if (raw.contains("balance", ignoreCase = true) ||
            raw.contains("insufficient", ignoreCase = true) ||
            raw.contains("credit", ignoreCase = true)
        ) {
            return "Số dư không đủ để sử dụng tính năng này"
        }
        if (raw.contains("not found", ignoreCase = true)) {
            return "$fallback: Cuộc gọi không tồn tại"
        }
        if (raw.contains("unauthorized", ignoreCase = true) || raw.contains("forbidden", ignoreCase = true)) {
            return "$fallback: Không có quyền thực hiện"
        }
        // When no keyword matches, the raw text is returned without the fallback prefix.
        return raw
    }

    /**
     * Create conference bridge context and add participants.
     */
    suspend fun createConference(fromCallId: String, toCallId: String, currentCallControlId: String?): Boolean {
        return try {
            // The name is made unique per millisecond of the device clock.
            val name = "conf_${System.currentTimeMillis()}"
            // This can wait about 6 s through the retries before the bridge is created.
            val freshId = ensureRealCallControlId()
            
            // 1. Create Conference Bridge context FIRST
            // Prioritize the FRESH v3:ID fetched from the API
            val createResult = repository.createConference(name, freshId ?: currentCallControlId)
            
            // A Result.Exception gives an empty message and code 0, so formatErrorMessage returns
            // the fallback text.
            if (createResult !is Result.Success) {
                val error = (createResult as? Result.Error)?.errorMessage ?: ""
                val code  = (createResult as? Result.Error)?.errorCode ?: 0
                _errorEvents.tryEmit(if (code == 402) error else formatErrorMessage(error, "Không thể tạo cuộc hội thoại"))
                return false
            }

            // The earlier return smart-casts createResult to Success here. A null or empty id is
            // treated as a failure.
            val conferenceId = createResult.value?.id
            if (conferenceId.isNullOrEmpty()) {
                _errorEvents.tryEmit("Không thể tạo cuộc hội thoại")
                return false
            }

            // 2. Add both legs to the conference bridge
            val addResult = repository.executeCallAction(
                "conference/$conferenceId/add",
                mapOf("from" to fromCallId, "to" to toCallId)
            )
            
            // Both legs are added in one request, with fromCallId and toCallId sent in the body
            // map.
            if (addResult !is Result.Success) {
                val error = (addResult as? Result.Error)?.errorMessage ?: ""
                val code  = (addResult as? Result.Error)?.errorCode ?: 0
                _errorEvents.tryEmit(if (code == 402) error else formatErrorMessage(error, "Không thể thêm thành viên vào hội thoại"))
                false
            } else {
                true
            }
        } catch (e: Exception) {
            Log.e("ActiveCallVM", "Conference error", e)
            _errorEvents.tryEmit("Lỗi hội thoại: ${e.message}")
            false
        }
    }

    // ── Hành động (Logic fallback) ──────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────────

    suspend fun startRecording(currentCallControlId: String): Boolean {
        Log.d("ActiveCallVM", "startRecording requested with initial ID: $currentCallControlId")
        // The fresh or stored V3 id wins, and the caller's id is used only when both are null.
        val id = ensureRealCallControlId() ?: currentCallControlId
        Log.d("ActiveCallVM", "startRecording using final ID: $id")
        return executeCallAction("calls/$id/record/start", "Không thể bắt đầu ghi âm")
    }

    suspend fun startTranscription(currentCallControlId: String): Boolean {
        Log.d("ActiveCallVM", "startTranscription requested with initial ID: $currentCallControlId")
        val id = ensureRealCallControlId() ?: currentCallControlId
        Log.d("ActiveCallVM", "startTranscription using final ID: $id")
        val ok = executeCallAction("calls/$id/transcribe/start", "Không thể bật Transcribe")
        // The transcript stream is opened only after a successful start. At that point
        // realCallControlId must already be set, or the collector exits without streaming.
        if (ok) {
            _isTranscribing.value    = true
            startSseCollection()
        }
        return ok
    }

    suspend fun stopRecording(currentCallControlId: String): Boolean {
        val id = ensureRealCallControlId() ?: currentCallControlId
        return executeCallAction("calls/$id/record/stop", "Không thể dừng ghi âm")
    }

    suspend fun stopTranscription(currentCallControlId: String): Boolean {
        val id  = ensureRealCallControlId() ?: currentCallControlId
        val ok  = executeCallAction("calls/$id/transcribe/stop", "Failed to stop transcription")
        // Local transcript state is cleared even when the stop request fails.
        _isTranscribing.value    = false
        _transcriptClauses.value = emptyList()
        sseJob?.cancel()
        sseJob = null
        return ok
    }

    // ── SSE collection — uses real call_control_id only ───────────────────────────────────────────────────────────────

    private fun startSseCollection() {
        // Any previous collector is cancelled first, so at most one stream writes clauses at a
        // time.
        sseJob?.cancel()
        _transcriptClauses.value = emptyList()
        Log.d("ActiveCallVM", "startSseCollection: launching transcript SSE coroutine")
        sseJob = viewModelScope.launch {
            // The id is read when the coroutine starts. If it is null, the job ends silently and
            // no clauses arrive.
            val callControlId = _realCallControlId.value ?: return@launch
            sseRepository.streamTranscription(callControlId)
                .catch { e -> Log.e("ActiveCallVM", "SSE stream error", e) }
                .collect { clauses ->
                    if (clauses.isNotEmpty()) _transcriptClauses.value = clauses
                }
        }
    }

    /**
     * Cancelling viewModelScope would also stop the job. Clearing the reference just keeps sseJob
     * consistent with reset.
     */
    override fun onCleared() {
        super.onCleared()
        sseJob?.cancel()
        sseJob = null
    }
}
