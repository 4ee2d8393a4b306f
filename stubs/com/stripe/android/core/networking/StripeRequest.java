// Stand-in for Stripe's StripeRequest (the Stripe SDK is not served here): the API request a merged switch class casts to. Holds nothing.
package com.stripe.android.core.networking;

public class StripeRequest {
}
