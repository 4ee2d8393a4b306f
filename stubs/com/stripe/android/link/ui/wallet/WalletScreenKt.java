// Stand-in for Stripe's WalletScreenKt (the Stripe SDK is not served here): a composable's restart block under its R8 name, which the merged ComposeLambdaWrapper2's Stripe cases call. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.link.ui.wallet;

public final class WalletScreenKt {
    private WalletScreenKt() {
    }

    public static Object q(Object first, Object second, int flags, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
