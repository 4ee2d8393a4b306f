package com.teldaren.app.ui.dialer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.teldaren.app.service.AppCallState
import com.teldaren.app.service.CallManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.CallFeaturesRepository
import unnamed.ClickAction

/**
 * Incoming call screen shown over the lock screen. It can auto-answer, and it closes once the call
 * is no longer ringing.
 */
@AndroidEntryPoint(ComponentActivity::class)
class IncomingCallActivity : Hilt_IncomingCallActivity() {

    @Inject
    lateinit var callFeaturesRepository: CallFeaturesRepository

    @Inject
    lateinit var callManager: CallManager

    private var stateObserverJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show over the lock screen and turn the screen on
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        
        // These flags are added on every API level. FLAG_KEEP_SCREEN_ON is not covered by the
        // O_MR1 setters above.
        val layoutParams = android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        window.addFlags(layoutParams)

        // With no caller extra, "Unknown" is shown and passed to parseSipUsername.
        val callerNumber = intent.getStringExtra(EXTRA_CALLER) ?: "Unknown"
        
        val sipUsername = callManager.parseSipUsername(callerNumber)
        // Names are looked up only for SIP callers, and usernames starting with "gencred" are
        // skipped.
        if (sipUsername != null && !sipUsername.startsWith("gencred", ignoreCase = true)) {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                callFeaturesRepository.resolve(sipUsername)
                // If the call was already answered while resolving, close this Activity
                if (callManager.callState.value.state != AppCallState.RINGING) {
                    finish()
                }
            }
        }

        // Auto-answer the call when requested by the launching intent
        val isAutoAnswer = intent.getBooleanExtra(EXTRA_AUTO_ANSWER, false)
        // Auto-answer opens MainActivity and returns before setContent, so no ringing UI is ever
        // shown.
        if (isAutoAnswer) {
            android.util.Log.d("IncomingCall", "Auto-answering call from notification action")
            callManager.answerCall()
            // Open MainActivity and close this Activity
            val intent = android.content.Intent(this, com.teldaren.app.MainActivity::class.java).apply {
                // CLEAR_TOP brings an existing MainActivity forward and closes the activities
                // above it.
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
            finish()
            return
        }

        // Observe call state to close when call ends or is answered
        stateObserverJob = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            // The state is read once at launch: RINGING, or CONNECTING while an answer waits for
            // the SDK, keeps the screen open, and any other state closes it.
            val state = callManager.callState.value.state
            if (state != AppCallState.RINGING &&
                state != AppCallState.CONNECTING
            ) {
                finish()
            }
        }

        setContent {
            AppTheme {
                ClickAction(
                    callManager,
                    onAnswer = {
                        callManager.answerCall()
                        // Launch MainActivity so user sees the in-call screen
                        val intent = android.content.Intent(this@IncomingCallActivity, com.teldaren.app.MainActivity::class.java).apply {
                            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(intent)
                        finish()
                    },
                    onDecline = {
                        callManager.declineCall()
                        finish()
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the observer cannot call finish() on a destroyed
        // Activity.
        stateObserverJob?.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CALLER = "caller_number"
        const val EXTRA_AUTO_ANSWER = "auto_answer"
    }
}
