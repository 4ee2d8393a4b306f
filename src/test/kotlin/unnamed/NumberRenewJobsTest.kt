/*
 * Renews an owned number through the full app and checks the charge on the backend. tap waits for
 * a text to appear, then clicks its first match, scrolling to it when it can, so each step waits
 * for whatever the previous click opened. The test seeds a number and a balance of 10,000, walks
 * through the Numbers tab, the number's detail, Renew and the plan dialog, and waits until the
 * balance drops.
 */
package unnamed

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The number's renewal through the app: the Numbers tab, the number, "Renew" and the tree's renew dialog. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NumberRenewJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String, substring: Boolean = true) {
        until { compose.waitForIdle(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onAllNodesWithText(text, substring).onFirst()
        // runCatching because performScrollTo fails on a node outside a scrollable container; such
        // a node is clicked as it is.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** The twelve-month plan chosen in the dialog, Renew charges the balance for it. */
    @Test fun renewForTwelveMonths() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.addNumber(email, "+12125550100", 300)
        server.setBalance(email, 10_000)
        openApp(compose, email, "secret12", "Numbers") {
            tap("+12125550100")
            // Release number is waited for as the sign that the number's detail screen has opened.
            until { compose.waitForIdle(); shown("Release number") }
            // substring = false keeps Renew from matching longer texts such as the dialog's title
            // or its price button.
            tap("Renew", substring = false)
            until { compose.waitForIdle(); shown("Renew subscription") }
            tap("12 months")
            // The substring Renew $ picks the dialog's priced confirm button.
            tap("Renew $")
            // The wait ends only once more than 300 has left the balance, that is below 9,700, so
            // a charge of 300 alone would not end it.
            until { compose.waitForIdle(); server.balance(email) < 10_000 - 300 }
        }
    }
}
