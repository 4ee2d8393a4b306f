/*
 * Composes the Calls tab from the state and callbacks the route passes down, plus a few remembered
 * local flags. On entry it runs the refresh once. The keypad, call and delete buttons hand every
 * edit to the route, which sends the new number back through dialerState. The filter and line are
 * held here and reach the activity's DialerViewModel through an effect keyed on both. A tapped
 * history row is kept in openedLog, which shows the detail sheet until the sheet's close clears it
 * and reloads the logs; the contacts flag swaps the whole column for the contacts view.
 */
@file:JvmName("DialerScreenKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.teldaren.app.data.models.CallLog
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.foundation.layout.Box
import com.teldaren.app.ui.dialer.DialerViewModel

/**
 * The Calls tab as NavigationRouteContent (variant 0) calls it, argument for argument: the call
 * history above the dialpad. Entering the screen (and pulling the history down) runs the route's refresh
 * (onRunAction: the blocked numbers, then the call logs from the backend); a digit key appends it, the
 * delete key removes the last one, call places a call to the typed number (onNumbersCallback, the
 * route's "call this number"), and tapping a call in the history calls its other party the same way.
 * The top bar's More menu (the tree's CallUiLambda 18, 21, 22) deletes all voicemails after the tree's
 * confirmation (16, 17) through onScopedThunk; the contacts view's import runs onContactsThunk, with
 * extrasShown its progress. The callbacks and states the screen does not read are taken as the route passes them.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun DialerScreen(
    entries: List<*>, loading: Boolean, numbers: List<*>, dialerState: DialerState,
    paymentRepository: PaymentRepository, contactsState: ContactsUiState, configFlow: ConfigFlow,
    onLoadCallLogs: ClickAction, onAppendDigit: Function1<Any?, Any?>, onInsertText: Function1<Any?, Any?>,
    onDeleteDigit: ClickAction, onNumbersCallback: Function1<Any?, Any?>, onSelectNumber: Function1<Any?, Any?>,
    onNumbersAction: Function2<Any?, Any?, Any?>, onNavigate: ComposeLambda2, onExtrasHandler: Function1<Any?, Any?>,
    onExtrasContacts: ComposableFunction0, onRunAction: ClickAction, onScopedThunk: ClickAction,
    onSearchQuery: Function1<Any?, Any?>, onDialerAction: ComposeLambda2, onNavigatorAction: ClickAction,
    onDialerClick: ClickAction, onContactsAction: ClickAction, onContactsSwitch: Function1<Any?, Any?>,
    onExtrasClick: ClickAction, onContactsThunk: ClickAction, extrasShown: Boolean,
    composer: Composer, changed: Int,
) = composeWith(composer) {
    // Because it is keyed on Unit, the refresh runs once when the screen enters composition, not
    // on each recomposition. Leaving the tab and coming back runs it again.
    LaunchedEffect(Unit) { onRunAction.invoke() }
    // Null means no detail sheet is shown. Only a CallLog row sets it, and the sheet's close
    // action resets it.
    val openedLog = remember { mutableStateOf<CallLog?>(null) }
    // The contacts view (DialerContacts, interim): its search is the route's contacts query, its card's call the keypad's.
    var contactsShown by remember { mutableStateOf(false) }
    // The history's filter (the tree's filter panel, ComposeContentLambda2 kind 2: type null = all / "missed" /
    // "voicemail", and a line): the route hands the screen no filter callback, so it goes to the view model AppRoot
    // holds (the activity's), whose call-log load hands it on with the search text.
    val dialerViewModel = hiltViewModel<DialerViewModel>(LocalActivity.current as ComponentActivity)
    // Both start as null, which the history shows as all types on every line. The filter panel
    // writes them and the effect below forwards them.
    val filterState = remember { StateFactory.mutableStateOf(null) }
    val lineState = remember { StateFactory.mutableStateOf(null) }
    var filterShown by remember { mutableStateOf(false) }
    var menuShown by remember { mutableStateOf(false) }
    // Deleting all voicemails takes a second step: the menu item only raises this flag.
    // onScopedThunk runs only from the Delete button, after the dialog has already been closed.
    var confirmShown by remember { mutableStateOf(false) }
    if (confirmShown) AlertDialog(
        onDismissRequest = { confirmShown = false },
        title = { TreeSlot(CallUiLambda(16)) }, text = { TreeSlot(CallUiLambda(17)) },
        confirmButton = { TextButton({ confirmShown = false; onScopedThunk.invoke() }) { Text("Delete") } },
        dismissButton = { TextButton({ confirmShown = false }) { Text("Cancel") } },
    )
    // This effect reruns whenever either value changes, and once on entry with both null. So
    // picking a type and then a line calls setCallLogFilter twice, each time with the current
    // pair.
    LaunchedEffect(filterState.value, lineState.value) { dialerViewModel.setCallLogFilter(filterState.value as String?, lineState.value as String?) }
    // The panel is a plain callable, so it runs inside a ComposerImpl wrapper over the current
    // composer. The wrapper is flushed before the Close button is emitted.
    if (filterShown) Dialog(onDismissRequest = { filterShown = false }) {
        Surface {
            Column(Modifier.padding(16.dp)) {
                val c = ComposerImpl.of(currentComposer)
                unnamed.calls.ComposeContentLambda2(numbers, filterState, lineState, 2).invoke(c, 1)
                c.flush()
                TextButton(onClick = { filterShown = false }) { Text("Close") }
            }
        }
    }
    // While contactsShown is set, the contacts view replaces the top bar, history and keypad
    // entirely. Its last lambda clears the flag to bring them back.
    if (contactsShown) DialerContacts.ContactsView(contactsState, paymentRepository, onContactsSwitch, onNumbersCallback, onNavigate,
        onContactsThunk, extrasShown) { contactsShown = false }
    else Column(Modifier.fillMaxSize()) {
        // In the top bar, Contacts opens the contacts view, the list icon opens the filter dialog,
        // and the third button opens a menu anchored in the Box.
        Row {
            TextButton(onClick = { contactsShown = true }) { Text("Contacts") }
            IconButton(onClick = { filterShown = true }) { Icon(Icons.Filled.List, "Filter calls") }
            Box {
                IconButton(onClick = { menuShown = true }) { TreeSlot(CallUiLambda(18)) }
                DropdownMenu(menuShown, { menuShown = false }) {
                    // The item closes the menu before raising the confirmation, so the menu and
                    // the dialog are never shown together.
                    DropdownMenuItem({ TreeSlot(CallUiLambda(21)) }, { menuShown = false; confirmShown = true }, leadingIcon = { TreeSlot(CallUiLambda(22)) })
                }
            }
        }
        // The tree's call history (CallLogComposables.CallLogList): search, the day sections and the rows; a tapped
        // call opens its number's history below, the search text goes to the route's onSearchQuery.
        // The route's refresh as pull to refresh (the history's loading is the indicator).
        PullToRefreshBox(loading, { onRunAction.invoke() }, Modifier.weight(1f).fillMaxWidth()) {
            // This is resolved against the default view model owner, unlike dialerViewModel above,
            // which is taken from the activity.
            val voicemailViewModel = hiltViewModel<VoicemailViewModel>()
            val c = ComposerImpl.of(currentComposer)
            // Only CallLog items open the sheet; other items are ignored. A null filter is passed
            // as "all". The list asks for another page through loadMoreCallLogs, gated by
            // dialerState.hasMore.
            CallLogComposables.CallLogList(entries, loading, configFlow,
                { item: Any? -> if (item is CallLog) openedLog.value = item }, filterState.value as String? ?: "all", lineState.value as String?,
                onSearchQuery, dialerState.hasMore, object : ClickAction { override fun invoke(): Any? = dialerViewModel.loadMoreCallLogs() },
                false, voicemailViewModel, emptySet<Any?>(), c, 0)
            c.flush()
        }
        // A tapped row opens the tree's detail sheet with its number's history (as VoicemailScreen opens it): call back
        // through the route's dial callback, text back through its Chat navigation; the sheet does not read the extras' block handler.
        openedLog.value?.let { log ->
            val c = ComposerImpl.of(currentComposer)
            // Closing clears openedLog first and then reloads the call logs. Call back goes to the
            // route's dial, and text back navigates with the number and the log's phoneNumberId.
            // The three-argument action returns Unit without reading its arguments.
            UntypedValueDecoder.CallLogDetailScreen(log, paymentRepository, configFlow,
                object : ClickAction { override fun invoke(): Any? { openedLog.value = null; onLoadCallLogs.invoke(); return Unit } },
                object : DetailAction { override fun invoke(p1: Any?): Any? = onNumbersCallback.invoke(p1) },
                { number: Any? -> onNavigate.invoke(number, log.phoneNumberId) }, onExtrasHandler,
                object : ThreeArgAction { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit },
                null, false, null, c, 0, 1792)
            c.flush()
        }
        // Shows the number the route holds, so a digit appears only after onAppendDigit has
        // updated dialerState.
        Text(dialerState.number, Modifier.padding(16.dp))
        // Four rows of three keys. Each key sends its character as a one-character string, so the
        // bottom row sends "*", "0" and "#".
        for (row in listOf("123", "456", "789", "*0#")) {
            Row(Modifier.fillMaxWidth()) {
                // Equal weights split each row into three keys of equal width.
                for (key in row) TextButton(onClick = { onAppendDigit.invoke(key.toString()) }, Modifier.weight(1f)) { Text(key.toString()) }
            }
        }
        Row(Modifier.fillMaxWidth()) {
            // The route's call (DialerCallback kind 0): the resolve fragment; with several numbers AppRoot's call card asks the line.
            TextButton(onClick = { onNumbersCallback.invoke(dialerState.number) }, Modifier.weight(1f)) { Text("Call") }
            // Removing the digit is left to the route; with an empty number the button still
            // invokes onDeleteDigit.
            TextButton(onClick = { onDeleteDigit.invoke() }, Modifier.weight(1f)) { Text("Delete") }
        }
    }
}
