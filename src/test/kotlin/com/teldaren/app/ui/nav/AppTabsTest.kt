package com.teldaren.app.ui.nav

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import android.content.Intent
import com.teldaren.app.BackendTest
import com.teldaren.app.service.TelnyxCallService
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The logged-in app as login opens it: its navigation graph (NavigationHostContent's NavHost) and the session's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTabsTest : BackendTest() {
    /** Registered as another client would: the app's login screen signs in. */
    @Before fun register() {
        val request = URL("${server.baseUrl()}api/auth/register").openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        request.outputStream.use { it.write("""{"email":"ann@example.com","password":"secret12","displayName":"Ann"}""".toByteArray()) }
        check(request.responseCode in 200..201)
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())

    /** The logged-in app, no tab tapped: [body] runs once its tabs show. */
    private fun logIn(body: () -> Unit) = openApp(compose, "ann@example.com", "secret12", null) {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Credit") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        body()
    }

    /** NAV: the app opens on Calls, and a tab opens its destination of the graph. */
    @Test fun aTabOpensItsDestination() = logIn {
        tab("Calls").assertIsSelected()
        server.setBalance("ann@example.com", 1250)
        tab("Credit").performClick()
        // Once the credit screen loaded the balance, the Credit tab's label is the balance (SwitchLambda case 0).
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("$12.50") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        tab("$12.50").assertIsSelected()
        tab("Calls").assertIsNotSelected()
    }

    /** CALL-1: the SIP credentials fetched for the signed-in user start the call service's connection. */
    @Test fun loginStartsTheCallServiceWithTheSipCredentials() = logIn {
        var started: Intent? = null
        compose.waitUntil(10_000) {
            val services = shadowOf(app)
            started = started ?: generateSequence { services.nextStartedService }
                .firstOrNull { it.component?.className == TelnyxCallService::class.java.name }
            started != null
        }
        assertEquals("ACTION_CONNECT", started!!.action)
        assertTrue(started!!.getStringExtra("sip_user")!!.isNotBlank() && started!!.getStringExtra("sip_pass")!!.isNotBlank())
    }
}
