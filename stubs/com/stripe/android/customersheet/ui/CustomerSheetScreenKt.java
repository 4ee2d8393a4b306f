// Stand-in for Stripe's CustomerSheetScreenKt (the Stripe SDK is not served here): its screen's callbacks under their R8 names, which NavigationLambda's Stripe kinds return. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.customersheet.ui;

public final class CustomerSheetScreenKt {
    private CustomerSheetScreenKt() {
    }

    public static Object e(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }
}
