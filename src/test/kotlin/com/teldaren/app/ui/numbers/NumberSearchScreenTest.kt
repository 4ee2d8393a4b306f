/*
 * Tests buying a number, from search to activation. Before each test an account is registered.
 * openApp then logs in and opens the Numbers tab, where the Buy number action leads to the country
 * step. One test picks country, state and city, narrows the results by digits, buys with a balance
 * and finds the number listed. The other buys with no balance and checks both the refusal and the
 * unchanged balance.
 */
package com.teldaren.app.ui.numbers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.teldaren.app.BackendTest
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Getting a number (route NumberSearch, the tree's numbersScreen) from the Numbers tab of the logged-in app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")  // a phone's screen: the activation step's Done button lies below the default one
class NumberSearchScreenTest : BackendTest() {
    private val email = "ann@example.com"

    /**
     * Every test needs the account to exist before openApp logs in.
     */
    @Before fun register() {
        check(http("POST", "api/auth/register", """{"email":"$email","password":"secret12","displayName":"Ann"}""").first in 200..201)
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String) {
        // Waits up to 20 seconds for the text, then clicks the first node containing it.
        compose.waitUntil(20_000) { shown(text) }
        compose.onAllNodesWithText(text, substring = true).onFirst().performClick()
    }
    /**
     * Returns the full first text of each node whose text contains prefix, for example every
     * listed number starting +1415.
     */
    private fun numbersShown(prefix: String) = compose.onAllNodes(hasText(prefix, substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].first().text }

    /** The logged-in app's number search, opened from the Numbers tab; [body] runs there. */
    private fun onSearch(body: () -> Unit) = openApp(compose, email, "secret12", "Numbers") {
        // Found by content description, this action opens the country step titled Select Country.
        compose.onNodeWithContentDescription("Buy number").performClick()
        compose.waitUntil(10_000) { shown("Select Country") }
        body()
    }

    /** US, a state, a city list numbers; "contains" narrows them; a number's plan prices show; buying draws on the balance; the Numbers tab then lists it. */
    @Test fun browseByStateAndCityThenBuyFromTheBalance() {
        // Enough balance for the purchase; the test checks only that the balance drops below this
        // value.
        server.setBalance(email, 10_000)
        onSearch {
            tap("United States")
            // Narrows the state list before California is tapped.
            compose.onNodeWithText("Search states").performTextInput("Califor")
            tap("California")
            tap("San Francisco")
            compose.waitUntil(20_000) { numbersShown("+1415").isNotEmpty() }
            val listed = numbersShown("+1415")
            // The last four characters of the first listed number make a filter that number must
            // still match.
            val digits = listed.first().takeLast(4)
            compose.onNodeWithText("e.g. 777").performTextInput(digits)
            compose.onNodeWithText("Search").performClick()
            // The filtered list must be shorter than the first one, and every entry must contain
            // the digits, so the filter really reached the search.
            compose.waitUntil(20_000) { numbersShown("+1415").let { it.isNotEmpty() && it.size < listed.size && it.all { n -> n.contains(digits) } } }
            // The first number is still listed because it contains its own digits.
            tap(listed.first())
            // The plan step must show, including a 3 months option marked Save 5%.
            compose.waitUntil(20_000) { shown("Choose Plan") && shown("3 months") && shown("Save 5%") }
            // Substring match, because the button's label continues with the price.
            tap("Buy for $")
            compose.waitUntil(20_000) { shown("Number Activated!") }
            // A lower balance shows that the purchase drew on it.
            assertTrue(server.balance(email) < 10_000)
            tap("Done")
            // Done returns to My Numbers, which must now list the bought number.
            compose.waitUntil(20_000) { shown("My Numbers") && shown(listed.first()) }
        }
    }

    /** A country without states lists its numbers at once; with no balance the purchase is not completed and nothing is charged. */
    @Test fun tooLittleBalanceIsRefused() {
        // No balance at all, so the purchase below cannot be paid.
        server.setBalance(email, 0)
        onSearch {
            tap("United Kingdom")
            // There is no state step for this country: numbers starting +4420 are listed directly.
            compose.waitUntil(20_000) { numbersShown("+4420").isNotEmpty() }
            tap(numbersShown("+4420").first())
            tap("Buy for $")
            compose.waitUntil(20_000) { shown("Purchase not completed") }
            // The balance is unchanged, so nothing was charged for the refused purchase.
            assertEquals(0L, server.balance(email))
        }
    }
}
