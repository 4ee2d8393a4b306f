/*
 * Runs the app's first launch end to end under Robolectric with native graphics. The backend rule
 * registers an account on a local BackendServer and sets callnow.baseUrl, then the compose rule
 * launches MainActivity. Rule order 0 before 1 makes sure the server, the cleared DataStore and
 * the property exist before the activity starts. The test then walks through onboarding, logs in
 * and waits for the Messages screen.
 */
package com.teldaren.app

import android.content.Context
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import unnamed.dataStore
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** MainActivity's navigation root (AppNavigation, i.e. UntypedValueDecoder.AuthRoute) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppNavigationTest {
    /**
     * Assigned in before() and used by register and after(); it is lateinit, so reading it any
     * earlier throws.
     */
    private lateinit var server: BackendServer

    /** The backend stand-in, started before the activity is. */
    @get:Rule(order = 0) val backend = object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            // The settings DataStore is one per process: a first run starts with it empty.
            runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
            server = BackendServer.start(0)
            // Set before the compose rule launches MainActivity and cleared in after(), so the
            // property does not outlive this class.
            System.setProperty("callnow.baseUrl", server.baseUrl())
            register("ann@example.com", "secret12")
        }
        override fun after() { System.clearProperty("callnow.baseUrl"); server.stop() }
    }

    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun register(email: String, password: String) {
        // The path is appended with no slash, so baseUrl() has to end with one.
        val request = URL("${server.baseUrl()}api/auth/register").openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        request.outputStream.use { it.write("""{"email":"$email","password":"$password","displayName":"Ann"}""".toByteArray()) }
        // Reading responseCode sends the request; any status other than 200 or 201 fails the rule,
        // and with it the test, with the code in the message.
        check(request.responseCode == 200 || request.responseCode == 201) { "register: ${request.responseCode}" }
    }

    /**
     * Returns false instead of throwing when no node has this exact text, which lets waitUntil
     * poll it.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The first run shows onboarding, Get started leads to login, and logging in opens the app. */
    @Test fun firstRunOnboardingThenLoginOpensTheApp() {
        compose.waitUntil(30_000) { shown("Next") }
        // Two taps on Next come before Get started, so a different number of onboarding pages
        // breaks this sequence.
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Get started").performClick()
        compose.waitUntil(10_000) { shown("Log in") }
        // Replacement clears the field first, while the password is typed into its field with
        // plain input.
        compose.onNodeWithText("Email").performTextReplacement("ann@example.com")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Log in").performClick()
        compose.waitUntil(15_000) { !shown("Log in") && shown("Messages") }
        compose.waitForIdle()
    }
}
