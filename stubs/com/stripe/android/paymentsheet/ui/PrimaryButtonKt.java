// Stand-in for Stripe's PrimaryButtonKt (the Stripe SDK is not served here): a composable's restart block under its R8 name, which the merged ComposeLambdaWrapper2's Stripe cases call. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.paymentsheet.ui;

public final class PrimaryButtonKt {
    private PrimaryButtonKt() {
    }

    public static Object a(Object first, Object second, int flags, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
