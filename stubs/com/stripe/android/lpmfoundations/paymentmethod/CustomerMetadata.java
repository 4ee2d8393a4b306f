// Stand-in for Stripe's CustomerMetadata (the Stripe SDK is not served here): the customer metadata and its permissions, as a merged switch class casts to them. Hold nothing.
package com.stripe.android.lpmfoundations.paymentmethod;

public class CustomerMetadata {
    public static class Permissions {
    }
}
