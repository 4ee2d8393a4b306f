package unnamed

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet

public suspend fun stripePaymentCoroutine(
  state: NumbersState,
  paymentSheet: PaymentSheet,
  context: Context,
) {

  val lookup = state.phoneLookup
  // Only a stripe gateway presents the sheet, otherwise nothing happens; the key is initialised
  // only when present.
  if (lookup != null && lookup.gatewayName == "stripe") {
    lookup.publishableKey?.let { PaymentConfiguration.init(context, it) }
    paymentSheet.presentWithPaymentIntent(
      paymentIntentClientSecret = lookup.secret,
      configuration = PaymentSheet.Configuration(merchantDisplayName = "Example Merchant"),
    )
  }
}
