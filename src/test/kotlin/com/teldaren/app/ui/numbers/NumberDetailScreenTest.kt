package com.teldaren.app.ui.numbers

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ClickHandler
import unnamed.NumberDetailScreen

/** The number's screen (route NumberDetail) as the app's navigation graph shows it, on a number bought from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumberDetailScreenTest : BackendTest() {
    @get:Rule val compose = createComposeRule()
    private val email = "ann@example.com"
    private lateinit var number: PhoneNumber
    private lateinit var model: NumberDetailViewModel
    private var backs = 0

    @Before fun ownANumber() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 10_000)
        val numbers = viewModel<NumbersViewModel>()
        until { !numbers.state.value.isLoading }  // the first load, which would otherwise drop the bought number
        numbers.searchNumbers("US", "", "", "", "", 1)
        until { numbers.state.value.availableNumbers.isNotEmpty() }
        numbers.purchaseNumber(numbers.state.value.availableNumbers.first().phoneNumber, null, null, 1)
        until { numbers.state.value.items.isNotEmpty() }
        number = numbers.state.value.items.first()
        model = viewModel()
        model.load(number.id)
        until { model.state.value.number != null }
        compose.setContent {
            val state by model.state.collectAsState()
            NumberDetailScreen.NumberDetail(
                state.number, model, state.saving, state.error, null, state,
                object : ClickHandler { override fun invoke(): Any? { backs++; return Unit } }, null, null, null, null, currentComposer, 0,
            )
        }
    }

    private fun mine() = runBlocking { model.repository.fetchMyNumbers().getOrThrow() }

    /** NUM-5, NUM-6: the screen shows the number; a new friendly name is saved and shown. */
    @Test fun renameNumber() {
        compose.onNodeWithText(number.phoneNumber).assertExists()
        compose.onNodeWithText("Rename").performClick()
        compose.onNodeWithText("Friendly name").performTextReplacement("Work line")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Work line").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Work line", mine().single().friendlyName)
    }

    /** NUM-12: voicemail is on for a new number; its switch turns it off. */
    @Test fun voicemailOff() {
        compose.onNodeWithText("Voicemail").performClick()
        compose.waitUntil(10_000) { mine().single().voicemailEnabled == false }
    }

    /** NUM-13: the do-not-disturb switch turns it on for the number. */
    @Test fun doNotDisturbOn() {
        compose.onNodeWithText("Do not disturb").performClick()
        compose.waitUntil(10_000) { mine().single().dndEnabled == true }
    }

    /** NUM-7: releasing the number (after the confirmation) removes it and leaves the screen. */
    @Test fun releaseNumber() {
        compose.onNodeWithText("Release number").performClick()
        compose.onNodeWithText("Release this number?").assertExists()
        compose.onNodeWithText("Release").performClick()
        compose.waitUntil(10_000) { mine().isEmpty() }
        assertTrue(backs == 1)
    }

    /** Turns a forwarding switch on, then saves its target in the field that shows. */
    private fun forward(switch: String, field: String, target: String) {
        compose.onNodeWithText(switch).performClick()
        compose.onNodeWithText(field).performTextReplacement(target)
        compose.onNodeWithText("Save").performClick()
    }

    /** NUM-9: calls forward to the number saved; on without a target the backend's refusal shows. */
    @Test fun callForwarding() {
        compose.onNodeWithText("Call forwarding").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Failed to update call forwarding").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("FORWARD TO (+1234567890)").performTextReplacement("+12125550123")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { mine().single().forwardCallsEnabled == true }
        assertEquals("+12125550123", mine().single().forwardingNumber)
    }

    /** NUM-10: SMS forward to the e-mail saved. */
    @Test fun smsToEmail() {
        forward("SMS to e-mail", "EMAIL@EXAMPLE.COM", "ann@example.org")
        compose.waitUntil(10_000) { mine().single().forwardSmsEnabled == true }
        assertEquals("ann@example.org", mine().single().forwardingEmail)
    }

    /** NUM-11: SMS forward to the mobile number saved. */
    @Test fun smsToMobile() {
        forward("SMS to mobile", "MOBILE NUMBER (+1234567890)", "+12125550199")
        compose.waitUntil(10_000) { mine().single().forwardSmsToMobile == true }
        assertEquals("+12125550199", mine().single().smsForwardingMobile)
    }
}
