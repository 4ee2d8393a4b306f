// Stand-in for Stripe's ManageScreenUIKt (the Stripe SDK is not served here): the manage-saved-methods screen's lambda under its R8 name d. No saved method exists here, so it yields nothing.
package com.stripe.android.paymentsheet.verticalmode;

public final class ManageScreenUIKt {
    private ManageScreenUIKt() {
    }

    public static Object d(androidx.compose.runtime.State state, ManageScreenInteractor interactor, com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod method) {
        return kotlin.Unit.INSTANCE;
    }
}
