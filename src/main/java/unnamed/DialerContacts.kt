/*
 * Shows the Calls tab's contacts in one of three modes, checked in this order on each composition:
 * the contact form when it is open, the picked contact's card with call rates, or the searchable
 * list. Selection, form state and rates live in remembered holders, so they survive recomposition
 * but reset when the view leaves composition. The card and the form return to the list by clearing
 * the selection. The search text is not held here: the field shows state.query and passes every
 * edit to onSearch.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.RateForNumber

/**
 * INTERIM (README, "Interim pieces"; written: the tree's DialerScreen, which holds the Calls route's contacts view,
 * is absent): the contacts view the Calls tab switches to. The search field sets the route's contacts query
 * ([onSearch], SwitchFunction kind 7); the list is the tree's ContactsListBuilder; a tapped row opens the tree's
 * ContactCardContent with its numbers' rates from [paymentRepository]; the card's call button dials the number as
 * the keypad's Call does ([onDial], the route's DialerCallback), its message button opens the Chat ([onMessage]).
 * The list's add icon (ScreenContent 4) opens the tree's contact form empty, the card's edit icon with the contact;
 * above the card, "Delete Contact" (ScreenContent 12, 13) runs the tree's delete (SuspendActionLambda case 4).
 * "Import from device" (ScreenContent 11) runs the route's contact upload ([onImport], DelegatingThunk kind 6: the
 * search cleared, then the address book synced), with [importing] its progress.
 */
object DialerContacts {
    /**
     * onClose is reachable only from the list's Keypad button; the card and the form leave through
     * their own close actions.
     */
    @Composable
    fun ContactsView(
        state: ContactsUiState, paymentRepository: PaymentRepository, onSearch: Function1<Any?, Any?>,
        onDial: Function1<Any?, Any?>, onMessage: ComposeLambda2, onImport: ClickAction, importing: Boolean, onClose: () -> Unit,
    ) {
        // The list builder reads contacts through this holder. Writing state into it on every
        // composition keeps the list in step with the latest state passed in.
        val contacts = remember { StateHolder(mutableStateOf(ContactsUiState())) }
        contacts.value = state
        // Holds the picked contact untyped; null means the list is shown.
        val selection = remember { StateHolder(mutableStateOf(null)) }
        // Maps each phone number to its rate; the effect below fills it and the card reads it.
        val rates = remember { MutableValueSource.Of(mutableStateOf(emptyMap<String, RateForNumber>())) }
        val contactsModel = hiltViewModel<com.teldaren.app.ui.calls.ContactsViewModel>()
        // The contact form: open (formOpen) for formContact, null for a new contact.
        val formOpen = remember { mutableStateOf(false) }
        val formContact = remember { mutableStateOf<ContactUiModel?>(null) }
        // The form takes precedence over the card and the list. Its close callback also clears the
        // selection, so after saving or cancelling the view returns to the list, not the card.
        if (formOpen.value) {
            ContactFormSheet(formContact.value, contactsModel) { formOpen.value = false; selection.value = null }
            return
        }
        // Anything other than a Contact or null in the holder makes this cast throw.
        val picked = selection.value as Contact?
        if (picked != null) {
            // Uses the contact's number list. If that list is empty, it falls back to the single
            // phoneNumber, and if that is also empty, to no numbers. So a contact with no list and
            // one non-empty phoneNumber still gets one entry.
            val numbers = picked.phoneNumbers.ifEmpty { listOfNotNull(picked.phoneNumber.ifEmpty { null }?.let { ContactPhoneNumber(phoneNumber = it) }) }
            // Runs again each time the card enters composition or the picked contact changes.
            // Numbers whose rate lookup fails are dropped from the map. The lookups run one after
            // another, and the whole map is replaced only at the end.
            LaunchedEffect(picked) {
                rates.value = numbers.mapNotNull { n -> paymentRepository.loadRateForNumber(n.phoneNumber).getOrNull()?.let { n.phoneNumber to it } }.toMap()
            }
            // Clearing the selection is the card's back action, and it is also handed to the
            // delete lambda as its closing step.
            val close = object : ClickAction { override fun invoke(): Any? { selection.value = null; return Unit } }
            val colors = MaterialTheme.colorScheme
            // The model takes the resolved numbers, not picked.phoneNumbers, so the card and the
            // edit form also show a contact that has only a single phoneNumber.
            val model = ContactUiModel(picked.id ?: "", picked.name, numbers, picked.email, picked.notes, picked.avatarUrl)
            // Editing reuses the card's model, so the form opens with the same numbers the card
            // shows.
            val edit = object : ClickAction { override fun invoke(): Any? { formContact.value = model; formOpen.value = true; return Unit } }
            // The avatar letter is the first character of the name in upper case, and an empty
            // name gives empty text. Message taps pass the number with a null second argument.
            val card = ContactCardContent(
                model,
                false, close, edit, packed(colors.primary), emptySet<String>(), picked.name.take(1).uppercase(), packed(colors.onPrimary),
                { number -> onMessage.invoke(number, null) }, onDial,
                rates, MutableValueSource.Of(mutableStateOf(true)),
            )
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // Handed to the delete lambda. The button stays enabled unless this holds true.
            val deleting = remember { ObservableState(mutableStateOf(false)) }
            Column {
                // The delete runs in the composition's scope, so it is cancelled if the card
                // leaves composition before it finishes.
                TextButton({ scope.launch { unnamed.contacts.SuspendActionLambda(contactsModel, deleting, model, context, close, 4).invoke(this) } },
                    enabled = deleting.value != true) {
                    TreeSlot(ScreenContent(12))
                    TreeSlot(ScreenContent(13))
                }
                // The card is invoked inside the same Column, so it draws below the delete button.
                val composer = ComposerImpl.of(currentComposer)
                card.invoke(null, composer, 0)
                composer.flush()
            }
            // Returning here keeps the list from being drawn under the card.
            return
        }
        Column(Modifier.fillMaxSize()) {
            Row {
                TextButton(onClick = onClose) { Text("Keypad") }
                // A null formContact opens the form for a new contact.
                IconButton({ formContact.value = null; formOpen.value = true }) { TreeSlot(ScreenContent(4)) }
                // Disabled while an import runs, so this button cannot start a second one.
                IconButton({ onImport.invoke() }, enabled = !importing) { TreeSlot(ScreenContent(11)) }
                if (importing) CircularProgressIndicator()
            }
            // Each keystroke goes only to onSearch. The field shows the query carried by the next
            // state, so typed text appears once the route updates that state.
            OutlinedTextField(state.query, { onSearch.invoke(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text("Search contacts") }, singleLine = true)
            val ink = packed(MaterialTheme.colorScheme.onSurface)
            val secondary = packed(MaterialTheme.colorScheme.onSurfaceVariant)
            // weight(1f) gives the list the height left after the header row and the search field.
            // The list builder gets the selection holder, so a row it sets switches the view to
            // the card on the next composition.
            LazyColumn(Modifier.weight(1f)) { ContactsListBuilder(ink, secondary, secondary, contacts, selection, null).invoke(ListScopeImpl(this)) }
        }
    }
}
