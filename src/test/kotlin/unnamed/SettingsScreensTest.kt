/*
 * Opens each Settings destination in the logged-in app and checks its effect where it lands: on
 * the backend through raw http calls, in DataStore preferences, or in a started intent. Before
 * each test the account is registered over http, which open and login then sign in to. open logs
 * in through openApp on the Settings tab, clicks the named row and runs the test body there. Waits
 * use compose.waitUntil with a 15-second limit, and backend checks log in afresh each time for a
 * token instead of sharing the app's session.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.BackendTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The settings destinations as the logged-in app opens them from the Settings tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest : BackendTest() {
    /**
     * A getter, so the application context is fetched at each use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before fun register() {
        // Registration may answer 200 or 201; check fails setup on any other status. http returns
        // (status, body).
        check(http("POST", "api/auth/register", """{"email":"ann@example.com","password":"secret12","displayName":"Ann"}""").first in 200..201)
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** A backend call as another client makes it: (status, body). */
    private fun login(password: String = "secret12", device: String? = null): String? {
        // Logs in as a separate client, with an optional device name; a 200 answer yields the
        // token cut from the body by the regex, any other status null, which is how the password
        // and deletion tests detect a refused login.
        val (code, body) = http("POST", "api/auth/login", """{"email":"ann@example.com","password":"$password"}""", device = device)
        return if (code == 200) Regex("\"token\":\"([^\"]+)\"").find(body)!!.groupValues[1] else null
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The logged-in app's Settings tab with its row [row] opened; [body] runs there. */
    private fun open(row: String? = null, body: () -> Unit) = openApp(compose, "ann@example.com", "secret12", "Settings") {
        // With no row the body runs on the Settings tab as it opened.
        if (row != null) compose.onNodeWithText(row).performScrollTo().performClick()
        // Lets the opened destination compose before body looks for its nodes.
        compose.waitForIdle()
        body()
    }

    /**
     * 15_000 is in milliseconds; waitUntil fails the test if the condition is still false by then.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(15_000, condition)

    /** Log out, confirmed, returns to login. */
    @Test fun logOutReturnsToLogin() = open("Log out") {
        compose.onNodeWithText("Are you sure you want to log out?").assertExists()
        // The dialog's Log out button shares its text with the menu row, so the match needs a
        // dialog ancestor.
        compose.onNode(hasText("Log out") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitFor { shown("Log in") }
    }

    /** The profile's name saves to the backend and shows again on reopening. */
    @Test fun profileNameSaves() = open("Profile") {
        waitFor { shown("Ann") }
        // performTextReplacement clears the field first, so the new name replaces the old one
        // rather than being appended.
        compose.onNodeWithText("Display name").performTextReplacement("Ann Lee")
        compose.onNodeWithText("Save Profile").performClick()
        // The save is checked on the backend with a fresh login token before the screen is
        // reopened.
        waitFor { http("GET", "api/auth/me", token = login()).second.contains("\"displayName\":\"Ann Lee\"") }
        // Going back and opening Profile again makes the name shown come from a fresh load of the
        // profile.
        appActivity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("Profile").performScrollTo().performClick()
        waitFor { shown("Ann Lee") }
    }

    /** A wrong current password is refused; the right one changes it. */
    @Test fun changePassword() = open("Profile") {
        // The wrong current password goes in first, so the refusal must show before the right one
        // is tried.
        compose.onNodeWithText("Current password").performScrollTo().performTextInput("wrong12")
        compose.onNodeWithText("New password").performScrollTo().performTextInput("newpass1")
        compose.onNodeWithText("Confirm new password").performScrollTo().performTextInput("newpass1")
        compose.onNodeWithText("Change Password").performScrollTo().performClick()
        waitFor { shown("Current password is incorrect") }
        // Only the current password is replaced; the new and confirm fields keep newpass1.
        compose.onNodeWithText("Current password").performTextReplacement("secret12")
        compose.onNodeWithText("Change Password").performClick()
        // The change holds only if the new password logs in and the old one now gets null from
        // login.
        waitFor { login("newpass1") != null }
        assertEquals(null, login("secret12"))
    }

    /** The confirmation word must be DELETE; then the account goes and login shows. */
    @Test fun deleteAccount() = open("Profile") {
        compose.onNode(hasText("Delete Account") and hasClickAction()).performScrollTo().performClick()
        // Lower-case delete is not accepted: the Delete button stays disabled until the text is
        // exactly DELETE.
        compose.onNodeWithText("Type DELETE to confirm").performTextInput("delete")
        compose.onNodeWithText("Enter password to confirm").performTextInput("secret12")
        compose.onNodeWithText("Delete").assertIsNotEnabled()
        compose.onNodeWithText("Type DELETE to confirm").performTextReplacement("DELETE")
        compose.onNodeWithText("Delete").performClick()
        waitFor { shown("Log in") }
        // A null login shows the account is gone on the server, not merely logged out in the app.
        assertEquals(null, login())
    }

    /** The sessions list shows this login and another; ending the other removes it. */
    @Test fun endAnotherSession() {
        // The second session is made over http before the app logs in, named by its device string,
        // and its token is kept for the final check.
        val other = login(device = "Old tablet")
        open("Login Activity") {
            waitFor { shown("Old tablet") }
            compose.onNodeWithText("This device").assertExists()
            // The End session button is picked inside the row showing the other device, then
            // confirmed in the dialog.
            compose.onNode(hasText("End session") and hasAnyAncestor(hasText("Old tablet"))).performClick()
            compose.onNode(hasText("End session") and hasAnyAncestor(isDialog())).performClick()
            waitFor { !shown("Old tablet") }
            // 401 with the other session's token shows the backend revoked it, not only that the
            // list changed.
            assertEquals(401, http("GET", "api/auth/me", token = other).first)
        }
    }

    /** A notification preference saves to the backend. */
    @Test fun notificationPreferenceSaves() = open("Notifications") {
        // Clicking the marketing row turns it on, and the backend must then report it true.
        waitFor { shown("marketing") }
        compose.onNodeWithText("marketing").performClick()
        waitFor { http("GET", "api/auth/notification-prefs", token = login()).second.contains("\"marketing\":true") }
    }

    /** Keeping the app running in the background is stored where the call service reads it. */
    @Test fun keepRunningPersists() = open("Notifications") {
        compose.onNodeWithText("Keep app running in background").performScrollTo().performClick()
        // Each poll reads the stored preference afresh until the switch's write lands.
        waitFor { runBlocking { context.dataStore.data.first()[PrefKeys.runInBackgroundKey] } == true }
    }

    /** Choosing Dark sets the theme mode MainActivity applies. */
    @Test fun appearanceDark() = open("Appearance") {
        compose.onNodeWithText("Dark").performClick()
        // The mode is stored as the string dark.
        waitFor { runBlocking { ThemePreferences.from(context).themeModeFlow().first() } == "dark" }
    }

    /** The call settings screen shows the dialer's SIP settings. */
    @Test fun callSettingsOpen() = open("Call Settings") {
        waitFor { shown("SIP domain: sip.telnyx.com") }
    }

    /** A support message reaches the backend, and the screen thanks. */
    @Test fun supportMessageSends() = open("Support") {
        compose.onNodeWithText("What can we help with?").assertExists()
        // onNode requires exactly one match, so the message field must be the screen's only
        // editable node.
        compose.onNode(hasSetTextAction()).performTextInput("My number does not ring")
        compose.onNodeWithText("Send").performClick()
        waitFor { shown("Thanks — we got your message.") }
        // The backend's outbox must hold the acknowledgement mail; the thank-you text alone would
        // not show the message reached the server.
        waitFor { server.outbox().any { it.toString().contains("We received your request") } }
    }

    /** Help opens its rows (support), and privacy opens in the browser. */
    @Test fun helpAndPrivacy() = open("Help") {
        compose.onNodeWithText("Get help").performClick()
        waitFor { shown("What can we help with?") }
        appActivity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("Privacy policy").performClick()
        // The privacy row starts an activity instead of navigating, so the intent is read from the
        // activity's recorded starts.
        val intent = shadowOf(appActivity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The browser intent must carry the app's privacy address as its data.
        assertEquals("https://app.example/privacy", intent.dataString)
    }
}
