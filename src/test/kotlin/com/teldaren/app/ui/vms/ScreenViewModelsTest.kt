/*
 * Signs an account up before each test, then drives one screen's view model per test: numbers,
 * porting, referral, voicemail, recordings, settings, contacts and messages. Each test launches an
 * action, waits with until for the expected state change, and only then asserts, so checks never
 * race the background work. Several tests first wait out the view model's initial load, because
 * that load could finish after the action and overwrite its result. Balances, voicemail and
 * incoming SMS are seeded directly on the server before the view model reads them.
 */
package com.teldaren.app.ui.vms

import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.data.models.UpdateContactRequest
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.numbers.NumbersViewModel
import com.teldaren.app.ui.settings.PortingViewModel
import com.teldaren.app.ui.settings.RecordingsViewModel
import com.teldaren.app.ui.settings.ReferralViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens' jobs through their view models as the application's Hilt graph gives them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelsTest : BackendTest() {
    private val email = "ann@example.com"

    @Before fun setUp() {
        // Signed in through the app's own repository, as the login screen does.
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
    }

    /** A searched number bought from the balance heads my numbers. */
    @Test fun searchAndBuyNumber() {
        // A balance of 10,000 lets the purchase be paid for; compare
        // purchaseWithoutBalanceIsRefused, which sets none.
        server.setBalance(email, 10_000)
        val vm = viewModel<NumbersViewModel>()
        until { !vm.state.value.isLoading } // the first load would replace the list after the purchase
        vm.searchNumbers("US", "", "", "", "", 5)
        until { vm.state.value.availableNumbers.isNotEmpty() }
        // The first offered number is bought, so both the success message and the head of items
        // must name exactly that number.
        val pick = vm.state.value.availableNumbers.first().phoneNumber
        vm.purchaseNumber(pick, null, null, 1)
        // The wait also accepts an error, so a failed purchase ends the wait and then shows as a
        // mismatch against the success text.
        until { vm.state.value.successMessage != null || vm.state.value.error != null }
        assertEquals("Number provisioned: $pick", vm.state.value.successMessage)
        assertEquals(pick, vm.state.value.items.first().phoneNumber)
    }

    /** Without enough balance the purchase is refused and nothing is added. */
    @Test fun purchaseWithoutBalanceIsRefused() {
        // No balance is set here, so the account cannot pay for the number.
        val vm = viewModel<NumbersViewModel>()
        vm.searchNumbers("US", "", "", "", "", 1)
        until { vm.state.value.availableNumbers.isNotEmpty() }
        vm.purchaseNumber(vm.state.value.availableNumbers.first().phoneNumber, null, null, 1)
        // A refused purchase is expected to end as isPending with no item added; stopping on error
        // too keeps the wait from hanging if the outcome differs.
        until { vm.state.value.isPending || vm.state.value.error != null }
        assertTrue(vm.state.value.isPending)
        assertTrue(vm.state.value.items.isEmpty())
    }

    /** A portability check reports its outcome. */
    @Test fun portingCheck() {
        val vm = viewModel<PortingViewModel>()
        vm.checkPortability("+12125550123")
        until { vm.state.value.isPortable != null || vm.state.value.checkError != null }
        assertFalse(vm.state.value.isChecking)
        // Only that a verdict arrived is checked, not whether the number is portable, and
        // isChecking must already be false by then.
        assertTrue(vm.state.value.isPortable != null)
    }

    /** The referral code and totals load at start. */
    @Test fun referralLoads() {
        val vm = viewModel<ReferralViewModel>()
        // Both conditions are awaited because the code can appear while loading is still running;
        // a new account has referred nobody, so the total is 0.
        until { vm.state.value.referralCode.isNotEmpty() && !vm.state.value.isLoading }
        assertEquals(0, vm.state.value.totalReferred)
    }

    /** A voicemail is listed, marked read, then deleted. */
    @Test fun voicemailListReadDelete() {
        // The voicemail is seeded before the view model exists, so its first load lists it.
        server.addVoicemail(email, "+12125550199", 12, "Call me back")
        val vm = viewModel<VoicemailViewModel>()
        until { vm.uiState.value.items.isNotEmpty() }
        val id = vm.uiState.value.items.single().id
        vm.markRead(id)
        // single() also fails if the one voicemail turned into several entries.
        until { vm.uiState.value.items.single().isRead }
        vm.deleteVoicemail(id)
        until { vm.uiState.value.items.isEmpty() }
        // A reload refetches from the backend, so an empty list after it shows the delete reached
        // the server and is not just local state.
        vm.reload()
        until { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.items.isEmpty())
    }

    /** Clearing the recordings empties the list. */
    @Test fun recordingsClear() {
        val vm = viewModel<RecordingsViewModel>()
        until { !vm.state.value.isLoading }
        vm.clearAll()
        until { !vm.state.value.isLoading }
        // clearAll must leave both an empty list and no error; a failure that keeps the old list
        // or sets an error fails one of the two checks.
        assertTrue(vm.state.value.recordings.isEmpty())
        assertEquals(null, vm.state.value.error)
    }

    /** Settings: a saved setting comes back from the backend; a blocked number is listed. */
    @Test fun settingsSaveAndBlock() {
        val vm = viewModel<SettingsViewModel>()
        until { vm.settingsFlow.value.isNotEmpty() }  // the first load, which would otherwise overwrite the save
        vm.saveSetting("dndEnabled", true)
        // Comparing with == true passes only for a stored Boolean true, whatever value type the
        // map holds.
        until { vm.settingsFlow.value["dndEnabled"] == true }
        vm.blockNumber("+12125550111")
        until { vm.uiState.value.blockedNumbers.isNotEmpty() }
        // single() checks that exactly one blocked number is listed and that it is the one just
        // blocked.
        assertEquals("+12125550111", vm.uiState.value.blockedNumbers.single().phoneNumber)
    }

    /** A created contact shows in the list; deleting it removes it. */
    @Test fun contactsCreateDelete() {
        val vm = viewModel<ContactsViewModel>()
        // The list is shared while the screen observes it.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.contactsStateFlow.collect {} }
        // The upload is awaited and its Result checked first, so a failed create stops the test
        // before any wait starts.
        val created = runBlocking { vm.uploadContact(UpdateContactRequest(name = "Bob", phoneNumbers = listOf(ContactPhoneNumber(phoneNumber = "+15550001", label = "Mobile")))) }
        assertTrue(created.isSuccess)
        // The flow's value is cast to unnamed.ContactsUiState to reach its contacts; any other
        // state type makes the cast throw inside the wait.
        until { (vm.contactsStateFlow.value as unnamed.ContactsUiState).contacts.any { it.name == "Bob" } }
        // The created contact's id is required (!!), and the deletion is confirmed by the name
        // dropping out of the observed list.
        runBlocking { vm.deleteContact(created.getOrThrow().id!!) }
        until { (vm.contactsStateFlow.value as unnamed.ContactsUiState).contacts.none { it.name == "Bob" } }
    }

    /** An incoming SMS shows as a conversation. */
    @Test fun messagesConversations() {
        server.setBalance(email, 10_000)
        val numbers = viewModel<NumbersViewModel>()
        until { !numbers.state.value.isLoading } // the first load would replace the list after the purchase
        numbers.searchNumbers("US", "", "", "", "", 1)
        until { numbers.state.value.availableNumbers.isNotEmpty() }
        val own = numbers.state.value.availableNumbers.first().phoneNumber
        numbers.purchaseNumber(own, null, null, 1)
        until { numbers.state.value.items.isNotEmpty() }
        // The SMS targets the bought number, so the conversation belongs to this account's line.
        server.receiveSms(email, "+12125550177", own, "Hello")
        val vm = viewModel<MessagesViewModel>()
        until { !vm.uiState.value.isLoading }
        // refresh is called only after the first load ends, so that load cannot overwrite the
        // refreshed conversation list.
        vm.refresh()
        until { vm.uiState.value.conversations.isNotEmpty() }
        assertEquals("Hello", vm.uiState.value.conversations.first().lastMessage)
    }
}

