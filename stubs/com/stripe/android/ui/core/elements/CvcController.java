// Stand-in for Stripe's CvcController (the Stripe SDK is not served here): the CVC field controller and its lambdas under their R8 names b, c and e. No card can be entered here, so each yields nothing.
package com.stripe.android.ui.core.elements;

public class CvcController {
    public static Object b(String text, boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(com.stripe.android.uicore.elements.TextFieldState state, Boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(com.stripe.android.uicore.elements.TextFieldState state, boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }
}
