/*
 * Presenting calls back Failed at once, ignoring secret and configuration, unlike the SDK's sheet.
 */
package com.stripe.android.paymentsheet

/**
 * Stand-in for the Stripe Android SDK's PaymentSheet (the SDK is not served here). No card can be
 * paid on this machine: presenting the sheet answers unpaid, with a failed result.
 */
class PaymentSheet(private val callback: PaymentSheetResultCallback) {

    class Configuration(val merchantDisplayName: String)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        callback.onPaymentSheetResult(
            PaymentSheetResult.Failed(IllegalStateException("Card payments are not available"))
        )
    }
}

/** Stand-in for the SDK's PaymentSheetResult. */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

/** Stand-in for the SDK's PaymentSheetResultCallback. */
fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
