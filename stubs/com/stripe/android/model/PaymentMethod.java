// Stand-in for Stripe's PaymentMethod (the Stripe SDK is not served here): a saved payment method and its billing details, as a merged switch class casts to them. Hold nothing.
package com.stripe.android.model;

public class PaymentMethod {
    public static class BillingDetails {
    }
}
