package com.teldaren.app.service

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Monitors audio levels for both local (microphone) and remote sources.
 *
 * Produces smoothed, normalized [0.0 .. 1.0] levels for the UI:
 * - [localLevel]  — outgoing speech / mic input
 * - [remoteLevel] — incoming speech / remote peer
 *
 * Pauses / resumes the mic monitor when [onVisibilityChanged] is called, so the
 * microphone is released while the app is in the background.
 */
@Singleton
class AudioLevelMonitor @Inject constructor() {

    companion object {
        private const val TAG = "AudioLevelMonitor"

        private const val SAMPLE_RATE = 16_000
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

        /** Interval between local mic reads. 80 ms ≈ 12 frames/second. */
        private const val POLL_INTERVAL_MS = 80L

        /** Exponential moving average weight — higher = slower release, smoother bars. */
        private const val LOCAL_DECAY = 0.72f
        private const val REMOTE_DECAY = 0.55f

        /** Noise floor: values below this are clamped to zero. */
        private const val SILENCE_FLOOR = 0.005f

        /** Boost factor applied to the inbound remote audio level. */
        private const val REMOTE_GAIN = 20f

        /** How often we interpolate remote-level toward the last received sample. */
        private const val REMOTE_INTERPOLATE_MS = 80L

        /** Maximum absolute PCM 16-bit amplitude (for normalization). */
        private const val MAX_PCM = 32768f
    }

    // ─── Output streams ───────────────────────────────────────────────────────

    private val _localLevel = MutableStateFlow(0f)
    val localLevel: StateFlow<Float> = _localLevel.asStateFlow()

    private val _remoteLevel = MutableStateFlow(0f)
    val remoteLevel: StateFlow<Float> = _remoteLevel.asStateFlow()

    // ─── Local mic state ──────────────────────────────────────────────────────

    private var audioRecord: AudioRecord? = null
    private var micJob: Job? = null
    internal var localSmoothed = 0f

    // ─── Remote state ─────────────────────────────────────────────────────────

    /** Most-recent boosted value passed to [onRemoteAudioLevel]. */
    @Volatile private var remoteTarget: Float = 0f
    private var remoteDecayJob: Job? = null
    private var remoteSmoothed = 0f

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    private var currentScope: CoroutineScope? = null

    internal fun releaseAudioRecord() {
        try {
            audioRecord?.let {
                if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
                it.release()
            }
        } catch (e: Exception) {
            // Ignore release failures
        }
        // Cleared even if stop or release threw, so the next start creates a fresh instance.
        audioRecord = null
    }

    fun start(scope: CoroutineScope) {
        currentScope = scope
        // currentScope is updated before this check, so a later resume uses the newest scope even
        // when the monitor is already running.
        if (micJob?.isActive == true) return
        startMicMonitor(scope)
        startRemoteDecay(scope)
        Log.d(TAG, "AudioLevelMonitor started")
    }

    fun stop() {
        micJob?.cancel()
        micJob = null
        remoteDecayJob?.cancel()
        remoteDecayJob = null
        releaseAudioRecord()
        localSmoothed = 0f
        remoteSmoothed = 0f
        remoteTarget = 0f
        _localLevel.value = 0f
        _remoteLevel.value = 0f
        currentScope = null
        Log.d(TAG, "AudioLevelMonitor stopped")
    }

    fun onVisibilityChanged(visible: Boolean) {
        // After stop() the scope is null, so visibility changes are ignored until start() is
        // called again.
        val scope = currentScope ?: return
        if (visible) {
            if (micJob == null || micJob?.isActive != true) {
                Log.d(TAG, "Resuming mic monitor (foreground)")
                startMicMonitor(scope)
            }
        } else {
            // Only the mic is paused; the remote decay loop keeps running.
            if (micJob?.isActive == true) {
                Log.d(TAG, "Pausing mic monitor (background)")
                micJob?.cancel()
                micJob = null
                releaseAudioRecord()
                _localLevel.value = 0f
                localSmoothed = 0f
            }
        }
    }

    // ─── Remote audio level interface ─────────────────────────────────────────

    /**
     * Receives the raw remote [inboundLevel].
     * We apply REMOTE_GAIN and let the decay loop interpolate toward this target.
     */
    fun onRemoteAudioLevel(inboundLevel: Float) {
        // Boost the raw value so it is visible in the UI ring
        val boosted = (inboundLevel * REMOTE_GAIN).coerceIn(0f, 1f)
        remoteTarget = boosted
    }

    // ─── Mic AudioRecord coroutine ────────────────────────────────────────────

    private fun startMicMonitor(scope: CoroutineScope) {
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
        if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Log.w(TAG, "AudioRecord not supported on this device")
            return
        }

        val record = try {
            AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                maxOf(bufferSize, 4096)
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create AudioRecord: ${e.message}")
            return
        }

        // The constructor can return an uninitialized instance without throwing, so it must be
        // checked and released here.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            Log.w(TAG, "AudioRecord not initialized")
            record.release()
            return
        }

        record.startRecording()
        // Stored only once recording has started, so releaseAudioRecord never sees a half-built
        // instance.
        audioRecord = record

        micJob = scope.launch(Dispatchers.IO) {
            // bufferSize is in bytes and each 16-bit sample takes two, so halving gives samples.
            // The floor of 2048 samples is 128 ms at 16 kHz and matches the 4096-byte minimum
            // passed to AudioRecord.
            val buf = ShortArray(maxOf(bufferSize / 2, 2048))
            try {
                while (isActive) {
                    val read = record.read(buf, 0, buf.size)
                    // A zero or negative read has no samples and would divide by zero in the RMS,
                    // so wait and retry.
                    if (read <= 0) {
                        delay(POLL_INTERVAL_MS)
                        continue
                    }

                    // ── RMS computation ───────────────────────────────────────
                    var sumSq = 0.0
                    for (i in 0 until read) {
                        val s = buf[i].toFloat()
                        // Summed in Double: 2048 full-scale samples add up to about 2.2e12, too
                        // large for Float to keep precisely.
                        sumSq += (s * s).toDouble()
                    }
                    // A steady amplitude of 3277 gives rms 3277, so raw ≈ 3277 / 32768 ≈ 0.1. The
                    // floor of 0.005 zeroes anything under an rms of about 164.
                    val rms = sqrt(sumSq / read).toFloat()
                    var raw = (rms / MAX_PCM).coerceIn(0f, 1f)
                    if (raw < SILENCE_FLOOR) raw = 0f

                    // ── Exponential moving average ────────────────────────────
                    localSmoothed = LOCAL_DECAY * localSmoothed + (1f - LOCAL_DECAY) * raw

                    _localLevel.value = localSmoothed.coerceIn(0f, 1f)

                    delay(POLL_INTERVAL_MS)
                }
            } finally {
                // Runs on cancellation too, so pausing or stopping frees the microphone even
                // mid-read.
                releaseAudioRecord()
            }
        }
    }

    // ─── Remote audio decay loop ──────────────────────────────────────────────

    /**
     * Smoothly moves the displayed remote level toward [remoteTarget] so bars
     * don't jump. When [remoteTarget] is 0 the ring fades out naturally.
     */
    private fun startRemoteDecay(scope: CoroutineScope) {
        remoteDecayJob = scope.launch(Dispatchers.Default) {
            while (isActive) {
                // Exponential decay toward current target
                remoteSmoothed = REMOTE_DECAY * remoteSmoothed + (1f - REMOTE_DECAY) * remoteTarget
                val display = if (remoteSmoothed < 0.001f) 0f else remoteSmoothed
                _remoteLevel.value = display.coerceIn(0f, 1f)
                delay(REMOTE_INTERPOLATE_MS)
            }
        }
    }
}
