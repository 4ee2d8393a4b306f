/*
 * Builds one conversation before every test. A registered account gets a balance of 10,000,
 * searches for a US number and buys it, and the server delivers an SMS from peer to that number. A
 * fresh MessagesViewModel must then list the conversation. Each test works on that thread through
 * the view model (open, send, upload, archive, delete) and reads uiState after waiting for the
 * expected change. lineId and vm are lateinit, so they can only be used once setUp has assigned
 * them.
 */
package com.teldaren.app.ui.vms

import com.teldaren.app.BackendTest
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.numbers.NumbersViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.uploadMms

/** A conversation's jobs through the messages view model and its fragments, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesThreadTest : BackendTest() {
    private val email = "ann@example.com"
    private val peer = "+12125550177"
    /**
     * The bought line's id; the view model's thread calls take it together with the peer number to
     * pick the conversation.
     */
    private lateinit var lineId: String
    private lateinit var vm: MessagesViewModel

    @Before fun setUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        // The balance is set before buying, since a purchase without funds adds no number and the
        // items wait below would never end.
        server.setBalance(email, 10_000)
        val numbers = viewModel<NumbersViewModel>()
        // The first load must end before the search, so that it cannot later replace the list that
        // holds the purchase.
        until { !numbers.state.value.isLoading }
        numbers.searchNumbers("US", "", "", "", "", 1)
        until { numbers.state.value.availableNumbers.isNotEmpty() }
        numbers.purchaseNumber(numbers.state.value.availableNumbers.first().phoneNumber, null, null, 1)
        until { numbers.state.value.items.isNotEmpty() }
        val own = numbers.state.value.items.first()
        lineId = own.id
        // The SMS is sent to the bought number, so it lands in lineId's thread with one unread
        // message, which openThreadMarksRead relies on.
        server.receiveSms(email, peer, own.phoneNumber, "Hello")
        // The view model is created only after the SMS exists, so its first conversation load can
        // already see it.
        vm = viewModel()
        until { vm.uiState.value.conversations.isNotEmpty() }
    }

    /** Opening the thread shows its messages, then marks it read and reloads the list. */
    @Test fun openThreadMarksRead() {
        assertEquals(1, vm.uiState.value.conversations.first().unreadCount)
        vm.openConversation(peer, lineId)
        until { vm.uiState.value.conversations.first().unreadCount == 0 }
        assertEquals(listOf("Hello"), vm.uiState.value.messages.map { it.body })
        assertEquals(peer, vm.uiState.value.remoteNumber)
    }

    /** A sent SMS joins the open thread. */
    @Test fun sendSms() {
        vm.sendMessage(lineId, peer, "Hi back")
        // The wait also stops on an error, so a failed send ends the wait instead of stalling it;
        // last() then fails if no message arrived.
        until { vm.uiState.value.messages.isNotEmpty() || vm.uiState.value.error != null }
        assertEquals("Hi back", vm.uiState.value.messages.last().body)
        assertFalse(vm.uiState.value.isSending)
    }

    /** An attached image is uploaded, then sent as an MMS carrying its address. */
    @Test fun sendMms() {
        // No wait follows, so the test relies on the suspend call having put the sent message into
        // uiState before it returns.
        runBlocking { vm.uploadMms(byteArrayOf(1, 2, 3), "pic.png", "image/png", true, peer, lineId, "Look", null) }
        val sent = vm.uiState.value.messages.last()
        assertEquals("Look", sent.body)
        assertTrue(sent.mediaUrls.single().endsWith("pic.png"))
    }

    /** A failed upload sends nothing and reports the prefixed error. */
    @Test fun failedUploadSendsNothing() {
        // The empty byte array is what makes the upload fail. The asserted text is the upload's
        // own message behind the prefix, and messages stays empty because nothing was sent.
        runBlocking { vm.uploadMms(ByteArray(0), "pic.png", "image/png", true, peer, lineId, "Look", null) }
        assertEquals("MMS upload failed: Upload failed", vm.uiState.value.error)
        assertTrue(vm.uiState.value.messages.isEmpty())
    }

    /** An archived conversation leaves the inbox; unarchived it comes back. */
    @Test fun archiveAndUnarchive() {
        vm.archiveConversation(peer, lineId)
        until { vm.uiState.value.conversations.isEmpty() }
        vm.archiveConversation(peer, lineId, archive = false)
        until { vm.uiState.value.conversations.isNotEmpty() }
    }

    /** A deleted conversation loses its messages. */
    @Test fun deleteConversation() {
        vm.deleteConversation(peer, lineId)
        until { vm.uiState.value.conversations.isEmpty() }
        // The check goes through the repository rather than uiState, so the backend itself must
        // return no messages for the thread.
        assertTrue(runBlocking { vm.messageRepository.getMessages(peer, lineId, 1) }.getOrThrow().isEmpty())
    }
}
