// Stand-in for Stripe's ConnectionFactory (the Stripe SDK is not served here): the connection factory and its default instance's response lambda under its R8 name a. No Stripe connection is made here, so it yields nothing.
package com.stripe.android.core.networking;

public interface ConnectionFactory {
    final class Default {
        private Default() {
        }

        public static Object a(java.net.HttpURLConnection connection, StripeRequest request) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
