// Stand-in for Stripe's TextFieldState (the Stripe SDK is not served here): the text-field validation state a merged switch class casts to. Holds nothing.
package com.stripe.android.uicore.elements;

public class TextFieldState {
}
