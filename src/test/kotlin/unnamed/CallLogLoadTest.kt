/*
 * Checks that invoking DialerCallbackFunction with the dialer view model and the method name
 * "loadCallLogs" fills the call repository's callLogs from the backend. The server holds a single
 * ended incoming call, so the loaded list must contain exactly that entry, with its caller as
 * fromNumber.
 */
package unnamed

import com.teldaren.app.BackendTest
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history's load: the dialer route's "load call logs" action (DialerCallbackFunction) as the route binds it to DialerViewModel. */
@RunWith(RobolectricTestRunner::class)
class CallLogLoadTest : BackendTest() {

    @Test fun loadCallLogsBringsTheBackendsCalls() {
        val email = "ann@example.com"
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 10_000)
        server.endCall(server.pushIncomingCall(email, "+12125550199", null))
        val vm: DialerViewModel = viewModel()

        // The last argument names a method that takes one Boolean and returns nothing.
        DialerCallbackFunction(0, 0, DialerViewModel::class.java, vm, "loadCallLogs", "loadCallLogs(Z)V").invoke()

        until { vm.callRepository.callLogs.value.isNotEmpty() }
        // single() throws when the list holds more than one entry, so a duplicated log also fails
        // this test.
        assertEquals("+12125550199", vm.callRepository.callLogs.value.single().fromNumber)
    }
}
