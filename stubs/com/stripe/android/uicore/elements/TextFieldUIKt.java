// Stand-in for Stripe's TextFieldUIKt (the Stripe SDK is not served here): the text field body under its R8 name, which the
// merged CreditScreenLambda's Stripe case (kind 3) calls. No Stripe form runs here, so it yields nothing.
package com.stripe.android.uicore.elements;

public final class TextFieldUIKt {
    private TextFieldUIKt() {
    }

    public static Object h(Object controller, Object onValueChange, Object first, Object second, Object state, Object extra, Object input) {
        return kotlin.Unit.INSTANCE;
    }
}
