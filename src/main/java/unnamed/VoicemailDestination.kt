package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlinx.coroutines.launch

/**
 * The `Voicemail` destination: the tree's VoicemailScreenKt.VoicemailScreen (its view model resolved by the screen from
 * the back stack entry, as its default argument), back pops, a call log's "message" opens the Chat (NavigatorLambda).
 * Written (README "Interim pieces"): "Delete all" over its top bar. The tree keeps that dialog's texts (CallUiLambda
 * cases 16, 17) and its action (DelegatingThunk kind 7: CallsExtrasLambda kind 0 in a composition scope), but no file
 * makes them; after it the list loads again.
 */
@Composable
fun VoicemailDestination(navController: NavigationController, dialerViewModel: DialerViewModel) {
    val callsExtras = hiltViewModel<CallsExtrasViewModel>()
    val voicemails = hiltViewModel<VoicemailViewModel>()
    val scope = rememberCoroutineScope()
    var confirm by remember { mutableStateOf(false) }
    val onMessage = remember(navController) { NavigatorLambda(navController, 0) }
    Box(Modifier.fillMaxSize()) {
        val composer = ComposerImpl.of(currentComposer)
        VoicemailScreenKt.VoicemailScreen(NavigateBack(navController), onMessage, callsExtras, dialerViewModel, voicemails, composer, 0)
        composer.flush()
        TextButton({ confirm = true }, Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp)) { Text("Delete all") }
    }
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Delete all voicemails?") },
        text = { Text("This will permanently delete all voicemails.") },
        confirmButton = {
            TextButton({
                confirm = false
                scope.launch { CallsExtrasLambda(callsExtras, 0)(this); voicemails.reload() }
            }) { Text("Delete") }
        },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
    )
}
