package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * INTERIM (README, "Interim pieces"): the Chat route's thread, called where NavigationRouteContent
 * (variant 1) calls the tree's thread screen ComposeUtilKt.ContactRow, argument for argument, until
 * that file joins the build; then the call goes back to ContactRow. Shown, it opens the thread
 * (onScreenShown: loads it and marks it read) and lists the messages; its bottom bar is the tree's
 * (ChatAttachmentComposable, as ContactRow builds it: the typed text goes to onSend, an attached image
 * to onAttachment). The other callbacks are taken as the route passes them.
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
        val text = remember { StateFactory.mutableStateOf("") }
        val picked = remember { StateFactory.mutableStateOf(null) }
        val internal = remember(selectedPhoneId) { StateFactory.mutableStateOf(selectedPhoneId == null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> if (uri != null) picked.value = uri }
        val launcher = remember(picker) { AttachmentLauncher(picker) }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val dark = CallSettingsStyle.localColors.current === CallSettingsColors.dark
        val colors = CallSettingsStyle.localColors.current
        Column(Modifier.fillMaxSize()) {
            Text(number, Modifier.padding(16.dp))
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(uiState.messages) { message -> Text(message.body, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            }
            Slots.run(
                ChatAttachmentComposable(
                    dark, colors.hintText, 2, picked, colors.primaryText, colors.primary, internal, number,
                    context, launcher, colors.primary, uiState, scope, onAttachment, onSend, text,
                ),
                currentComposer,
            )
        }
    }
}
