package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
 */
object DialerContacts {
    @Composable
    fun ContactsView(
        state: ContactsUiState, paymentRepository: PaymentRepository, onSearch: Function1<Any?, Any?>,
        onDial: Function1<Any?, Any?>, onMessage: ComposeLambda2, onClose: () -> Unit,
    ) {
        val contacts = remember { StateHolder(mutableStateOf(ContactsUiState())) }
        contacts.value = state
        val selection = remember { StateHolder(mutableStateOf(null)) }
        val rates = remember { MutableValueSource.Of(mutableStateOf(emptyMap<String, RateForNumber>())) }
        val picked = selection.value as Contact?
        if (picked != null) {
            val numbers = picked.phoneNumbers.ifEmpty { listOfNotNull(picked.phoneNumber.ifEmpty { null }?.let { ContactPhoneNumber(phoneNumber = it) }) }
            LaunchedEffect(picked) {
                rates.value = numbers.mapNotNull { n -> paymentRepository.loadRateForNumber(n.phoneNumber).getOrNull()?.let { n.phoneNumber to it } }.toMap()
            }
            val close = object : ClickAction { override fun invoke(): Any? { selection.value = null; return Unit } }
            val colors = MaterialTheme.colorScheme
            val card = ContactCardContent(
                ContactUiModel(picked.id ?: "", picked.name, numbers, picked.email, picked.notes, picked.avatarUrl),
                false, close, object : ClickAction { override fun invoke(): Any? = Unit }, packed(colors.primary), emptySet<String>(), picked.name.take(1).uppercase(), packed(colors.onPrimary),
                { number -> onMessage.invoke(number, null) }, onDial,
                rates, MutableValueSource.Of(mutableStateOf(true)),
            )
            val composer = ComposerImpl.of(currentComposer)
            card.invoke(null, composer, 0)
            composer.flush()
            return
        }
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = onClose) { Text("Keypad") }
            OutlinedTextField(state.query, { onSearch.invoke(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text("Search contacts") }, singleLine = true)
            val ink = packed(MaterialTheme.colorScheme.onSurface)
            val secondary = packed(MaterialTheme.colorScheme.onSurfaceVariant)
            LazyColumn(Modifier.weight(1f)) { ContactsListBuilder(ink, secondary, secondary, contacts, selection, null).invoke(ListScopeImpl(this)) }
        }
    }
}
