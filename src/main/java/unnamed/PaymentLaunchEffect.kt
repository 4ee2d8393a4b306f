/*
 * Runs as a suspending effect and does nothing while the state has no gateway request.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Presents the card payment sheet when the purchase needs a card payment (the state's gateway request). */
class PaymentLaunchEffect(
    private val state: NumbersState, private val sheet: com.stripe.android.paymentsheet.PaymentSheet, private val context: android.content.Context, unused: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        val request = state.gatewayRequired ?: return
        // The payment configuration is initialised with this request's publishable key before the
        // sheet is shown, so the sheet presents with that key.
        com.stripe.android.PaymentConfiguration.init(context, request.stripePublishableKey ?: "")
        sheet.presentWithPaymentIntent(request.clientSecret, null)
    }
}
