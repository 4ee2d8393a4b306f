/*
 * Renders NumbersListScreen.NumbersList on its own, fed by a NumbersViewModel that talks to the
 * backend. The test registers, searches US numbers and shows the list while it is empty. It then
 * buys the first result, waits for it to show, and checks that clicking it hands back that
 * PhoneNumber.
 */
package com.teldaren.app.ui.numbers

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ClickHandler
import unnamed.NumbersListScreen

/** The numbers tab (route Numbers) as the app's navigation graph shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumbersListScreenTest : BackendTest() {
    @get:Rule val compose = createComposeRule()

    /** A bought number is listed; tapping it opens that number. */
    @Test fun myNumbersListed() {
        val email = "ann@example.com"
        // register suspends, so runBlocking holds the test until the account exists.
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 10_000)
        val model = viewModel<NumbersViewModel>()
        // Searches US numbers so there is one to buy.
        model.searchNumbers("US", "", "", "", "", 1)
        until { model.state.value.availableNumbers.isNotEmpty() }
        val bought = model.state.value.availableNumbers.first().phoneNumber
        // Set by the list's click callback and read after the click.
        var opened: PhoneNumber? = null
        compose.setContent {
            val state by model.state.collectAsState()
            // The first callback casts its argument to PhoneNumber; the second handler returns
            // Unit and does nothing.
            NumbersListScreen.NumbersList(
                state, { it: Any? -> opened = it as PhoneNumber }, object : ClickHandler { override fun invoke(): Any? = Unit },
                currentComposer, 0,
            )
        }
        // The empty state shows before the purchase, so the next wait sees the list change.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("No numbers yet").fetchSemanticsNodes().isNotEmpty() }
        // The bought number reaches the list through model.state, which setContent collects.
        model.purchaseNumber(bought, null, null, 1)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(bought).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(bought).performClick()
        // The callback received the same number that was clicked.
        assertEquals(bought, opened?.phoneNumber)
    }
}
