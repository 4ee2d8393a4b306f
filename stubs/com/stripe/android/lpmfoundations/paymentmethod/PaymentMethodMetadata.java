// Stand-in for Stripe's PaymentMethodMetadata (the Stripe SDK is not served here): the payment-method metadata a merged switch class casts to. Holds nothing.
package com.stripe.android.lpmfoundations.paymentmethod;

public class PaymentMethodMetadata {
}
