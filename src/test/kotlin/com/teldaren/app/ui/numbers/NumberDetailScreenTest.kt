/*
 * Checks each setting on a number's screen end to end. Before each test, a user is registered with
 * one number on the backend. Inside onNumber, openApp logs in, opens the Numbers tab and then the
 * number. The test changes a setting through the UI and reads the result back from the backend's
 * JSON. Where the test says so, it also reopens the screen to see the value shown again. token,
 * mine, saved and feature query the backend directly. tap, type, reopen and openDetail drive the
 * UI and wait on it.
 */
package com.teldaren.app.ui.numbers

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.teldaren.app.BackendTest
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A number's screen (route NumberDetail) as the logged-in app opens it: the Numbers tab, then the number; its changes are checked on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the detail's last rows lie below the default one
class NumberDetailScreenTest : BackendTest() {
    private val email = "ann@example.com"
    /**
     * The number given to the user before each test. tap finds it by this text on the Numbers tab.
     */
    private val phone = "+12125550100"

    @Before fun registerWithANumber() {
        // http returns the status and the body as a pair; first is the status, which must lie in
        // 200..201.
        check(http("POST", "api/auth/register", """{"email":"$email","password":"secret12","displayName":"Ann"}""").first in 200..201)
        // Gives the user the number that every test opens.
        server.addNumber(email, phone, 300)
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Logs in again on every call and pulls the token out of the response body with a regex. !!
     * fails the test when the body has no token field.
     */
    private fun token() = Regex("\"token\":\"([^\"]+)\"").find(http("POST", "api/auth/login", """{"email":"$email","password":"secret12"}""").second)!!.groupValues[1]
    /** The user's numbers as the backend holds them (JSON). */
    private fun mine() = http("GET", "api/numbers", token = token()).second
    /**
     * A plain text match on the JSON, so the value must be written exactly as it appears there.
     * That means true, false, or a quoted string such as "Work line"; a space after the colon
     * would not match.
     */
    private fun saved(field: String, value: String) = mine().contains("\"$field\":$value")

    /** The number's AI receptionist or IVR config on the backend (JSON). */
    private fun feature(kind: String): String {
        // The first id in the user's numbers, which is the single number added before the test.
        val id = Regex("\"id\":\"([^\"]+)\"").find(mine())!!.groupValues[1]
        // Reads the feature's config by kind and number id; kind is ai-receptionist or ivr in the
        // tests below.
        return http("GET", "api/features/$kind/$id", token = token()).second
    }

    /**
     * Substring match, so a label such as Save changes or a number inside a longer text also
     * counts.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String) {
        // Waits for the text to appear, since rows appear only after the screen has loaded.
        until { compose.waitForIdle(); shown(text) }
        // When several nodes contain the text, the first one is clicked.
        val node = compose.onAllNodesWithText(text, substring = true).onFirst()
        // performScrollTo throws for a node outside any scrollable container. runCatching lets
        // such nodes go straight on to the click.
        runCatching { node.performScrollTo() }
        node.performClick()
    }
    private fun type(label: String, text: String) {
        until { compose.waitForIdle(); shown(label) }
        // Only editable nodes carrying the label match, so a plain text repeating the label is
        // never typed into.
        compose.onNode(hasSetTextAction() and hasText(label)).apply { runCatching { performScrollTo() } }.performTextReplacement(text)
    }

    /** Back to the Numbers tab, then the number's screen again: what shows there was read back from the backend. */
    private fun reopen() {
        // The top bar's Back returns to the Numbers tab.
        compose.onNodeWithContentDescription("Back").performClick()
        // Release number shows only on the detail screen, so its absence means the list is back.
        until { compose.waitForIdle(); !shown("Release number") }
        openDetail()
    }

    /** The logged-in app's Numbers tab, then the number's screen; [body] runs there. */
    private fun onNumber(body: () -> Unit) = openApp(compose, email, "secret12", "Numbers") { openDetail(); body() }

    /**
     * Opens the number from the Numbers tab (the tree's NumberDetailContent), and waits for its AI receptionist and
     * IVR cards: each loads its config after the screen shows and then grows, moving every row below it.
     */
    private fun openDetail() {
        tap(phone)
        until { compose.waitForIdle(); shown("Release number") && shown("Save AI settings") && shown("Save IVR settings") }
    }

    /** The number's screen shows; a new friendly name is saved and shown. */
    @Config(qualifiers = "port")  // the default screen: with a set width and height, a dialog's text field never idles (robolectric#8460)
    @Test fun renameNumber() = onNumber {
        compose.onNodeWithContentDescription("Rename").performClick()
        compose.onNodeWithText("Friendly name").performTextReplacement("Work line")
        compose.onNodeWithText("Save").performClick()
        // The new name must both show on screen and be stored as friendlyName. The inner quotes
        // belong to the JSON string value.
        until { compose.waitForIdle(); shown("Work line") && saved("friendlyName", "\"Work line\"") }
    }

    /** Releasing the number (after the confirmation) removes it and goes back to the list. */
    @Test fun releaseNumber() = onNumber {
        // This row opens a confirmation dialog rather than releasing at once.
        tap("Release number")
        until { compose.waitForIdle(); shown("Release this number?") }
        // onNodeWithText matches the whole text, so only the dialog's Release button matches, not
        // the Release number row.
        compose.onNodeWithText("Release").performClick()
        // The number must be gone from the backend's list, and the screen must be back on My
        // Numbers.
        until { compose.waitForIdle(); !mine().contains(phone) && shown("My Numbers") }
    }

    /** On without a target the backend's refusal shows; with one, calls forward to it, shown after reopening. */
    @Test fun callForwarding() = onNumber {
        // Turns forwarding on with no target set, so the first save is refused.
        tap("Call forwarding")
        tap("Save changes")
        until { compose.waitForIdle(); shown("Failed to update call forwarding") }
        // The field is found by its label exactly as written. Filling in the target makes the
        // second save succeed.
        type("FORWARD TO (+1234567890)", "+12125550123")
        tap("Save changes")
        // Both the flag and the forwarding number must be stored.
        until { compose.waitForIdle(); saved("forwardCallsEnabled", "true") && saved("forwardingNumber", "\"+12125550123\"") }
        reopen()
        until { compose.waitForIdle(); shown("+12125550123") }
    }

    /** SMS forward to the e-mail saved and shown after reopening. */
    @Test fun smsToEmail() = onNumber {
        tap("SMS to e-mail")
        // Filling in the address is enough for the same Save changes button to store both the flag
        // and the address.
        type("EMAIL@EXAMPLE.COM", "ann@example.org")
        tap("Save changes")
        until { compose.waitForIdle(); saved("forwardSmsEnabled", "true") && saved("forwardingEmail", "\"ann@example.org\"") }
        reopen()
        until { compose.waitForIdle(); shown("ann@example.org") }
    }

    /** SMS forward to the mobile number saved and shown after reopening. */
    @Test fun smsToMobile() = onNumber {
        tap("SMS to mobile")
        type("MOBILE NUMBER (+1234567890)", "+12125550199")
        // SMS to mobile has its own save button; the other rows use Save changes.
        tap("Save SMS to mobile")
        until { compose.waitForIdle(); saved("forwardSmsToMobile", "true") && saved("smsForwardingMobile", "\"+12125550199\"") }
        reopen()
        until { compose.waitForIdle(); shown("+12125550199") }
    }

    /** Voicemail is on for a new number; its switch and the save turn it off, shown after reopening. */
    @Test fun voicemailOff() = onNumber {
        // Voicemail starts on, so one tap on its row flips the switch off.
        tap("Voicemail")
        tap("Save changes")
        until { compose.waitForIdle(); saved("voicemailEnabled", "false") }
        reopen()
        // assertIsOff reads the toggle state of the row labelled Voicemail after the screen has
        // reloaded from the backend.
        compose.onNodeWithText("Voicemail").assertIsOff()
    }

    /** The do-not-disturb switch turns it on for the number, shown after reopening. */
    @Test fun doNotDisturbOn() = onNumber {
        tap("Do not disturb")
        // No save button is tapped: the backend flag changes from the switch alone.
        until { compose.waitForIdle(); saved("dndEnabled", "true") }
        reopen()
        compose.onNodeWithText("Do not disturb").assertIsOn()
    }

    /** The AI receptionist's greeting saved ("Save AI settings") and shown after reopening. */
    @Test fun aiReceptionist() = onNumber {
        tap("AI receptionist")
        type("Greeting message", "Hi, Ann's line")
        tap("Save AI settings")
        // The greeting is checked in the feature's own config, not in the numbers list.
        until { compose.waitForIdle(); feature("ai-receptionist").contains("Hi, Ann's line") }
        reopen()
        until { compose.waitForIdle(); shown("Hi, Ann's line") }
    }

    /** The IVR menu's greeting saved ("Save IVR settings") and shown after reopening. */
    @Test fun ivrMenu() = onNumber {
        tap("IVR menu")
        type("Greeting", "Press 1 for Ann")
        tap("Save IVR settings")
        // As with the receptionist, the IVR greeting is read from the ivr feature config of this
        // number.
        until { compose.waitForIdle(); feature("ivr").contains("Press 1 for Ann") }
        reopen()
        until { compose.waitForIdle(); shown("Press 1 for Ann") }
    }
}
