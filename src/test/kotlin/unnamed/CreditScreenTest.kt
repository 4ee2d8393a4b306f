package unnamed

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.teldaren.app.BackendTest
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

/** The credit screen (CreditComposables.creditScreen) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditScreenTest : BackendTest() {
    @get:Rule val compose = createComposeRule()
    private val email = "ann@example.com"

    @Before fun setUp() {
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        server.setBalance(email, 1234)
    }

    private fun show(): CreditViewModel {
        val model = viewModel<CreditViewModel>()
        // The screen resolves its model from the owner, as in the navigation graph; this owner holds it already.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CreditViewModel::class.java.canonicalName, model)
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                val composer = ComposerImpl.of(currentComposer)
                CreditComposables.creditScreen(null, composer, 0)
                composer.flush()
            }
        }
        return model
    }

    /** PAY-1: the balance from the backend and the credit packs show. */
    @Test fun balanceAndPacks() {
        show()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("$12.34").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Add credit").assertExists()
        compose.onNodeWithText("$5").assertExists()
    }

    /** PAY-2: the transactions tab lists the account's transactions. */
    @Test fun transactionsTab() {
        show()
        compose.onNodeWithText("Transactions").performScrollTo().performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Balance set to $12.34").fetchSemanticsNodes().isNotEmpty() }
    }

    /** PAY-4: "Add" without a store answers unpaid: the screen reports it and the balance stays. */
    @Test fun addCreditUnpaid() {
        val model = show()
        compose.onNodeWithText("Add $10").performScrollTo().performClick()
        // The screen shows this error in a dialog window; the state it reads is checked.
        until { model.uiState.value.error == "Google Play payment is being set up. Please try again later." }
        assertEquals(1234L, server.balance(email))
    }
}
