/*
 * Presents the Stripe payment sheet only when a payment config and a client secret both exist and
 * the active gateway is stripe; otherwise it does nothing.
 */
package unnamed

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet

public suspend fun stripePaymentCoroutine(
  state: CreditUiState,
  paymentSheet: PaymentSheet,
  context: Context,
) {

  val lookup = state.paymentConfig
  val secret = state.stripeClientSecret
  if (lookup != null && secret != null && lookup.activeGateway == "stripe") {
    // A null publishable key skips initialisation, but the sheet is still presented.
    lookup.publishableKey?.let { PaymentConfiguration.init(context, it) }
    paymentSheet.presentWithPaymentIntent(
      paymentIntentClientSecret = secret,
      configuration = PaymentSheet.Configuration(merchantDisplayName = "Example Merchant"),
    )
  }
}
