// Stand-in for Stripe's LinkContentKt (the Stripe SDK is not served here): its screen's callbacks under their R8 names, which NavigationLambda's Stripe kinds return. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.link.ui;

public final class LinkContentKt {
    private LinkContentKt() {
    }

    public static Object f(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    /** The screen's restart blocks (R8 b and e), which the merged ComposeLambdaWrapper2's Stripe cases call: yield nothing. */
    public static Object b(Object first, Object second, int flags, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(Object first, Object second, int flags, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
