/*
 * Shows the current caller from CallManager's state with two buttons. The screen only reports taps
 * through onAnswer and onDecline and does not act on the call itself.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.service.CallManager

/** The incoming-call screen of IncomingCallActivity: who calls, Decline and Answer. */
@Composable
fun ClickAction(callManager: CallManager, onAnswer: () -> Unit, onDecline: () -> Unit) {
    // collectAsState makes the screen recompose whenever callState emits, so the caller line
    // follows updates.
    val info by callManager.callState.collectAsState()
    // A null or blank remoteName falls back to the normalized number, and an empty result to
    // "Unknown". For example, remoteName " " with a number present shows the normalized number.
    val caller = info.remoteName?.takeIf { it.isNotBlank() }
        ?: normalizePhoneNumber(info.callerNumber).ifEmpty { "Unknown" }
    Surface(Modifier.fillMaxSize()) {
        // SpaceBetween pins the title block to the top and the buttons to the bottom of the padded
        // screen.
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Incoming Call", style = MaterialTheme.typography.titleMedium)
                Text(caller, style = MaterialTheme.typography.headlineMedium)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(48.dp)) {
                Button(onClick = onDecline) { Text("Decline") }
                Button(onClick = onAnswer) { Text("Answer") }
            }
        }
    }
}
