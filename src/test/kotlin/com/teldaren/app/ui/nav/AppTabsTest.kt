/*
 * Drives MainActivity under Robolectric through a real login against a local BackendServer, then
 * checks the bottom tabs and the start of the call service. The backend rule runs around the
 * compose rule. It installs AndroidKeyStoreStandIn, starts the server, points the callnow.baseUrl
 * system property at it and registers the account, all before the activity launches, so the app
 * reaches this server from its first request. Every test begins with logIn. logIn walks through
 * onboarding when it shows, fills in the login form and returns once the tab bar is up.
 */
package com.teldaren.app.ui.nav

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.teldaren.app.MainActivity
import com.teldaren.app.service.TelnyxCallService
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.dataStore

/** The logged-in app as login opens it: its navigation graph (NavigationHostContent's NavHost) and the session's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTabsTest {
    /**
     * Set in the rule's before step and read by after and by the tests. It is lateinit because
     * rules run only after the test object is constructed.
     */
    private lateinit var server: BackendServer

    /**
     * order = 0 makes this the outer rule. Its before step runs ahead of the activity launch, and
     * its after step runs once the activity has closed.
     */
    @get:Rule(order = 0) val backend = object : ExternalResource() {
        override fun before() {
            AndroidKeyStoreStandIn.install()
            // Port 0 lets the server take any free port, which baseUrl then reports. The URLs
            // below append paths straight after baseUrl, so it ends in a slash.
            server = BackendServer.start(0)
            System.setProperty("callnow.baseUrl", server.baseUrl())
            val request = URL("${server.baseUrl()}api/auth/register").openConnection() as HttpURLConnection
            request.requestMethod = "POST"
            request.doOutput = true
            request.setRequestProperty("Content-Type", "application/json")
            // Registers the account that logIn later signs into. The body is JSON, matching the
            // Content-Type set above.
            request.outputStream.use { it.write("""{"email":"ann@example.com","password":"secret12","displayName":"Ann"}""".toByteArray()) }
            // Only a 200 or 201 status passes. Any other status makes check throw, so no test runs
            // on a missing account.
            check(request.responseCode in 200..201)
        }
        override fun after() {
            System.clearProperty("callnow.baseUrl")
            server.stop()
            // The settings DataStore lives as long as the test JVM: the next test starts on a first run again.
            runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        }
    }

    /**
     * Launches MainActivity inside the backend rule, so the activity starts only after
     * registration has finished.
     */
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * True when at least one node shows exactly this text. Unlike onNodeWithText, it does not fail
     * when there are none or several.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * The isSelectable filter matches only tabs, so screen text that repeats a tab's label is not
     * picked up.
     */
    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    private fun logIn() {
        // Onboarding shows on the first run only.
        compose.waitUntil(10_000) { shown("Next") || shown("Log in") }
        // A first run shows the onboarding pager, whose last page has Get started leading to the
        // login form. Later runs show Log in at once.
        if (!shown("Log in")) {
            // Clicks Next one page at a time until the last page's Get started appears.
            while (!shown("Get started")) compose.onNodeWithText("Next").performClick()
            compose.onNodeWithText("Get started").performClick()
            compose.waitUntil(10_000) { shown("Log in") }
        }
        // performTextReplacement drops any text the email field already holds, while the password
        // gets plain input.
        compose.onNodeWithText("Email").performTextReplacement("ann@example.com")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Log in").performClick()
        // Login counts as done once a selectable Credit node exists, which means the tab bar is
        // showing.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Credit") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** NAV: the app opens on Calls, and a tab opens its destination of the graph. */
    @Test fun aTabOpensItsDestination() {
        logIn()
        // Calls is the start destination and is selected without any click.
        tab("Calls").assertIsSelected()
        // Set before the Credit click so that the credit screen's load reads it. The value is in
        // cents: 1250 shows on the tab as $12.50.
        server.setBalance("ann@example.com", 1250)
        tab("Credit").performClick()
        // Once the credit screen loaded the balance, the Credit tab's label is the balance (SwitchLambda case 0).
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$12.50") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        // The tab is now found by its new label, since Credit no longer appears on it.
        tab("$12.50").assertIsSelected()
        tab("Calls").assertIsNotSelected()
    }

    /** NAV: every tab of the bottom bar draws its icon (an unselected tab shows nothing else): none is one flat colour. */
    @Test fun everyTabDrawsItsIcon() {
        logIn()
        // All selectable nodes, which here are the five bottom-bar tabs.
        val tabs = compose.onAllNodes(isSelectable())
        assertEquals(5, tabs.fetchSemanticsNodes().size)
        for (i in 0 until 5) {
            // captureToImage draws real pixels because the class runs in GraphicsMode NATIVE.
            val pixels = tabs[i].captureToImage().toPixelMap()
            // Collects every pixel's colour into a set. A tab that drew only its background gives
            // a set of size 1.
            val colours = (0 until pixels.width).flatMap { x -> (0 until pixels.height).map { y -> pixels[x, y] } }.toSet()
            assertTrue("tab $i draws nothing", colours.size > 1)
        }
    }

    /** The SIP credentials fetched for the signed-in user start the call service's connection. */
    @Test fun loginStartsTheCallServiceWithTheSipCredentials() {
        logIn()
        // Kept outside the waitUntil block because nextStartedService removes each intent it
        // returns. An intent found on one pass would otherwise be lost on the next.
        var started: Intent? = null
        compose.waitUntil(10_000) {
            val services = shadowOf(compose.activity.application)
            // generateSequence stops at the first null. firstOrNull stops at the call service's
            // intent, so one pass drains the queue only as far as needed.
            started = started ?: generateSequence { services.nextStartedService }
                .firstOrNull { it.component?.className == TelnyxCallService::class.java.name }
            started != null
        }
        assertEquals("ACTION_CONNECT", started!!.action)
        // Both extras must be present and not blank; a missing extra throws at !!.
        assertTrue(started!!.getStringExtra("sip_user")!!.isNotBlank() && started!!.getStringExtra("sip_pass")!!.isNotBlank())
    }
}
