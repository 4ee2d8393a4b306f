package com.teldaren.app.ui.numbers

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ClickHandler
import unnamed.NumberSearchScreen

/** The number search (route NumberSearch) as the app's navigation graph shows it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumberSearchScreenTest : BackendTest() {
    @get:Rule val compose = createComposeRule()

    /** NUM-2, NUM-4: searched numbers are listed; Buy provisions the first from the balance. */
    @Test fun searchAndBuy() {
        val email = "ann@example.com"
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 10_000)
        val model = viewModel<NumbersViewModel>()
        until { !model.state.value.isLoading }
        compose.setContent {
            val state by model.state.collectAsState()
            NumberSearchScreen.NumberSearch(state, model, object : ClickHandler { override fun invoke(): Any? = Unit }, currentComposer, 0)
        }
        compose.onAllNodesWithText("Search").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Buy").fetchSemanticsNodes().isNotEmpty() }
        val first = model.state.value.availableNumbers.first().phoneNumber
        compose.onAllNodesWithText("Buy").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Number provisioned: $first").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(first, runBlocking { model.repository.fetchMyNumbers().getOrThrow() }.single().phoneNumber)
    }
}
