/*
 * Opens each Settings screen of the logged-in app and checks it against the backend. The screens
 * cover voicemails, recordings, call rates, referrals, porting, contacts and blocked numbers.
 * Before each test the user is registered, two voicemails and two recordings are added, and
 * callnow.mediaUrl points at the server. Robolectric's MediaPlayer also records every data source
 * it receives into played, so a play tap can be checked against the backend's audio URL. open taps
 * a Settings row by its subtitle and runs the test body there. Most tests then read the result
 * from the server's state.
 */
package com.teldaren.app.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.teldaren.app.BackendTest
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** Settings: each screen opened from the Settings tab of the logged-in app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreensTest : BackendTest() {
    private val email = "ann@example.com"
    /**
     * The data sources handed to MediaPlayer, filled by the info provider set up before each test.
     */
    private val played = mutableListOf<String>()
    /**
     * The two voicemail ids as addVoicemail returned them: index 0 for the lunch message, index 1
     * for the invoice one.
     */
    private lateinit var vm: List<String>

    @Before fun signUpWithMedia() {
        // Media URLs are built from the server's base with its trailing slash removed.
        System.setProperty("callnow.mediaUrl", server.baseUrl().removeSuffix("/"))
        check(http("POST", "api/auth/register", """{"email":"$email","password":"secret12","displayName":"Ann"}""").first in 200..201)
        vm = listOf(server.addVoicemail(email, "+15550101", 12, "Call me about lunch"), server.addVoicemail(email, "+15550202", 30, "Invoice question"))
        server.addRecording(email, "+15550303", 40, "Project kickoff")
        // This recording has no title, so it is found by its number +15550404.
        server.addRecording(email, "+15550404", 20, null)
        // The player's data sources, as Robolectric's MediaPlayer sees them.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            played += source.javaClass.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            // Reports a duration of 1000 ms with no preparation delay for every source.
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
    }

    /**
     * The property is JVM-wide, so it is cleared after every test.
     */
    @After fun clearMediaUrl() { System.clearProperty("callnow.mediaUrl") }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = compose.waitUntil(15_000) { shown(text) }
    private fun waitGone(text: String) = compose.waitUntil(15_000) { !shown(text) }

    /** The player got the backend's audio URL of [path], which serves the audio with the user's token. */
    private fun assertPlayed(path: String) {
        // Waits for a source; single then fails when there is none or more than one.
        compose.waitUntil(5_000) { played.isNotEmpty() }
        // The URL is the failure message when the check fails. The token query follows the audio
        // path.
        assertTrue(played.single(), played.single().startsWith(server.baseUrl() + path + "?token="))
        // Fetches the URL from the server to check that it serves WAV audio for that token.
        val audio = URL(played.single()).openConnection() as HttpURLConnection
        assertEquals("audio/wav", audio.contentType)
    }

    /** The logged-in app's Settings tab, the row whose subtitle is [row] tapped; [body] runs there. */
    private fun open(row: String, body: () -> Unit) = openApp(compose, email, "secret12", "Settings") {
        // Scrolls first, since lower rows of the Settings list may lie off screen.
        compose.onNodeWithText(row).performScrollTo().performClick()
        body()
    }

    /** Both voicemails list; a search narrows the list. */
    @Test fun voicemailsListAndSearch() = open("Access voicemail recordings") {
        waitFor("Call me about lunch"); waitFor("Invoice question")
        compose.onNodeWithText("Search voicemails...").performTextInput("Invoice")
        // Search text that matches only the invoice voicemail hides the other one.
        waitGone("Call me about lunch")
        assertTrue(shown("Invoice question"))
    }

    /** Play starts the player on the backend's audio URL of that voicemail. */
    @Test fun voicemailPlays() = open("Access voicemail recordings") {
        waitFor("Invoice question")
        // The first Play icon belongs to vm[1], the later-added voicemail, as assertPlayed
        // expects.
        compose.onAllNodesWithContentDescription("Play").onFirst().performClick()
        assertPlayed("api/voicemails/${vm[1]}/play")
    }

    /** Opening a voicemail marks it read on the backend. */
    @Test fun voicemailOpenedIsRead() = open("Access voicemail recordings") {
        waitFor("Call me about lunch")
        compose.onNodeWithText("Call me about lunch").performClick()
        // media maps each item id to its read flag; the opened voicemail must turn true.
        compose.waitUntil(10_000) { server.media(email)[vm[0]] == true }
        // The other voicemail stays unread.
        assertEquals(false, server.media(email)[vm[1]])
    }

    /** Swiping a voicemail row away (the tree's VoicemailRow) removes it on the backend and from the list. */
    @Test fun voicemailDeleted() = open("Access voicemail recordings") {
        waitFor("Invoice question")
        // Swiping the row left deletes it.
        compose.onAllNodesWithText("Invoice question").onFirst().performTouchInput { swipeLeft() }
        waitGone("Invoice question")
        // The id must be gone from the backend, not merely hidden.
        assertEquals(false, server.media(email).containsKey(vm[1]))
    }

    /** The Calls tab's More menu, "Delete all voicemails" with its confirmation, empties the backend's voicemails. */
    @Test fun voicemailsAllDeleted() = openApp(compose, email, "secret12", "Calls") {
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Delete all voicemails").performClick()
        compose.onNodeWithText("This will permanently delete all voicemails.").assertExists()
        // Picks the last node whose whole text is Delete.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        // Voicemail ids start with vm, and none may remain.
        compose.waitUntil(15_000) { server.media(email).keys.none { it.startsWith("vm") } }
    }

    /** Both recordings list; a search narrows the list. */
    @Test fun recordingsListAndSearch() = open("Access saved conversations") {
        // The untitled recording shows under its number.
        waitFor("Project kickoff"); waitFor("+15550404")
        compose.onNodeWithText("Search recordings...").performTextInput("kickoff")
        waitGone("+15550404")
        assertTrue(shown("Project kickoff"))
    }

    /** Play starts the player on the backend's audio URL of that recording. */
    @Test fun recordingPlays() = open("Access saved conversations") {
        waitFor("+15550404")
        compose.onAllNodesWithText("Play").onFirst().performClick()
        // The expected id is the last key in the server's media map.
        assertPlayed("api/features/recordings/${server.media(email).keys.last()}/play")
    }

    /** Delete removes that recording on the backend and from the list. */
    @Test fun recordingDeleted() = open("Access saved conversations") {
        waitFor("+15550404")
        compose.onAllNodesWithText("Delete").onFirst().performClick()
        waitGone("+15550404")
        // One of the two rec ids remains.
        assertEquals(1, server.media(email).keys.count { it.startsWith("rec") })
    }

    /** "Delete all" with its confirmation empties the backend's recordings. */
    @Test fun recordingsAllDeleted() = open("Access saved conversations") {
        waitFor("+15550404")
        compose.onNodeWithContentDescription("Delete all").performClick()
        // This confirmation text must show before the confirm click.
        compose.onNodeWithText("Xác nhận xóa").assertExists()
        // onNodeWithText matches text, not content description, so the top-bar icon clicked above
        // does not match here.
        compose.onNodeWithText("Delete all").performClick()
        waitGone("Project kickoff")
        assertTrue(server.media(email).keys.none { it.startsWith("rec") })
    }

    /** The countries' rates list and a filter finds one; one number's rate shows. */
    @Test fun ratesByCountry() = open("View international call costs") {
        waitFor("United Kingdom")
        compose.onNodeWithText("Search country or code").performTextInput("Canada")
        waitGone("United Kingdom")
        // Canada's call rate shows in dollars per minute, here $0.025.
        assertTrue(shown("Call \$0.025/min"))
    }

    /** One number's rate, from the backend's rate for its country. */
    @Test fun rateForNumber() = open("View international call costs") {
        compose.onNodeWithText("Phone number").performTextInput("+442071234567")
        compose.onNodeWithText("Check rate").performClick()
        // The number's rate shows under its country code, GB, in cents per minute.
        waitFor("GB: call 3.0¢/min")
    }

    /** The backend's referral code and counts show. */
    @Test fun referralCodeAndCounts() = open("Invite friends and get rewards") {
        // The code comes from the server, so the screen must show exactly what the backend
        // assigned.
        waitFor(server.referralCode(email))
        // A new account has no referrals and no earnings.
        assertTrue(shown("Friends referred: 0") && shown("Earned: $0.00"))
    }

    /** Share opens the share sheet with the code. */
    @Test fun referralShared() = open("Invite friends and get rewards") {
        val code = server.referralCode(email)
        waitFor(code)
        compose.onNodeWithText("Share").performClick()
        // Share starts a chooser activity, which Robolectric returns as the next started intent.
        val chooser = shadowOf(appActivity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared intent sits inside the chooser. The typed getParcelableExtra is deprecated,
        // hence the suppression.
        @Suppress("DEPRECATION") val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must carry the code as ref=<code>.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ref=$code"))
    }

    /** The check answers for a number (only US and Canadian numbers can be ported in). */
    @Test fun portabilityChecked() = open("Move your existing number") {
        compose.onNodeWithText("Phone number (+1...)").performTextInput("+442071234567")
        compose.onNodeWithText("Check portability").performClick()
        waitFor("This number cannot be ported")
        // The same field gets a +1 number in place of the +44 one.
        compose.onNodeWithText("Phone number (+1...)").performTextReplacement("+15551234567")
        compose.onNodeWithText("Check portability").performClick()
        waitFor("This number can be ported")
    }

    /** A request with a field left empty is refused; a full one reaches the backend. */
    @Test fun portingRequestSubmitted() = open("Move your existing number") {
        compose.onNodeWithText("Phone number (+1...)").performTextInput("+15551234567")
        compose.onNodeWithText("Current carrier").performTextInput("Acme Mobile")
        compose.onNodeWithText("Account number").performTextInput("998877")
        compose.onNodeWithText("Account PIN").performTextInput("1234")
        compose.onNodeWithText("Submit request").performClick()
        // The refusal names authorizedPerson, the only field left empty.
        waitFor("authorizedPerson")
        // The refused submit sent nothing to the backend.
        assertTrue(server.portingRequests().isEmpty())
        compose.onNodeWithText("Authorized person").performTextInput("Ann Smith")
        compose.onNodeWithText("Submit request").performClick()
        waitFor("Porting request submitted")
        // The full request arrived with the authorized person filled in.
        assertEquals("Ann Smith", server.portingRequests().single()["authorizedPerson"])
    }

    /** Refresh brings the backend's contacts into the cache; clear all removes them on the backend and in the cache. */
    @Test fun contactsRefreshedAndCleared() = open("Sync and privacy settings") {
        server.addContact(email, "Bob", "+15550505")
        compose.onNodeWithText("Refresh from server").performClick()
        // One contact, Bob, is now in the cache.
        waitFor("1 contacts saved")
        // The button is enabled again once the refresh has finished loading.
        compose.waitUntil(15_000) {
            // Each pass clicks again; a click on the still-disabled button has no effect.
            compose.onAllNodesWithText("Clear all contacts").onFirst().performClick()
            compose.onAllNodesWithText("Remove").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Remove").performClick()
        waitFor("0 contacts saved")
        // Clearing also removed the contacts on the backend.
        assertEquals(0, server.contactCount(email))
    }

    /** A refresh keeps every page of the backend's contacts (it pages by 50), not only the first. */
    @Test fun contactsRefreshKeepsEveryPage() = open("Sync and privacy settings") {
        (10..60).forEach { server.addContact(email, "Contact $it", "+155505050$it") }
        compose.onNodeWithText("Refresh from server").performClick()
        // (10..60) adds 51 contacts, one more than a page of 50, so this count shows only if the
        // second page was fetched too.
        waitFor("51 contacts saved")
    }

    /** Importing a contacts file adds its contacts. */
    @Test fun contactsImportedFromFile() = open("Sync and privacy settings") {
        // One vCard with a name and a phone number.
        val file = File.createTempFile("contacts", ".vcf").apply { writeText("BEGIN:VCARD\nFN:Carol\nTEL:+15550606\nEND:VCARD\n") }
        compose.onNodeWithText("Import from file").performClick()
        val activity = shadowOf(appActivity)
        // Answers the file picker that the import button started, returning the file's Uri.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("1 contacts saved")
        // The imported contact also reaches the backend.
        assertEquals(1, server.contactCount(email))
    }

    /** The blocked numbers and blocked calls list; Unblock removes the number; global DND saves. */
    @Test fun blockedNumbersAndDnd() {
        server.block(email, "+15550707")
        // A call from the blocked number is logged before the screen opens.
        server.pushIncomingCall(email, "+15550707", null)
        open("Manage blocked numbers") {
            // With " ·" after it, the match is the blocked call's row rather than any plain
            // mention of the number.
            waitFor("+15550707 ·")
            compose.onNodeWithContentDescription("Do Not Disturb").performClick()
            // The DND button saves at once, which the server's flag shows.
            compose.waitUntil(10_000) { server.dnd(email) }
            waitFor("Unblock")
            compose.onNodeWithText("Unblock").performClick()
            // Unblocking empties the list.
            waitFor("No blocked numbers")
        }
    }

    /** A message from a blocked number shows in the blocked-message history. */
    @Test fun blockedMessages() {
        server.addNumber(email, "+15557770002")
        server.block(email, "+15550808")
        // The SMS goes with null as the receiving number, after the user was given one above.
        server.receiveSms(email, "+15550808", null, "Buy now")
        open("Manage blocked numbers") {
            // The history row shows the sender and the body joined by a colon.
            waitFor("+15550808: Buy now")
        }
    }
}
