// Stand-in for Stripe's DisplayableSavedPaymentMethod (the Stripe SDK is not served here): the saved payment method shown in a list a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet;

public class DisplayableSavedPaymentMethod {
}
