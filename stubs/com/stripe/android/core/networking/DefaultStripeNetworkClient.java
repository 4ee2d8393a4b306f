// Stand-in for Stripe's DefaultStripeNetworkClient (the Stripe SDK is not served here): the network client and its file-download lambda under its R8 name a. Nothing is downloaded here, so it yields nothing.
package com.stripe.android.core.networking;

public class DefaultStripeNetworkClient {
    public static Object a(DefaultStripeNetworkClient client, StripeRequest request, java.io.File outputFile) {
        return kotlin.Unit.INSTANCE;
    }
}
