package unnamed

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Calls tab (DialerScreen) with the callbacks NavigationRouteContent binds to DialerViewModel. */
@RunWith(RobolectricTestRunner::class)
class DialerScreenTest : BackendTest() {
    @get:Rule val compose = createComposeRule()

    private fun click(body: () -> Unit) = object : ClickAction { override fun invoke(): Any? { body(); return null } }
    private fun call(body: (Any?) -> Unit): Function1<Any?, Any?> = { body(it) }

    /** The stores the route takes from its extras view model, as Hilt made them for the contacts view model. */
    private fun held(name: String): Any = ContactsViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(viewModel<ContactsViewModel>())

    private fun numbersOf(): MutableState = object : MutableState, androidx.compose.runtime.MutableState<Any?> by mutableStateOf(NumbersState()) {}

    private fun show(vm: DialerViewModel, onCall: Function1<Any?, Any?> = DialerCallback(vm, numbersOf(), 0)) {
        val none = click {}
        val two = object : ComposeLambda2 { override fun invoke(a: Any?, b: Any?): Any? = null }
        compose.setContent {
            val logs by vm.callRepository.callLogs.collectAsState()
            val dialer by vm.state.collectAsState()
            val composer = ComposerImpl.of(currentComposer)
            DialerScreen(
                logs, false, emptyList<Any?>(), dialer, held("billingRepository") as PaymentRepository, ContactsUiState(), held("contactsStore") as ConfigFlow,
                DialerCallbackFunction(0, 0, DialerViewModel::class.java, vm, "loadCallLogs", "loadCallLogs(Z)V") as ClickAction,
                call { vm.appendDigit(it as String) }, call { vm.insertText(it as String) }, click { vm.deleteDigit() },
                onCall, call { vm.setSelectedNumber(it as String) }, two, two,
                call {}, object : ComposableFunction0 { override fun invoke(a: Any?, b: Any?, c: Any?): Any? = null }, none, none,
                call { vm.setSearchQuery(it as String) }, two, none, none, none, call {}, none, none, false, composer, 0,
            )
            composer.flush()
        }
    }

    /** HIST-1: entering the tab loads the call history from the backend and lists the other party. */
    @Test fun callHistoryListsTheBackendsCalls() {
        val email = "ann@example.com"
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.endCall(server.pushIncomingCall(email, "+12125550199", null))
        show(viewModel())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("+12125550199").fetchSemanticsNodes().isNotEmpty() }
    }

    /** CALL-2: digits typed on the keypad go into the dialer's number, and Call hands that number to the route's call action. */
    @Test fun typedNumberIsCalled() {
        val vm: DialerViewModel = viewModel()
        val called = mutableListOf<Any?>()
        show(vm, call { called += it })
        "5553334444".forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Call").performClick()
        assertEquals(listOf("555333444"), called)
    }
}
