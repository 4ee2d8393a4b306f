/*
 * Runs a credit purchase through the gateway named by the loaded payment config, reporting
 * progress and outcome by writing new copies of the view model's UI state. Stripe asks the server
 * for an intent and passes its client secret to the UI. Airwallex creates an intent and reports
 * through the error field. Any other value, including a missing config, falls back to a Google
 * Play product. CreditPurchaseContinuation wraps the call as a suspend lambda on a coroutine
 * scope.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.ProductDetails
import com.teldaren.app.data.models.AirwallexIntentResponse
import com.teldaren.app.data.models.PaymentConfigResponse
import com.teldaren.app.data.models.StripeIntentResponse
import com.teldaren.app.ui.credit.CreditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun purchaseCredit(
    model: CreditViewModel,
    creditAmount: Int,
    activity: Activity,
) {
    val billing = model.playBilling
    val repository = model.billingRepository
    // Every write replaces the whole state through copy(), so fields not named in a write keep
    // their current values.
    val state = model.uiState

    // 🎉 Marks a purchase as in progress and clears the results of an earlier attempt
    state.value = state.value.copy(
        isAddingCredit = true,
        successMessage = null,
        error = null,
        stripeClientSecret = null,
    )

    // A null config leaves the gateway null, so neither string matches and the purchase goes to
    // Google Play.
    val payment: PaymentConfigResponse? = state.value.paymentConfig
    val gateway = payment?.getActiveGateway()

    if (gateway == "stripe") {
        // Both outcomes clear isAddingCredit. A failure whose exception has no message shows a
        // fixed text instead.
        repository.createStripeIntent(creditAmount)
            .onSuccess { intent: StripeIntentResponse ->
                // 🎉 Hands the client secret from the server on to the UI
                state.value = state.value.copy(
                    isAddingCredit = false,
                    stripeClientSecret = intent.getClientSecret(),
                )
            }
            .onFailure { t ->
                state.value = state.value.copy(
                    isAddingCredit = false,
                    error = t.message ?: "Failed to create Stripe payment",
                )
            }
    } else if (gateway == "airwallex") {
        repository.createAirwallexIntent(creditAmount)
            .onSuccess { intent: AirwallexIntentResponse ->
                state.value = state.value.copy(
                    isAddingCredit = false,
                    error = "Airwallex not fully integrated in SDK yet, fallback to IAP required.",
                )
            }
            .onFailure { t ->
                state.value = state.value.copy(
                    isAddingCredit = false,
                    error = t.message ?: "Failed to create Airwallex payment",
                )
            }
    } else {
        // Play product IDs follow credit_<amount>, so 10 credits looks up credit_10 among the
        // product details billing has already loaded.
        val productId = "credit_$creditAmount"
        val product = billing.productDetails.value.firstOrNull { item: ProductDetails ->
            item.productId == productId
        }
        // When the product is found, isAddingCredit is not cleared here. The purchase callback
        // passes success, amount and message to applyPurchaseResult, launched on the view model
        // scope because the callback itself is not suspending.
        if (product != null) {
            // 🎉 Starts the Google Play purchase when the product is known
            billing.launchPurchase(activity, productId) { success, message ->
                model.viewModelScope.launch { model.applyPurchaseResult(success, creditAmount, message) }
            }
        } else {
            // 🎉 Reports that the product is not available yet
            state.value = state.value.copy(
                isAddingCredit = false,
                error = "Google Play payment is being set up. " +
                        "Please try again later.",
            )
        }
    }
}

/** The purchase as the block the credit screen's buy handler launches on the view model's scope. */
class CreditPurchaseContinuation(
    private val model: CreditViewModel,
    private val creditAmount: Int,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs the purchase directly in the calling coroutine without using the supplied scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = purchaseCredit(model, creditAmount, activity)
}
