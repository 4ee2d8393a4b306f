/*
 * Runs the app end to end for messages. The first test sets up a user who owns a number with one
 * inbound SMS. In the app, it checks the unread badge, opens the thread, sends a text and then an
 * image, and sees the badge go. The second test delivers a new-message push to FCMService, finds
 * the notification this posts, and feeds that notification's intent to the activity. It then
 * checks that the Messages tab is selected. Both tests register first, so openApp can log in.
 */
package com.teldaren.app.ui.screens

import android.app.Activity
import android.app.NotificationManager
import androidx.compose.ui.test.assertIsSelected
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.teldaren.app.service.FCMService
import org.robolectric.Robolectric
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.numbers.NumbersViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Messages destination's conversation list (MessagesScreenLambda, MessageScreens) in the running app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesScreenTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * True for a selectable node whose text includes both Messages and 1, that is, the Messages
     * tab showing an unread total of one.
     */
    private fun unreadBadge() = compose.onAllNodes(hasText("Messages") and hasText("1") and isSelectable()).fetchSemanticsNodes().isNotEmpty()

    /** The list shows the backend's conversations; tapping a row opens its thread. */
    @Test fun listShowsConversationsAndOpensOne() {
        val email = "ann@example.com"
        val peer = "+12125550177"
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 10_000)
        val numbers = viewModel<NumbersViewModel>()
        // Lets the model's first load finish before the search starts.
        until { !numbers.state.value.isLoading }
        numbers.searchNumbers("US", "", "", "", "", 1)
        until { numbers.state.value.availableNumbers.isNotEmpty() }
        // Buys the first US number so the SMS can arrive on a number the user owns.
        numbers.purchaseNumber(numbers.state.value.availableNumbers.first().phoneNumber, null, null, 1)
        until { numbers.state.value.items.isNotEmpty() }
        // One unread SMS from peer to the bought number.
        server.receiveSms(email, peer, numbers.state.value.items.first().phoneNumber, "Hello there")

        openApp(compose, email, "secret12", null) {
            // Login is done once the form's Log in is gone and Messages shows.
            compose.waitUntil(15_000) { !shown("Log in") && shown("Messages") }
            // The bottom bar (ActiveCallContent, ConversationListContent): the Messages tab shows the unread total.
            compose.waitUntil(15_000) { unreadBadge() }
            // Several nodes may read Messages; the first of them is clicked.
            compose.onAllNodesWithText("Messages")[0].performClick()
            compose.waitUntil(15_000) { shown("Hello there") }
            compose.onNodeWithText("Hello there").performClick()
            // The Chat destination (NavigationRouteContent variant 1) opens the thread on its messages and marks it read.
            compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Send").fetchSemanticsNodes().isNotEmpty() && shown("Hello there") }
            val messages = viewModel<MessagesViewModel>()
            // A fresh refresh, so the count read next reflects the backend after the thread was
            // opened.
            messages.refresh(true)
            // The single conversation must report no unread messages.
            until { messages.uiState.value.conversations.singleOrNull()?.unreadCount == 0 }
            // A typed text is sent; the thread shows it once the backend took it.
            compose.onNode(hasSetTextAction()).performTextInput("On my way")
            compose.onNodeWithContentDescription("Send").performClick()
            compose.waitUntil(15_000) { shown("On my way") }
            // An image picked through the attach button goes as MMS: uploaded to the backend, then sent.
            val image = Uri.fromFile(File.createTempFile("picked", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
            compose.onNodeWithContentDescription("Attach").performClick()
            // Answers the picker that the attach button started, returning OK with the file's Uri
            // as if it had been chosen.
            shadowOf(appActivity).receiveResult(shadowOf(appActivity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
            compose.waitUntil(15_000) { shown("Photo attached") }
            compose.onNode(hasSetTextAction()).performTextInput("Photo")
            compose.onNodeWithContentDescription("Send").performClick()
            // The attachment clears only once the upload and the send both succeeded; the message joins the thread.
            compose.waitUntil(15_000) { shown("Photo") && !shown("Photo attached") }
            // Back on the tabs, the read thread leaves no unread total on the Messages tab.
            appActivity.onBackPressedDispatcher.onBackPressed()
            // Waits for the tab bar before clicking Calls.
            compose.waitUntil(15_000) { compose.onAllNodes(hasText("Calls") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
            // Selects another tab so the badge is read from the Messages tab.
            compose.onNode(hasText("Calls") and isSelectable()).performClick()
            compose.waitUntil(15_000) { !unreadBadge() }
        }
    }

    /** A new-message push posts a notification; its tap brings the app to the Messages tab. */
    @Test fun messagePushTapOpensMessages() {
        val email = "ann@example.com"
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        openApp(compose, email, "secret12", "Credit") {
            // Builds and creates the service through Robolectric, then delivers the message by
            // calling onMessageReceived directly.
            val fcm = Robolectric.buildService(FCMService::class.java).create().get()
            // A data-only payload whose type is incoming_message.
            fcm.onMessageReceived(RemoteMessage.Builder("to").setData(mapOf("type" to "incoming_message", "senderNumber" to "+12125550177", "body" to "Hi")).build())
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // Picks the latest notification whose tap intent carries navigate_to set to messages,
            // so other notifications are ignored.
            val posted = { notifications.allNotifications.lastOrNull { it.contentIntent != null && shadowOf(it.contentIntent).savedIntent.getStringExtra("navigate_to") == "messages" } }
            until { posted() != null }
            // Put back in finally, so any change the new intent makes to the activity's intent
            // ends with this test.
            val launched = appActivity.intent
            // Hands the notification's saved intent to the running activity as a new intent, as a
            // tap on it would.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(appActivity, shadowOf(posted()!!.contentIntent).savedIntent)
            try {
                compose.waitForIdle()
                compose.onNode(hasText("Messages") and isSelectable()).assertIsSelected()
            } finally {
                appActivity.intent = launched
            }
        }
    }
}
