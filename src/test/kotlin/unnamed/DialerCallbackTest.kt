/*
 * Checks that DialerCallback, given a dialer state whose lookup already resolved to an app user,
 * starts a pre-call to that user's handle and name instead of the typed number, reading the
 * outcome from the CallManager held by DialerViewModel.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.service.AppCallState
import com.teldaren.app.ui.dialer.DialerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dialer's dial callback (DialerCallback) as the dialer route builds it, with DialerViewModel and CallManager as Hilt joins them. */
@RunWith(RobolectricTestRunner::class)
class DialerCallbackTest : BackendTest() {

    /** A number the lookup resolved to an app user is called as that user, under the user's name, not as the number. */
    @Test fun resolvedAppUserIsCalledAsThatUser() {
        val vm: DialerViewModel = viewModel()
        vm.setSelectedNumber("+15550002222")
        val bob = ResolveNumberResponse(true, "u2", "bob", "Bob", null)
        // The object is both the app's MutableState and Compose's MutableState, delegating to
        // mutableStateOf, so a single value carries the resolved lookup the callback reads.
        val state = object : MutableState, androidx.compose.runtime.MutableState<Any?> by mutableStateOf(DialerState(resolved = bob)) {}

        // The typed number differs from both the selected line and the resolved user, so the
        // assertions below show which one was dialled.
        DialerCallback(vm, state, 1).invoke("+15553334444")

        val call = vm.callManager.callState.value
        assertEquals(AppCallState.PRE_CALLING, call.state)
        assertEquals("bob", call.callerNumber)
        assertEquals("Bob", call.remoteName)
    }
}
