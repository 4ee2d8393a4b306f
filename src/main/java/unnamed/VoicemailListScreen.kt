package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlinx.coroutines.launch

/**
 * INTERIM, written (route Voicemail): the tree's VoicemailScreenKt.VoicemailScreen with VoicemailListContent and
 * VoicemailRowLambda is not built yet (README). The voicemail list (the tree's "Search voicemails...", CallScreenContent
 * kind 15), searched and paged by VoicemailViewModel, each
 * row the tree's voicemail card (VoicemailItemContent): tapping it marks it read, Play plays its URL
 * (CallLinks.voicemailUrl); Delete, and "Delete all" through CallsExtrasLambda kind 0 as the tree's screen does.
 */
object VoicemailListScreen {
    @JvmStatic fun VoicemailList(onBack: Function0<*>?, callsExtras: CallsExtrasViewModel, viewModel: VoicemailViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { VoicemailListBody(onBack, callsExtras, viewModel) }
}

@Composable
private fun VoicemailListBody(onBack: Function0<*>?, callsExtras: CallsExtrasViewModel, viewModel: VoicemailViewModel) {
    val state by viewModel.state.collectAsState()
    val audio = rememberScreenAudioPlayer()
    val token = viewModel.tokenManager.getToken().orEmpty()
    var confirm by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
            Text("Voicemail", Modifier.weight(1f).padding(8.dp), fontSize = 20.sp)
            TextButton({ confirm = true }) { Text("Delete all") }
        }
        OutlinedTextField(state.search, { viewModel.setQuery(it) }, Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            placeholder = { TreeSlot(CallScreenContent(packed(LocalContentColor.current), 15)) }, singleLine = true)
        if (state.items.isEmpty() && !state.isLoading) Text("No voicemails", Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.items, key = { it.id }) { vm ->
                val url = voicemailUrl(vm, token)
                val open = object : ClickAction { override fun invoke(): Any? = if (!vm.isRead) viewModel.markRead(vm.id) else Unit }
                val play = object : ClickAction { override fun invoke(): Any? = audio.toggle(vm.id, url) }
                Row(Modifier.fillMaxWidth()) {
                    val card = VoicemailItemContent(open, true, vm, vm.fromNumber.orEmpty(), !vm.isRead, false, null, false, true,
                        url, play, audio.playingId.value == vm.id)
                    val c = ComposerImpl.of(currentComposer)
                    card.invoke(this, c, 0)
                    c.flush()
                }
                TextButton({ viewModel.deleteVoicemail(vm.id) }) { Text("Delete") }
            }
            if (state.hasMore && state.items.isNotEmpty()) item { TextButton({ viewModel.loadVoicemails(true) }) { Text("Load more") } }
        }
    }
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Delete all voicemails?") },
        text = { Text("This will permanently delete all voicemails.") },
        confirmButton = {
            TextButton({
                confirm = false
                callsExtras.viewModelScope.launch { CallsExtrasLambda(callsExtras, 0)(this); viewModel.reload() }
            }) { Text("Delete") }
        },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
    )
}
