/*
 * Presses Call on the keypad for a user who owns no number and checks the refusal. With credit on
 * the account, only the missing number can block the call; the test waits for the buy-number
 * dialog, checks its message against the app's string resource, and reads the call manager to
 * confirm nothing was dialled.
 */
package unnamed

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.service.AppCallState
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The keypad's Call through the resolve fragment (resolveNumberAndDial) as the Calls tab runs it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ResolveDialJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    /** With no number owned, a call is refused: AppRoot's dialog asks to buy a number, and nothing is dialled. */
    @Test fun callWithNoNumberOwnedAsksToBuyOne() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", "ann@example.com", "secret12") }
        // A balance of 10,000 rules out lack of credit as the reason for the refusal.
        server.setBalance("ann@example.com", 10_000)
        openApp(compose, "ann@example.com", "secret12", "Calls") {
            "5553334444".forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
            compose.onNodeWithText("Call").performClick()
            // The dialog's Get a number action is the sign that the resolve step refused the call.
            until { compose.waitForIdle(); compose.onAllNodesWithText("Get a number").fetchSemanticsNodes().isNotEmpty() }
            // The message is looked up from resources so a change of wording does not break the
            // check.
            compose.onNodeWithText(app.getString(com.callnow.me.R.string.call_error_buy_number)).assertExists()
            // IDLE means the call manager never began a call.
            assertEquals(AppCallState.IDLE, viewModel<DialerViewModel>().callManager.callState.value.state)
        }
    }
}
