// Stand-in for Stripe's OTPElementUI composable (the Stripe SDK is not served here) under its R8 name a:
// the one-time-code field of a payment sheet. Payments are not available here, so it shows nothing.
package com.stripe.android.uicore.elements;

public final class OTPElementUIKt {
    private OTPElementUIKt() {
    }

    public static Object a(String label, OTPElement element, int index, Object controller, Object composer) {
        return kotlin.Unit.INSTANCE;
    }
}
