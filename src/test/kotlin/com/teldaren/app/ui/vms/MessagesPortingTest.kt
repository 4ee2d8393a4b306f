/*
 * Signs an account up before each test, then drives two view models. PortingViewModel files the
 * same port-in twice, and the second must be refused. MessagesViewModel loads an internal
 * partner's details and must store both rates. The error is read only after isLoading drops,
 * because before then it means nothing.
 */
package com.teldaren.app.ui.vms

import com.teldaren.app.BackendTest
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.settings.PortingViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Port-in submission and the messages view model's partner details, through Hilt against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesPortingTest : BackendTest() {

    /**
     * Registration is run to completion under runBlocking, so each test starts signed in; the
     * repository is taken from a SettingsViewModel.
     */
    @Before fun setUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", "ann@example.com", "secret12") }
    }

    /** A port request is filed (the form sends the PIN as accountPin); a second one for the number is refused. */
    @Test fun submitPortingRequest() {
        val vm = viewModel<PortingViewModel>()
        vm.submitPortingRequest("+12125550123", "Ann Lee", "Acme Mobile", "998877", "4321")
        until { !vm.state.value.isLoading }
        assertEquals(null, vm.state.value.error)
        vm.submitPortingRequest("+12125550123", "Ann Lee", "Acme Mobile", "998877", "4321")
        // Waiting again matters: the first request's cleared error would otherwise still be in
        // state when the refusal is checked.
        until { !vm.state.value.isLoading }
        assertEquals("+12125550123 cannot be ported: A porting request for this number is already open", vm.state.value.error)
    }

    /** An internal partner's call and SMS rates are stored for the conversation. */
    @Test fun internalPartnerRates() {
        val vm = viewModel<MessagesViewModel>()
        runBlocking { vm.loadInternalUserDetails(ResolveNumberResponse(true, null, "+12125550177", null, null), 1) }
        // The zero delta makes these exact comparisons, and !! turns an unset rate into a test
        // failure instead of a silent pass.
        assertEquals(2.0, vm._resolving.value.outboundRate!!, 0.0)
        assertEquals(1.0, vm._resolving.value.smsOutboundRate!!, 0.0)
    }
}
