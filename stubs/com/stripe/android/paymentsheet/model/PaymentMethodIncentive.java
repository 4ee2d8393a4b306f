// Stand-in for Stripe's PaymentMethodIncentive (the Stripe SDK is not served here): a payment method incentive a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.model;

public class PaymentMethodIncentive {
}
