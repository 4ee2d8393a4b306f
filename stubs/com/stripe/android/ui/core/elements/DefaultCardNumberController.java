// Stand-in for Stripe's DefaultCardNumberController (the Stripe SDK is not served here): the card-number field controller and its lambdas under their R8 names. No card can be entered here, so each yields nothing.
package com.stripe.android.ui.core.elements;

public class DefaultCardNumberController {
    public static Object j(DefaultCardNumberController owner, String text, java.util.List details, com.stripe.android.model.CardBrand suggestedBrand) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(java.util.List brands, com.stripe.android.model.CardBrand brand) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(com.stripe.android.uicore.elements.TextFieldState state, Boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(com.stripe.android.uicore.elements.TextFieldState state, boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object o(String text, boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }
}
