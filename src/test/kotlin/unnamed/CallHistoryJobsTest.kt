/*
 * Drives the Calls tab's history against the test server through BackendTest's openApp: each test
 * registers Ann, seeds ended calls on the server, then clicks and types in the Compose tree and
 * waits for history rows to appear or vanish. Rows are matched by the formatted text that row()
 * builds from a number. shown() counts matching nodes, so it returns false instead of throwing
 * when no node or several nodes match. The first test toggles the missed filter and then searches;
 * the second seeds more calls than one page holds and scrolls to the end to load the next page.
 */
package unnamed

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Calls tab's history jobs in the running app: the type filter and the search. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CallHistoryJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    private val email = "ann@example.com"
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /** A history row's title: the tree's CallLogRow shows the other party's number formatted. */
    private fun row(number: String) = android.telephony.PhoneNumberUtils.formatNumber(number, "US")

    @Test fun historyFiltersMissedCallsAndSearchesOnTheBackend() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        val missed = "+12125550199"
        val answered = "+13105550123"
        // The first call is ended without connectCall, so the server keeps it as missed; the
        // second is connected before it ends, so it counts as answered.
        server.endCall(server.pushIncomingCall(email, missed, null))
        server.pushIncomingCall(email, answered, null).let { server.connectCall(it); server.endCall(it) }
        openApp(compose, email, "secret12", "Calls") {
            // Each wait condition starts with waitForIdle, so it reads the tree only after
            // recomposition has settled.
            until { compose.waitForIdle(); shown(row(missed)) && shown(row(answered)) }
            // The filter panel's "Missed Calls" lists only the missed call; pressed again, all calls.
            compose.onNodeWithContentDescription("Filter calls").performClick()
            compose.onNodeWithText("Missed Calls").performClick()
            compose.onNodeWithText("Close").performClick()
            // Both conditions are checked together, so a list that briefly empties while it
            // reloads does not pass for the filtered state.
            until { compose.waitForIdle(); !shown(row(answered)) && shown(row(missed)) }
            compose.onNodeWithContentDescription("Filter calls").performClick()
            compose.onNodeWithText("Missed Calls").performClick()
            compose.onNodeWithText("Close").performClick()
            until { compose.waitForIdle(); shown(row(answered)) && shown(row(missed)) }
            // The search text goes to the backend's call-log search.
            compose.onNode(hasSetTextAction()).performTextInput("310")
            until { compose.waitForIdle(); shown(row(answered)) && !shown(row(missed)) }
        }
    }

    /** On a tall screen more than five rows show at the end of the list, so only its last visible row tells that the end is near. */
    @Config(qualifiers = "w411dp-h2000dp")
    @Test fun historyLoadsItsNextPageAtTheEnd() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        // 51 numbers: the backend's first page (50, newest first) leaves out the oldest.
        (100..150).forEach { server.endCall(server.pushIncomingCall(email, "+12125550$it", null)) }
        val oldest = row("+12125550100")
        openApp(compose, email, "secret12", "Calls") {
            until { compose.waitForIdle(); shown(row("+12125550150")) }
            // Index 50 is one past the first page's rows 0 to 49, so scrolling there reaches the
            // end of the list.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(50)
            // performScrollToNode throws when no node matches, and runCatching turns that into
            // false, so the wait continues until the next page adds the oldest row.
            until { compose.waitForIdle(); runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(oldest)) }.isSuccess }
        }
    }
}
