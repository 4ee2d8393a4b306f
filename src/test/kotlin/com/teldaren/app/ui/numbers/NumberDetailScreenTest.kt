package com.teldaren.app.ui.numbers

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.MainActivity
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.dataStore

/** A number's screen (route NumberDetail) as the logged-in app opens it: the Numbers tab, then the number; its changes are checked on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the detail's last rows lie below the default one
class NumberDetailScreenTest {
    private lateinit var server: BackendServer
    private val email = "ann@example.com"
    private val phone = "+12125550100"

    @get:Rule(order = 0) val backend = object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
            server = BackendServer.start(0)
            System.setProperty("callnow.baseUrl", server.baseUrl())
            check(http("POST", "api/auth/register", """{"email":"$email","password":"secret12","displayName":"Ann"}""").first in 200..201)
            server.addNumber(email, phone)
        }
        override fun after() { System.clearProperty("callnow.baseUrl"); server.stop() }
    }

    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun http(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val request = URL("${server.baseUrl()}$path").openConnection() as HttpURLConnection
        request.requestMethod = method
        token?.let { request.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            request.doOutput = true
            request.setRequestProperty("Content-Type", "application/json")
            request.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (request.responseCode < 400) request.inputStream else request.errorStream
        return request.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }

    /** The user's numbers as the backend holds them (JSON). */
    private fun mine(): String {
        val token = Regex("\"token\":\"([^\"]+)\"").find(http("POST", "api/auth/login", """{"email":"$email","password":"secret12"}""").second)!!.groupValues[1]
        return http("GET", "api/numbers", token = token).second
    }
    private fun saved(field: String, value: String) = mine().contains("\"$field\":$value")

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String) {
        compose.waitUntil(20_000) { shown(text) }
        compose.onAllNodesWithText(text, substring = true).onFirst().performClick()
    }

    /** Logs in, opens the Numbers tab and the number's screen. */
    @Before fun openNumber() {
        compose.waitUntil(20_000) { shown("Next") || shown("Log in") }
        if (!shown("Log in")) {
            while (!shown("Get started")) compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Get started").performClick()
            compose.waitUntil(10_000) { shown("Log in") }
        }
        compose.onNodeWithText("Email").performTextReplacement(email)
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Log in").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Numbers") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Numbers") and isSelectable()).performClick()
        tap(phone)
        compose.waitUntil(20_000) { shown("Release number") }
    }

    /** NUM-5, NUM-6: the number's screen shows; a new friendly name is saved and shown. */
    @Config(qualifiers = "port")  // the default screen: with a set width and height, a dialog's text field never idles (robolectric#8460)
    @Test fun renameNumber() {
        tap("Rename")
        compose.onNodeWithText("Friendly name").performTextReplacement("Work line")
        tap("Save")
        compose.waitUntil(20_000) { shown("Work line") && saved("friendlyName", "\"Work line\"") }
    }

    /** NUM-7: releasing the number (after the confirmation) removes it and goes back to the list. */
    @Test fun releaseNumber() {
        tap("Release number")
        compose.onNodeWithText("Release this number?").assertExists()
        compose.onNodeWithText("Release").performClick()
        compose.waitUntil(20_000) { !mine().contains(phone) && shown("My Numbers") }
    }

    /** NUM-9: on without a target the backend's refusal shows; with one, calls forward to it. */
    @Test fun callForwarding() {
        tap("Call forwarding")
        compose.waitUntil(20_000) { shown("Failed to update call forwarding") }
        compose.onNodeWithText("FORWARD TO (+1234567890)").performTextReplacement("+12125550123")
        tap("Save")
        compose.waitUntil(20_000) { saved("forwardCallsEnabled", "true") && saved("forwardingNumber", "\"+12125550123\"") }
    }

    /** NUM-10: SMS forward to the e-mail saved. */
    @Test fun smsToEmail() {
        tap("SMS to e-mail")
        compose.onNodeWithText("EMAIL@EXAMPLE.COM").performTextReplacement("ann@example.org")
        tap("Save")
        compose.waitUntil(20_000) { saved("forwardSmsEnabled", "true") && saved("forwardingEmail", "\"ann@example.org\"") }
    }

    /** NUM-11: SMS forward to the mobile number saved. */
    @Test fun smsToMobile() {
        tap("SMS to mobile")
        compose.onNodeWithText("MOBILE NUMBER (+1234567890)").performTextReplacement("+12125550199")
        tap("Save")
        compose.waitUntil(20_000) { saved("forwardSmsToMobile", "true") && saved("smsForwardingMobile", "\"+12125550199\"") }
    }

    /** NUM-12: voicemail is on for a new number; its switch turns it off. */
    @Test fun voicemailOff() {
        tap("Voicemail")
        compose.waitUntil(20_000) { saved("voicemailEnabled", "false") }
    }

    /** NUM-13: the do-not-disturb switch turns it on for the number. */
    @Test fun doNotDisturbOn() {
        tap("Do not disturb")
        compose.waitUntil(20_000) { saved("dndEnabled", "true") }
    }
}
