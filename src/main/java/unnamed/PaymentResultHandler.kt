/*
 * Ignores every result except Completed. It also does nothing when the state no longer holds a
 * gateway request.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The card payment sheet's result: a completed payment confirms the purchase by its intent. */
class PaymentResultHandler(private val state: NumbersState, private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel) :
    com.stripe.android.paymentsheet.PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: com.stripe.android.paymentsheet.PaymentSheetResult) {
        val request = state.gatewayRequired
        if (result is com.stripe.android.paymentsheet.PaymentSheetResult.Completed && request != null) viewModel.confirmPurchase(request.intentId)
    }
}
