/*
 * Composes the Recordings screen: a header with Back and delete-all buttons, a search field, an
 * error line, a list whose rows offer Play/Stop and Delete, and a confirmation dialog. Data comes
 * from RecordingsViewModel.state, and the private search extension writes results or errors back
 * into its _state. Playback uses a remembered audio player and a URL built with the current token.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.Recording
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.settings.RecordingsViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Written (route Recordings): the screen ComposeContentLambda2's kind 14 restarts as
 * `RecordingsScreens.recordingsScreen(navigate, viewModel, callHistoryViewModel, ...)`, absent from the tree. The
 * recordings list with the tree's "Search recordings..." placeholder (CallScreenContent kind 5; RecordingApiCoroutine's
 * search mode), each row Play (CallLinks.recordingUrl) and Delete (its mode 0), and the tree's "Delete all" icon
 * (kind 9) with its confirmation texts (kinds 6, 7) through RecordingsViewModel.clearAll.
 */
object RecordingsScreens {
    @JvmStatic fun recordingsScreen(navigate: Function0<*>?, viewModel: RecordingsViewModel, callHistoryViewModel: CallsExtrasViewModel?, composer: Composer, changed: Int) =
        composeWith(composer) { RecordingsBody(navigate, viewModel) }
}

@Suppress("UNCHECKED_CAST")
private suspend fun RecordingsViewModel.search(query: String, deleteId: String? = null) {
    // With a deleteId, the call with 0 deletes first, and a non-success response stops here with
    // the list unchanged. Otherwise the call with 1 reloads the list for the query.
    if (deleteId != null && (recordingApiCoroutine(0, repository, deleteId) as Response<*>).isSuccessful.not()) return
    // On success, null entries are dropped and only recordings is replaced; a failure stores its
    // message and keeps the previous list.
    apiCall { recordingApiCoroutine(1, repository, query) as Response<ApiResponse<List<Recording?>>> }
        .onSuccess { list -> _state.value = _state.value.copy(recordings = list.filterNotNull()) }
        .onFailure { _state.value = _state.value.copy(error = it.message) }
}

@Composable
private fun RecordingsBody(navigate: Function0<*>?, viewModel: RecordingsViewModel) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    val audio = rememberScreenAudioPlayer()
    // Read on every recomposition and possibly empty; it goes into each row's playback URL.
    val token = viewModel.tokenManager.getToken().orEmpty()
    var query by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf(false) }
    val color = packed(LocalContentColor.current)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            if (navigate != null) TextButton({ navigate.invoke() }) { Text("Back") }
            Text("Recordings", Modifier.weight(1f).padding(8.dp), fontSize = 20.sp)
            IconButton({ confirm = true }) { TreeSlot(CallScreenContent(color, 9)) }
        }
        // Each keystroke launches its own search, so requests can overlap and the last to finish
        // sets the list.
        OutlinedTextField(query, { query = it; scope.launch { viewModel.search(it) } }, Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            placeholder = { TreeSlot(CallScreenContent(color, 5)) }, singleLine = true)
        state.error?.let { Text(it, Modifier.padding(8.dp)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Keys are recording ids, so each id may appear only once in the list.
            items(state.recordings, key = { it.id }) { rec ->
                val call = rec.callLog
                // Outbound calls show the number called and other calls the caller. With no call
                // log or a null number, the recording id is shown.
                val who = (if (call?.direction == "outbound") call.toNumber else call?.fromNumber) ?: rec.id
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(who)
                        // A missing duration shows as 0:00, and 75 seconds shows as 1:15.
                        Text("${(rec.durationSeconds ?: 0) / 60}:${"%02d".format((rec.durationSeconds ?: 0) % 60)}", fontSize = 12.sp)
                        rec.transcription?.let { Text(it, fontSize = 12.sp) }
                    }
                    TextButton({ audio.toggle(rec.id, recordingUrl(rec, token)) }) { Text(if (audio.playingId.value == rec.id) "Stop" else "Play") }
                    // Delete reuses the current query, so the reloaded list stays filtered.
                    TextButton({ scope.launch { viewModel.search(query, rec.id) } }) { Text("Delete") }
                }
            }
        }
    }
    // Dismissing, Cancel and confirming all reset confirm; only confirming calls clearAll.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { TreeSlot(CallScreenContent(packed(LocalContentColor.current), 6)) },
        text = { TreeSlot(CallScreenContent(packed(LocalContentColor.current), 7)) },
        confirmButton = { TextButton({ confirm = false; viewModel.clearAll() }) { Text("Delete all") } },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
    )
}
