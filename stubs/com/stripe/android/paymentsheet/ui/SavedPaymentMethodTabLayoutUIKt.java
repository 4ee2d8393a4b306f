// Stand-in for Stripe's SavedPaymentMethodTabLayoutUIKt (the Stripe SDK is not served here): its screen's callbacks under their R8 names, which NavigationLambda's Stripe kinds return. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.paymentsheet.ui;

public final class SavedPaymentMethodTabLayoutUIKt {
    private SavedPaymentMethodTabLayoutUIKt() {
    }

    public static Object h(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }
}
