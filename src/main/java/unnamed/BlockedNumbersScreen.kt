/*
 * Renders the blocked-numbers settings as one lazy list read from the view model's collected UI
 * state. It starts with a header holding back, the do-not-disturb switch and the empty notice,
 * then number rows with Unblock, then blocked calls and blocked messages. The switch holds its own
 * local state, seeded once from the profile and changed only by server replies.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Written (route BlockedNumbers; no blocked-numbers body is in the tree): the blocked numbers, blocked calls and
 * blocked messages SettingsBlockedNumbersCoroutine loads into SettingsViewModel's state, Unblock
 * (SettingsViewModel.unblockNumber), and the global do-not-disturb switch (ContactRepository.setGlobalDnd).
 */
object BlockedNumbersScreen {
    /**
     * Hands the body to composeWith on the caller's composer; changed is not passed on.
     */
    @JvmStatic fun BlockedNumbers(onBack: Function0<*>?, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { BlockedNumbersBody(onBack, viewModel) }
}

@Composable
private fun BlockedNumbersBody(onBack: Function0<*>?, viewModel: SettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    var dnd by remember { mutableStateOf(false) }
    // Runs once while the screen stays composed; only a Result.Success sets the flag, and a null
    // dndEnabled counts as off, as does a failed load.
    LaunchedEffect(Unit) { (viewModel.authRepository.getProfile() as? Result.Success)?.let { dnd = it.data.dndEnabled == true } }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        item {
            Row {
                if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
                Text("Blocked Numbers", Modifier.padding(8.dp), fontSize = 20.sp)
            }
            Row(Modifier.fillMaxWidth()) {
                Text("Do Not Disturb (all numbers)", Modifier.weight(1f).padding(vertical = 12.dp))
                // The switch does not flip on tap: dnd changes only when setGlobalDnd succeeds,
                // taking the server's value, so a failed call leaves it unchanged.
                Switch(dnd, { on -> scope.launch { viewModel.contactsApi.setGlobalDnd(on).onSuccess { dnd = it.dndEnabled == true } } },
                    Modifier.semantics { contentDescription = "Do Not Disturb" })
            }
            // The notice sits inside the header item, above where number rows would be.
            if (state.blockedNumbers.isEmpty()) Text("No blocked numbers", Modifier.padding(vertical = 8.dp))
        }
        // Section prefixes keep keys unique across the whole LazyColumn: number "42" and call id
        // 42 become "n42" and "c42".
        items(state.blockedNumbers, key = { "n" + it.phoneNumber }) { blocked ->
            Row(Modifier.fillMaxWidth()) {
                Text(blocked.phoneNumber, Modifier.weight(1f).padding(vertical = 12.dp))
                // The row leaves only when the view model's state drops the number.
                TextButton({ viewModel.unblockNumber(blocked.phoneNumber) }) { Text("Unblock") }
            }
        }
        item { Text("Blocked calls", Modifier.padding(top = 16.dp), fontSize = 16.sp) }
        items(state.blockedCalls, key = { "c" + it.id }) { call -> Text("${call.fromNumber} · ${call.startedAt}", Modifier.padding(vertical = 4.dp), fontSize = 13.sp) }
        item { Text("Blocked messages", Modifier.padding(top = 16.dp), fontSize = 16.sp) }
        // Falls back from body to lastMessage, then to an empty string when both are null.
        items(state.blockedMessages, key = { "m" + it.id }) { msg ->
            Text("${msg.remoteNumber}: ${msg.body ?: msg.lastMessage.orEmpty()}", Modifier.padding(vertical = 4.dp), fontSize = 13.sp)
        }
    }
}
