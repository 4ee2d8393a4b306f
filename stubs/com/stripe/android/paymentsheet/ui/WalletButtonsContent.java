// Stand-in for Stripe's WalletButtonsContent (the Stripe SDK is not served here): the wallet buttons and their restart block under its R8 name c, which the merged ComposeLambdaWrapper2 calls. No wallet runs here, so it yields nothing.
package com.stripe.android.paymentsheet.ui;

public class WalletButtonsContent {
    public static Object c(Object first, Object second, int flags, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
