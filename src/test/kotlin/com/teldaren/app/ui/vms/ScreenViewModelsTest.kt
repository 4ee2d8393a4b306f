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

    /** NUM-2, NUM-4, NUM-1: a searched number bought from the balance heads my numbers. */
    @Test fun searchAndBuyNumber() {
        server.setBalance(email, 10_000)
        val vm = viewModel<NumbersViewModel>()
        until { !vm.state.value.isLoading }  // the first load, which would otherwise drop the bought number
        vm.searchNumbers("US", "", "", "", "", 5)
        until { vm.state.value.availableNumbers.isNotEmpty() }
        val pick = vm.state.value.availableNumbers.first().phoneNumber
        vm.purchaseNumber(pick, null, null, 1)
        until { vm.state.value.successMessage != null || vm.state.value.error != null }
        assertEquals("Number provisioned: $pick", vm.state.value.successMessage)
        assertEquals(pick, vm.state.value.items.first().phoneNumber)
    }

    /** NUM-4: without enough balance the purchase is refused and nothing is added. */
    @Test fun purchaseWithoutBalanceIsRefused() {
        val vm = viewModel<NumbersViewModel>()
        vm.searchNumbers("US", "", "", "", "", 1)
        until { vm.state.value.availableNumbers.isNotEmpty() }
        vm.purchaseNumber(vm.state.value.availableNumbers.first().phoneNumber, null, null, 1)
        until { vm.state.value.isPending || vm.state.value.error != null }
        assertTrue(vm.state.value.isPending)
        assertTrue(vm.state.value.items.isEmpty())
    }

    /** PORT-1: a portability check reports its outcome. */
    @Test fun portingCheck() {
        val vm = viewModel<PortingViewModel>()
        vm.checkPortability("+12125550123")
        until { vm.state.value.isPortable != null || vm.state.value.checkError != null }
        assertFalse(vm.state.value.isChecking)
        assertTrue(vm.state.value.isPortable != null)
    }

    /** REF-1: the referral code and totals load at start. */
    @Test fun referralLoads() {
        val vm = viewModel<ReferralViewModel>()
        until { vm.state.value.referralCode.isNotEmpty() && !vm.state.value.isLoading }
        assertEquals(0, vm.state.value.totalReferred)
    }

    /** VM-1, VM-3, VM-4: a voicemail is listed, marked read, then deleted. */
    @Test fun voicemailListReadDelete() {
        server.addVoicemail(email, "+12125550199", 12, "Call me back")
        val vm = viewModel<VoicemailViewModel>()
        until { vm.uiState.value.items.isNotEmpty() }
        val id = vm.uiState.value.items.single().id
        vm.markRead(id)
        until { vm.uiState.value.items.single().isRead }
        vm.deleteVoicemail(id)
        until { vm.uiState.value.items.isEmpty() }
        vm.reload()
        until { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.items.isEmpty())
    }

    /** REC-4: clearing the recordings empties the list. */
    @Test fun recordingsClear() {
        val vm = viewModel<RecordingsViewModel>()
        until { !vm.state.value.isLoading }
        vm.clearAll()
        until { !vm.state.value.isLoading }
        assertTrue(vm.state.value.recordings.isEmpty())
        assertEquals(null, vm.state.value.error)
    }

    /** Settings: a saved setting comes back from the backend; a blocked number is listed. */
    @Test fun settingsSaveAndBlock() {
        val vm = viewModel<SettingsViewModel>()
        until { vm.settingsFlow.value.isNotEmpty() }  // the first load, which would otherwise overwrite the save
        vm.saveSetting("dndEnabled", true)
        until { vm.settingsFlow.value["dndEnabled"] == true }
        vm.blockNumber("+12125550111")
        until { vm.uiState.value.blockedNumbers.isNotEmpty() }
        assertEquals("+12125550111", vm.uiState.value.blockedNumbers.single().phoneNumber)
    }

    /** CON-1, CON-3: a created contact shows in the list; deleting it removes it. */
    @Test fun contactsCreateDelete() {
        val vm = viewModel<ContactsViewModel>()
        // The list is shared while the screen observes it.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.contactsStateFlow.collect {} }
        val created = runBlocking { vm.uploadContact(UpdateContactRequest(name = "Bob", phoneNumbers = listOf(ContactPhoneNumber(phoneNumber = "+15550001", label = "Mobile")))) }
        assertTrue(created.isSuccess)
        until { (vm.contactsStateFlow.value as unnamed.ContactsUiState).contacts.any { it.name == "Bob" } }
        runBlocking { vm.deleteContact(created.getOrThrow().id!!) }
        until { (vm.contactsStateFlow.value as unnamed.ContactsUiState).contacts.none { it.name == "Bob" } }
    }

    /** MSG-1: an incoming SMS shows as a conversation. */
    @Test fun messagesConversations() {
        server.setBalance(email, 10_000)
        val numbers = viewModel<NumbersViewModel>()
        numbers.searchNumbers("US", "", "", "", "", 1)
        until { numbers.state.value.availableNumbers.isNotEmpty() }
        val own = numbers.state.value.availableNumbers.first().phoneNumber
        numbers.purchaseNumber(own, null, null, 1)
        until { numbers.state.value.items.isNotEmpty() }
        server.receiveSms(email, "+12125550177", own, "Hello")
        val vm = viewModel<MessagesViewModel>()
        until { !vm.uiState.value.isLoading }
        vm.refresh()
        until { vm.uiState.value.conversations.isNotEmpty() }
        assertEquals("Hello", vm.uiState.value.conversations.first().lastMessage)
    }
}

