/*
 * Draws a floating card at the bottom of the screen for the call in progress. Everything it shows
 * comes from the ActiveCallInfo passed in, and end, mute, speaker and digit taps go back through
 * the caller's lambdas. Hold, recording and transcription instead go through view models that Hilt
 * provides, each launched on a coroutine scope tied to this composition. The recording flags live
 * only in remembered state here, while the transcription flag and its text clauses are collected
 * from the view model's flows.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.teldaren.app.service.ActiveCallInfo
import com.teldaren.app.service.AppCallState
import com.teldaren.app.ui.dialer.ActiveCallViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import kotlinx.coroutines.launch

/**
 * Written: the tree has no in-call screen (what AppRoot's `ComposeMisc.ActiveCallOverlay` draws); its
 * `ActiveCallContent` is the bottom bar, which hides during a call. Shown over the screens during a call: who,
 * the state and the timer, the seconds the balance has left, end, mute, speaker, keypad digits, and
 * [ActiveCallViewModel]'s hold sync, record and live transcript; a tap on it opens the Calls tab.
 */
@Composable
internal fun CallOverlay(
    info: ActiveCallInfo, onEnd: () -> Unit, onMute: () -> Unit, onSpeaker: () -> Unit, sendDtmf: (String) -> Unit, onOpen: () -> Unit,
) {
    val calls: ActiveCallViewModel = hiltViewModel()
    // The call manager comes from the dialer view model, and its toggleHold result decides whether
    // the backend hears about the hold change.
    val manager = hiltViewModel<DialerViewModel>().callManager
    val scope = rememberCoroutineScope()
    // Both flags are remembered here and handed to recordToggleCoroutine, so they reset if the
    // overlay leaves the composition; a Record tap is ignored while busy is true.
    val recording = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val transcribing by calls.isTranscribing.collectAsState()
    val clauses by calls.transcriptClauses.collectAsState()
    var keypad by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth().padding(16.dp).clickable { onOpen() }, tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                // The name falls back from a non-blank remote name to the caller label, then to
                // the raw number when the label is empty.
                Text(info.remoteName?.takeIf { it.isNotBlank() } ?: info.callerLabel.ifEmpty { info.callerNumber })
                // Only an active call shows a timer (75 seconds gives "1:15"); any other state
                // shows its enum constant's name.
                Text(if (info.state == AppCallState.ACTIVE) "%d:%02d".format(info.durationSeconds / 60, info.durationSeconds % 60) else info.state.name)
                info.balanceRemainingSeconds?.let { Text("Balance: ${it}s left") }
                Row {
                    TextButton(onClick = onMute) { Text(if (info.muted) "Unmute" else "Mute") }
                    TextButton(onClick = onSpeaker) { Text(if (info.speakerOn) "Speaker off" else "Speaker") }
                    TextButton(onClick = { keypad = !keypad }) { Text("Keypad") }
                    TextButton(onClick = onEnd) { Text("End") }
                }
                if (info.state == AppCallState.ACTIVE) Row {
                    // The hold state is captured before the toggle, and the backend sync runs only
                    // when toggleHold reports success.
                    TextButton(onClick = {
                        val resume = info.isOnHold
                        if (manager.toggleHold()) scope.launch { calls.holdSyncAction(info.callerNumber, resume) }
                    }) { Text(if (info.isOnHold) "Resume" else "Hold") }
                    TextButton(onClick = {
                        if (!busy.value) scope.launch {
                            // The call control id used for recording is read from the view model's
                            // state when tapped, not from info.
                            recordToggleCoroutine(busy, recording, calls.realCallControlId.value, info, calls::stopRecording, calls::startRecording)
                        }
                    }) { Text(if (recording.value) "Stop recording" else "Record") }
                    TextButton(onClick = {
                        val id = info.callControlId.orEmpty()
                        scope.launch { if (transcribing) calls.stopTranscription(id) else calls.startTranscription(id) }
                    }) { Text(if (transcribing) "Stop transcript" else "Transcript") }
                }
                // Each string is one keypad row, and each of its characters becomes a button that
                // sends that single digit or symbol.
                if (keypad) for (keys in listOf("123", "456", "789", "*0#")) Row {
                    for (key in keys) TextButton(onClick = { sendDtmf(key.toString()) }) { Text(key.toString()) }
                }
                for (clause in clauses) Text(clause)
            }
        }
    }
}
