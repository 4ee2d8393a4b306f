/*
 * Checks the credit balance, paged transactions, rates and store purchases through
 * CreditViewModel, SettingsViewModel and ContactsViewModel, with the account registered before
 * every test. Balances are set and read on the BackendServer in cents. Store purchases are played
 * by calling playBilling's purchasesListener with hand-built Purchase objects and an OK
 * BillingResult. Tests then wait for uiState, the purchase callback or the backend balance to show
 * the outcome.
 */
package com.teldaren.app.ui.credit

import com.teldaren.app.BackendTest
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.teldaren.app.ui.calls.ContactsViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.applyPurchaseResult

/** Credit, payments and rates through the view models of the application's Hilt graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreditViewModelTest : BackendTest() {
    private val email = "ann@example.com"

    @Before fun setUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
    }

    /** A store purchase as the billing client reports it: [token] is its receipt. */
    private fun purchase(productId: String, token: String) =
        Purchase("""{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"$productId","purchaseToken":"$token","purchaseState":0}""", "")

    /**
     * Response code 0 is the billing library's OK.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(0).build()

    /** The balance and the credit packs show on the credit screen. */
    @Test fun balanceAndCreditPacks() {
        server.setBalance(email, 1234)
        val vm = viewModel<CreditViewModel>()
        // The wait ends only when both the balance and the packs have arrived.
        until { vm.uiStateFlow.value.balanceCents == 1234 && vm.uiState.value.creditPacks.isNotEmpty() }
        // 1234 cents is shown as "$12.34".
        assertEquals("$12.34", vm.uiStateFlow.value.balanceFormatted)
        assertEquals("credit_500", vm.uiState.value.creditPacks.first().id)
    }

    /** Transactions come a page at a time; the next page is appended. */
    @Test fun transactionsPaged() {
        // Each of the 25 balance changes leaves one transaction, enough for a first page of 20 and
        // a second page of 5.
        repeat(25) { server.setBalance(email, 100L * (it + 1)) }
        val vm = viewModel<CreditViewModel>()
        until { vm.uiState.value.transactions.size == 20 }
        assertTrue(vm.uiState.value.transactionsHasMore)
        // Reloads of the first page (the start's collectors, balance events) may land after the
        // append and replace the list, as the code means; the first page and the append are then
        // loaded again, one after the other.
        var append: Job? = null
        until {
            // A load is launched only while the list is not yet 25 long and no earlier load is
            // still running, so loads do not pile up on each poll.
            if (vm.uiState.value.transactions.size != 25 && append?.isActive != true)
                append = vm.viewModelScope.launch {
                    // If a reload has replaced the list, page 1 is fetched again first so that
                    // page 2 appends after it: 20 + 5 = 25.
                    if (vm.uiState.value.transactions.size != 20) vm.loadTransactions(page = 1, append = false)
                    vm.loadTransactions(page = 2, append = true)
                }
            vm.uiState.value.transactions.size == 25
        }
        // After page 2 there is no further page.
        assertFalse(vm.uiState.value.transactionsHasMore)
    }

    /** The rates table by country, and the rate for one number. */
    @Test fun rates() {
        val settings = viewModel<SettingsViewModel>()
        until { settings.uiState.value.paymentRates.isNotEmpty() }
        // The rate for a US number must name US as its country.
        val rate = runBlocking { viewModel<ContactsViewModel>().getRateForNumber("+12125550123") }
        assertEquals("US", rate.getOrThrow().country)
    }

    /** Without a store (no Play Store under test) a purchase answers unpaid and the balance stays. */
    @Test fun purchaseWithoutStoreIsUnpaid() {
        val vm = viewModel<CreditViewModel>()
        var outcome: Pair<Boolean, String?>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        // launchPurchase runs in the view model's scope, and the callback stores whether the
        // purchase was paid together with its message.
        vm.viewModelScope.launch { vm.playBilling.launchPurchase(activity, "credit_500") { paid, msg -> outcome = paid to msg } }
        until { outcome != null }
        assertEquals(false to "Product not found", outcome)
        // Nothing reached the backend, so the balance stays 0.
        assertEquals(0L, server.balance(email))
    }

    /** A purchase whose receipt the store granted is verified by the backend, which credits it. */
    @Test fun grantedReceiptCreditsBalance() {
        val vm = viewModel<CreditViewModel>()
        // The server issues a receipt that it will accept for this product.
        val receipt = server.grantStoreReceipt("credit_500")
        vm.playBilling.purchasesListener.onPurchasesUpdated(ok, mutableListOf(purchase("credit_500", receipt)))
        until { server.balance(email) == 500L }
        // applyPurchaseResult is given paid true and 500 cents, so the message reads "$5.00" once
        // the balance reload shows 500.
        vm.viewModelScope.launch { vm.applyPurchaseResult(true, 500, null) }
        until { vm.uiStateFlow.value.balanceCents == 500 }
        assertEquals("Added $5.00 to your balance", vm.uiState.value.stripePaymentResult)
    }

    /** A receipt the store never granted fails verification and credits nothing. */
    @Test fun ungrantedReceiptIsRefused() {
        val vm = viewModel<CreditViewModel>()
        var outcome: Pair<Boolean, String?>? = null
        // The callback is set directly because no purchase was launched to set it.
        vm.playBilling.purchaseCallback = { paid, msg -> outcome = paid to msg }
        vm.playBilling.purchasesListener.onPurchasesUpdated(ok, mutableListOf(purchase("credit_500", "receipt-forged")))
        until { outcome != null }
        // The backend refuses the receipt, and the callback gets the verification-failed message.
        assertEquals(false to "Server verification failed", outcome)
        assertEquals(0L, server.balance(email))
    }
}
