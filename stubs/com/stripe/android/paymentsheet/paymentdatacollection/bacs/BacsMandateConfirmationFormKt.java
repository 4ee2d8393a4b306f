// Stand-in for Stripe's BacsMandateConfirmationFormKt (the Stripe SDK is not served here): its screen's callbacks under their R8 names, which NavigationLambda's Stripe kinds return. No Stripe screen runs here, so each yields nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public final class BacsMandateConfirmationFormKt {
    private BacsMandateConfirmationFormKt() {
    }

    public static Object b(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(kotlin.jvm.functions.Function1 onAction) {
        return kotlin.Unit.INSTANCE;
    }
}
