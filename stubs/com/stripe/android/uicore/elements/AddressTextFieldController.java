// Stand-in for Stripe's AddressTextFieldController (the Stripe SDK is not served here): its R8-named lambdas b and d, which a merged switch class hands on to. No address form runs here, so each yields Unit.
package com.stripe.android.uicore.elements;

public class AddressTextFieldController {
    public static Object b(TextFieldState state, Boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(String text, boolean hasFocus) {
        return kotlin.Unit.INSTANCE;
    }
}
