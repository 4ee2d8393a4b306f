/*
 * Drives the Credit tab against a local BackendServer along two paths. onCreditTab opens the whole
 * logged-in app on that tab through openApp. show composes only the credit screen inside a bare
 * ComponentActivity, bound to a CreditViewModel the test keeps, so uiState can be read directly.
 * setUp registers the account and seeds its balance before either path runs, and tests seed the
 * server (gateway, calls) before opening any UI. Checks run inside until, each pass first calling
 * waitForIdle so the composition catches up with backend answers. The two shadows at the end let
 * PrintActivity reach the print manager without a WebView engine.
 */
package unnamed

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.teldaren.app.BackendTest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ActivityScenario
import com.teldaren.app.ui.credit.CreditViewModel
import kotlinx.coroutines.runBlocking
import com.teldaren.app.ui.settings.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView
import com.teldaren.app.ui.credit.PrintActivity
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** The Credit tab (CreditComposables.creditScreen in the graph of the app) against the backend stand-in. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditScreenTest : BackendTest() {
    /**
     * An empty rule sets no content of its own: the content comes from openApp's activity or from
     * show's setContent, and the rule only finds nodes and waits.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"

    @Before fun setUp() {
        // Registration goes through the app's own AuthRepository, taken from a SettingsViewModel,
        // so the account exists on the server before any screen logs in; runBlocking holds setUp
        // until the suspend call ends.
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        // 1234 is the amount balanceAndPacks expects to see as $12.34, and the amount the unpaid
        // tests check is left unchanged.
        server.setBalance(email, 1234)
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing when nothing matches, which is
     * what lets until poll on it; substring = true lets a label match inside longer text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The Credit tab of the running app, logged in. */
    private fun onCreditTab(body: () -> Unit) = openApp(compose, email, "secret12", "Credit", body)

    /** The balance from the backend and the credit packs show. */
    @Test fun balanceAndPacks() = onCreditTab {
        // The balance arrives after the tab opens, hence the polling; the 1234 seeded in setUp
        // shows as $12.34, one hundred units to the dollar.
        until { compose.waitForIdle(); shown("$12.34") }
        compose.onNodeWithText("Add credit").assertExists()
        compose.onNodeWithText("$5").assertExists()
    }

    /** The transactions tab lists the account's transactions. */
    @Test fun transactionsTab() = onCreditTab {
        // The tab is scrolled into view before the click so the click lands within the 411 by 891
        // dp screen set by @Config.
        compose.onNodeWithText("Transactions").performScrollTo().performClick()
        // The seeding done in setUp is itself listed as a transaction, which gives the list an
        // entry without any payment.
        until { compose.waitForIdle(); shown("Balance set to $12.34") }
    }

    /** "Add" without a store answers unpaid: the screen reports it and the balance stays. */
    @Test fun addCreditUnpaid() = onCreditTab {
        // The packs load after the tab opens, and onNodeWithText fails at once on a missing node,
        // so the button is waited for first.
        until { compose.waitForIdle(); shown("Add $10") }
        compose.onNodeWithText("Add $10").performScrollTo().performClick()
        // The unpaid answer surfaces as this exact message; the balance check after it shows no
        // credit was added.
        until { compose.waitForIdle(); shown("Google Play payment is being set up. Please try again later.") }
        assertEquals(1234L, server.balance(email))
    }

    /** The credit screen alone, with the view model the test holds (the gateway is read once its config has loaded). */
    private fun show(): CreditViewModel {
        // The model is obtained before composing so the test holds the very instance the screen is
        // given through the store below.
        val model = viewModel<CreditViewModel>()
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                // The key copies the one ViewModelProvider builds by default (its default-key
                // prefix plus the canonical class name), so the screen's view model lookup finds
                // this instance instead of creating its own; any other key would leave the test
                // watching a model the screen never uses.
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CreditViewModel::class.java.canonicalName, model)
            }
        }
        // A plain ComponentActivity hosts only this screen, without the app's navigation or login.
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                // Providing the owner here is what routes the screen's view model lookup to the
                // store built above.
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    // The wrapper is taken from the current composer, passed to creditScreen with
                    // 0 as the last argument, and flushed right after, all inside the same
                    // content.
                    val composer = ComposerImpl.of(currentComposer)
                    CreditComposables.creditScreen(null, composer, 0)
                    composer.flush()
                }
            }
        }
        // Returning only once paymentConfig is non-null means the gateway set on the server
        // beforehand is already known to the model when the test clicks Add.
        until { model.uiState.value.paymentConfig != null }
        return model
    }

    /** The backend's config names Stripe: "Add $10" creates the intent and the card sheet answers unpaid. */
    @Test fun stripeGatewayIsUnpaid() {
        // The gateway is set before show() so the config the model loads names it.
        server.setPaymentGateway("stripe")
        val model = show()
        compose.onNodeWithText("Add $10").performScrollTo().performClick()
        // The error is read from the model's uiState rather than the screen; waitForIdle on each
        // pass lets the click's work proceed.
        until { compose.waitForIdle(); model.uiState.value.error == "Card payments are not available" }
        // Creating the intent must not move the balance, which stays at the 1234 seeded in setUp.
        assertEquals(1234L, server.balance(email))
    }

    /** The backend's config names Airwallex: the intent is made and the screen gives the code's fallback message. */
    @Test fun airwallexGatewayFallsBack() {
        server.setPaymentGateway("airwallex")
        val model = show()
        compose.onNodeWithText("Add $10").performScrollTo().performClick()
        // The condition reads the model's state directly and matches the whole message by
        // equality.
        until { model.uiState.value.error == "Airwallex not fully integrated in SDK yet, fallback to IAP required." }
    }

    /** The usage tab lists the backend's usage records (here a billed call). */
    @Test fun usageTab() {
        // The call is made and finished on the server before the tab opens, so the usage list has
        // a record at first load; null is passed where InternalCallJobsTest passes the SDK's call
        // id.
        val call = server.startOutboundCall(email, "+12125550123", null)
        // Connecting, advancing by 60 and ending the call are the steps after which it appears as
        // a billed usage record.
        server.connectCall(call); server.advanceCall(call, 60); server.endCall(call)
        onCreditTab { until { compose.waitForIdle(); shown("Call to +12125550123") } }
    }

    /**
     * No screen of the tree offers an invoice; PrintActivity, started as the system would with the
     * backend's invoice HTML, hands "Invoice Document" to the print manager once the page has loaded.
     */
    @Test @Config(shadows = [PrintingWebView::class, RecordingPrintManager::class]) fun invoicePrints() {
        // The invoice is fetched through the app's own ApiClient, with the id of the first
        // transaction on page 1 (the balance seeding from setUp); each !! fails the test at once
        // if a layer of the answer is empty.
        val api = viewModel<SettingsViewModel>().authRepository.apiClient
        val html = runBlocking { api.getInvoiceHtml(api.getTransactions(1).body()!!.data!!.first()!!.id).body()!!.string() }
        // The HTML rides in the htmlContent extra, and setup drives the activity through create,
        // start and resume.
        Robolectric.buildActivity(PrintActivity::class.java, Intent().putExtra("htmlContent", html)).setup()
        // Comparing with a one-element list means a second print or another job name keeps the
        // wait from ending.
        until { RecordingPrintManager.jobs == listOf("Invoice Document") }
    }
}

/** The WebView engine (absent under Robolectric): each page loads, and the page's print adapter is made. */
@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
    /**
     * Every shadowed WebView reports a successful page load as soon as it is made, which is what
     * lets PrintActivity go on to print.
     */
    init { performSuccessfulPageLoadClientCallbacks() }
    /**
     * The adapter lays out and writes nothing; the print call only needs an adapter to pass along
     * with the name.
     */
    @Implementation fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) {}
        override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, cancel: CancellationSignal?, callback: WriteResultCallback?) {}
    }
}

/** The print manager's entry: the names of the jobs handed to it. */
@Implements(PrintManager::class)
class RecordingPrintManager {
    /**
     * Only the job name is kept, and no PrintJob is returned.
     */
    @Implementation fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? { jobs += name; return null }
    /**
     * A companion list so the test can read what the shadow recorded; nothing in the shown code
     * clears it.
     */
    companion object { val jobs = mutableListOf<String>() }
}
