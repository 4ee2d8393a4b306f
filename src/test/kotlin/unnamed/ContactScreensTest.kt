package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.RateForNumber
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tree's contacts list (ContactsListBuilder) and contact card (ContactCardContent) with ContactsViewModel, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactScreensTest : BackendTest() {
    @get:Rule val compose = createComposeRule()
    private lateinit var vm: ContactsViewModel

    @Before fun signIn() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", "ann@example.com", "secret12") }
        vm = viewModel()
    }

    private fun add(name: String, number: String) =
        runBlocking { vm.uploadContact(UpdateContactRequest(name, phoneNumbers = listOf(ContactPhoneNumber(phoneNumber = number)))).getOrThrow() }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** CONT-1: the list shows the saved contacts, and the query narrows it. */
    @Test fun listAndSearch() {
        add("Bob", "+15550001"); add("Carol", "+15550002")
        val settings = viewModel<com.teldaren.app.ui.settings.ContactsViewModel>()
        val ink = Color.Black.value.toLong()
        compose.setContent {
            val state by vm.contactsStateFlow.collectAsState()
            val contacts = remember { StateHolder(mutableStateOf(ContactsUiState())) }
            contacts.value = state
            val selection = remember { StateHolder(mutableStateOf(null)) }
            LazyColumn { ContactsListBuilder(ink, ink, ink, contacts, selection, settings).invoke(ListScopeImpl(this)) }
        }
        compose.waitUntil(10_000) { shown("Bob") && shown("Carol") }
        vm.setQuery("car")
        compose.waitUntil(10_000) { !shown("Bob") }
        compose.onNodeWithText("+15550002").assertExists()
    }

    /** CONT-9: the card's number row shows the backend's rate for it, and its call button hands the number on. */
    @Test fun cardShowsTheNumbersRate() {
        val bob = add("Bob", "+15550001")
        val rate = runBlocking { vm.getContact("+15550001") } as RateForNumber
        var called: Any? = null
        val none = object : ClickAction { override fun invoke(): Any? = null }
        val card = ContactCardContent(
            ContactUiModel(bob.id!!, bob.name, bob.phoneNumbers), false, none, none, 0L, emptySet<String>(), "B", 0L, { null },
            { called = it; null }, MutableValueSource.Of(mutableStateOf(mapOf("+15550001" to rate))), MutableValueSource.Of(mutableStateOf(true)),
        )
        compose.setContent {
            val composer = ComposerImpl.of(currentComposer)
            card.invoke(null, composer, 0)
            composer.flush()
        }
        // Under the name, and in the number's row.
        compose.onAllNodesWithText(String.format("Call %.2f\u00a2/min", rate.callOutboundCents), substring = true).assertCountEquals(2)
        compose.onNodeWithContentDescription("Call +15550001").performScrollTo().performClick()
        compose.waitUntil(5_000) { called != null }
        assertEquals("+15550001", called)
    }
}
