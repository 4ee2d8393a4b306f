// Stand-in for Stripe's PaymentElementCallbacks (the Stripe SDK is not served here): the payment element callbacks a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentelement.callbacks;

public class PaymentElementCallbacks {
}
