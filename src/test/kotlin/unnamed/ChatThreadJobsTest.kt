/*
 * Exercises a message thread's overflow menu and rate bar against the test server. setUp registers
 * Ann, gives her one number, and has the server deliver an SMS from peer to that number, so every
 * test finds one conversation in the Messages tab. inThread opens that conversation and runs the
 * body once the "More" button and the message are on screen. menu() opens the overflow and picks
 * one item. Results are checked on the backend, either through the MessagesViewModel's repository
 * or through the server's block list.
 */
package unnamed

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Chat destination's thread (the tree's ComposeUtilKt.ContactRow) in the running app: its menu's jobs and the partner's rates. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatThreadJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"
    /**
     * The sender of the seeded SMS, whose conversation every test opens.
     */
    private val peer = "+12125550177"

    @Before fun setUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.addNumber(email, "+13105550100")
        server.receiveSms(email, peer, "+13105550100", "Hello there")
    }

    /**
     * Unlike the other screen tests, this matches substrings, so a rate such as "1.5¢/min" passes
     * shown("¢/min").
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The thread with [peer] opened from the Messages tab, on its messages. */
    private fun inThread(body: () -> Unit) = openApp(compose, email, "secret12", "Messages") {
        until { compose.waitForIdle(); shown("Hello there") }
        compose.onNodeWithText("Hello there").performClick()
        // The thread is open only when the "More" button exists and the message is still visible.
        until { compose.waitForIdle(); compose.onAllNodesWithContentDescription("More").fetchSemanticsNodes().isNotEmpty() && shown("Hello there") }
        body()
    }

    private fun menu(item: String) {
        compose.onNodeWithContentDescription("More").performClick()
        // Menu items appear only after the overflow opens, so the click waits for the item's node.
        until { compose.waitForIdle(); shown(item) }
        compose.onNodeWithText(item).performClick()
    }

    /**
     * The view model is created lazily, on first use inside a test, after setUp has registered
     * Ann.
     */
    private val repository by lazy { viewModel<MessagesViewModel>().messageRepository }

    /** Whether the backend's inbox (not archived) lists a conversation. */
    private fun inboxHolds() = runBlocking { repository.getConversations(false) }.getOrThrow().isNotEmpty()

    /** The partner's call and SMS rates show in the thread's bar. */
    @Test fun partnerRates() = inThread {
        until { compose.waitForIdle(); shown("¢/min") && shown("¢/sms") }
    }

    /** Archive takes the thread out of the inbox; Unarchive puts it back. */
    @Test fun archiveAndUnarchive() = inThread {
        menu("Archive")
        until { compose.waitForIdle(); !inboxHolds() }
        menu("Unarchive")
        until { compose.waitForIdle(); inboxHolds() }
    }

    /** Delete asks "Delete conversation?"; confirmed, the backend drops it and the app leaves the thread. */
    @Test fun deleteConversation() = inThread {
        menu("Delete")
        until { compose.waitForIdle(); shown("Delete conversation?") }
        // Matching text is exact by default, so the dialog's title does not match, and the first
        // "Delete" node is clicked.
        compose.onAllNodesWithText("Delete")[0].performClick()
        // Both the UI leaving the thread and the backend dropping the conversation must hold.
        until { compose.waitForIdle(); !shown("Hello there") && !inboxHolds() }
    }

    /** Block puts the sender on the backend's block list; Unblock takes it off. */
    @Test fun blockAndUnblock() = inThread {
        menu("Block")
        // The block list is read straight from the server, not from the app.
        until { compose.waitForIdle(); server.isBlocked(email, peer) }
        menu("Unblock")
        until { compose.waitForIdle(); !server.isBlocked(email, peer) }
    }
}
