package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * INTERIM (README, "Interim pieces"): the Chat route's thread, called where NavigationRouteContent
 * (variant 1) calls the tree's thread screen ComposeUtilKt.ContactRow, argument for argument, until
 * that file joins the build; then the call goes back to ContactRow. Shown, it opens the thread
 * (onScreenShown: loads it and marks it read); it lists the messages, and Send hands the typed text
 * to onSend. The other callbacks are taken as the route passes them.
 */
object ChatThreadInterim {
    @JvmStatic fun ContactRow(
        number: String, selectedPhoneId: String?, uiState: MessagesUiState, phoneNumbers: List<*>, contactsStore: ContactsStore,
        onScreenShown: ClickAction, onSend: ComposableFunction0, onNumberAction: Function1<Any?, Any?>, onAttachment: SendCallback,
        onCallClick: ClickAction, onVideoClick: ClickAction, onListAction: ClickAction, onInfoClick: ClickAction,
        onBlockClick: ClickAction, onThreadChanged: ClickAction, onBackClick: ClickAction, onProfileClick: ClickAction,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        LaunchedEffect(number, selectedPhoneId) { onScreenShown.invoke() }
        var text by remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize()) {
            Text(number, Modifier.padding(16.dp))
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(uiState.messages) { message -> Text(message.body, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            }
            Row(Modifier.fillMaxWidth()) {
                TextField(text, { text = it }, Modifier.weight(1f))
                TextButton(onClick = { onSend.invoke(text, null, null); text = "" }) { Text("Send") }
            }
        }
    }
}
