/*
 * Supplies the lambda and effect objects that ContactRow, MessageBubble and MessageStatusIcon hand
 * to the composer. The content classes run as composable functions that take a composer and change
 * flags. The SuspendBlock subclasses run inside launched effects. MutableState objects that
 * ContactRow creates and remembers, such as showConfirm and the dialog's item list, are read and
 * written here, so a write from a click is seen there on the next recomposition. The restart
 * classes replay their function with the captured arguments and bit 0 of changed set.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed.msgs

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.ResolveNumberResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.*

// Written (README "Interim pieces"): the chat screen's pieces that ComposeUtilKt.ContactRow builds and no
// first-commit file holds, each in its plainest form from its call in ContactRow.

private fun State(state: Any?) = state as androidx.compose.runtime.MutableState<Any?>

/** The thread's messages (MessageBubble each, newest last) and the "Delete conversation?" confirmation: delete, then leave. */
class BodyContent(
    private val uiState: MessagesUiState, private val controller: UiController, private val listState: LazyListState,
    private val darkTheme: Boolean, private val showConfirm: Any, private val onDelete: ClickAction, private val onBackClick: ClickAction,
    private val number: String, private val dialogItems: Any, private val selectedIndex: Any,
) : Function3<Any?, Any?, Any?, Any?> {
    // The list fills the scaffold body, inset by the padding the scaffold passes in. A tap
    // anywhere on it that no child consumes clears focus through the controller, with no ripple
    // because indication is null.
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            LazyColumn(
                Modifier.fillMaxSize().padding(padding as androidx.compose.foundation.layout.PaddingValues)
                    .clickable(indication = null, interactionSource = null) { controller.clearFocus() },
                state = listState,
            ) {
                // Each message is drawn by MessageBubble with a null onClick and changed 0, so
                // every bubble compares its own arguments from scratch.
                itemsIndexed(uiState.messages) { _, message ->
                    MessageBubble(message, darkTheme, null, androidx.compose.runtime.currentComposer, 0)
                }
            }
            // The test is against true, so a null or any non-Boolean value keeps the dialog
            // hidden, the same as false.
            if (State(showConfirm).value == true) {
                // Delete first closes the dialog, then runs onDelete (ContactRow passes
                // onListAction here), then onBackClick, so the deletion is requested before the
                // screen is left. Dismissing or pressing Cancel only clears the flag.
                AlertDialog(
                    onDismissRequest = { State(showConfirm).value = false },
                    title = { Text("Delete conversation?") },
                    text = { Text("All messages with $number will be deleted.") },
                    confirmButton = {
                        TextButton(onClick = { State(showConfirm).value = false; onDelete.invoke(); onBackClick.invoke() }) { Text("Delete") }
                    },
                    dismissButton = { TextButton(onClick = { State(showConfirm).value = false }) { Text("Cancel") } },
                )
            }
        }
        return Unit
    }
}

/** The dialog of [items]: one row each; a tap selects it and closes. */
class DialogContent(private val kind: Int, private val selectedIndex: IntState, private val items: unnamed.MutableState) : Function2<Any?, Any?, Any?> {
    /**
     * Rows come from items.value, read as a list. A null value yields no rows. A tap writes the
     * row's index to selectedIndex before setting items to null. ContactRow shows the dialog only
     * while items holds a list, so that second write closes it.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Surface {
                Column(Modifier.padding(16.dp)) {
                    (items.value as List<*>?).orEmpty().forEachIndexed { i, item ->
                        Text(item.toString(), Modifier.fillMaxWidth().clickable { selectedIndex.intValue = i; items.value = null }.padding(12.dp))
                    }
                }
            }
        }
        return Unit
    }
}

/** A message bubble's body: its images (tapped: [onClick]) and its text. */
class BubbleContentLambda(private val message: Message, private val isOutbound: Boolean, private val contentColor: Long, private val onClick: SuspendBlock?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Attachments come first, each loaded from its URL into a 200 dp square. The text follows,
     * tinted with contentColor. A message with no media and an empty body renders only the padded,
     * empty column.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                message.mediaUrls.forEach { url ->
                    coil.compose.AsyncImage(model = url, contentDescription = "Attachment", modifier = Modifier.size(200.dp))
                }
                // The text is skipped for an empty body, so an image-only message gets no blank
                // line under its images.
                if (message.body.isNotEmpty()) Text(message.body, color = color(contentColor), fontSize = 15.sp)
            }
        }
        return Unit
    }
}

/** The thread's first open on entry (kind 1: onScreenShown loads it and marks it read); kind 2, the tree's second effect on the same key, does nothing more (a second open would reload it). */
class RefreshEffect(private val onScreenShown: ClickAction, completion: Any?, private val kind: Int) : SuspendBlock() {
    /**
     * Runs each time its launched effect starts. ContactRow keys it on Unit, so that happens once
     * per entry into composition.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 1 calls onScreenShown. ContactRow launches one instance of kind 1 and one of
        // kind 2, so the two together call it once per start, not twice.
        if (kind == 1) onScreenShown.invoke()
    }
}
/**
 * The second effect ContactRow launches is this same class. It is built with kind 2, so its invoke
 * does no work.
 */
typealias LoadEffect = RefreshEffect

/** A failed action's message shown as a toast; then [onChanged] (the list's refresh). */
class ThreadKeyEffect(
    private val uiState: MessagesUiState, private val context: Context, private val onChanged: ClickAction?, completion: Any?,
    private val kind: Int, private val flag: Boolean,
) : SuspendBlock() {
    /**
     * ContactRow keys this effect on the thread key, so it runs on entry and again whenever that
     * key changes. It reads the error present at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With no error message the effect ends here, and onChanged is not called either.
        val error = uiState.errorMessage ?: return
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        // onChanged is nullable, so with no callback only the toast is shown.
        onChanged?.invoke()
    }
}

/** Scrolls to the newest message when the count changes. */
class ScrollEffect(private val uiState: MessagesUiState, private val listState: LazyListState, completion: Any?, private val kind: Int) : SuspendBlock() {
    /**
     * ContactRow keys this on the message count, so it runs whenever a message is added or
     * removed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is the last index. For example, five messages scroll to index 4. An empty
        // list is skipped, because index -1 would not be a valid item.
        if (uiState.messages.isNotEmpty()) listState.animateScrollToItem(uiState.messages.size - 1)
    }
}

/** ContactRow's restart block. */
class ScreenRestartLambda(
    private val number: String, private val selectedPhoneId: String?, private val uiState: MessagesUiState, private val phoneNumbers: List<*>,
    private val contacts: ContactsStore, private val onScreenShown: ClickAction, private val onSend: ComposableFunction0,
    private val onNumberAction: Function1<Any?, Any?>?, private val onAttachment: SendCallback?, private val onCallClick: ClickAction,
    private val onVideoClick: ClickAction, private val onListAction: ClickAction, private val onInfoClick: ClickAction,
    private val onBlockClick: ClickAction?, private val onThreadChanged: ClickAction?, private val onBackClick: ClickAction,
    private val onProfileClick: ClickAction?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Replays ContactRow with every captured argument. Bit 0 of changed is ORed in, and ContactRow
     * passes it to shouldExecute and checks it in its defaults group.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        ContactRow(
            number, selectedPhoneId, uiState, phoneNumbers, contacts, onScreenShown, onSend, onNumberAction, onAttachment, onCallClick,
            onVideoClick, onListAction, onInfoClick, onBlockClick, onThreadChanged, onBackClick, onProfileClick, composer as Composer, changed or 1,
        )
        return Unit
    }
}

/** MessageBubble's restart block. */
class BubbleRestartLambda(private val message: Message, private val darkTheme: Boolean, private val onClick: SuspendBlock?, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Replays MessageBubble with the captured message, theme and onClick, with bit 0 of changed
     * set.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        MessageBubble(message, darkTheme, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/** MessageStatusIcon's restart block. */
class LabelLambdas(private val status: String, private val tint: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Replays MessageStatusIcon with the captured status and tint, with bit 0 of changed set.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        MessageStatusIcon(status, tint, composer as Composer, changed or 1)
        return Unit
    }
}
