// Stand-in for Stripe's TextFieldController (the Stripe SDK is not served here): the type CreditScreenLambda's Stripe case
// (kind 3, a payment form's text field) takes. No Stripe form runs here, so nothing makes one.
package com.stripe.android.uicore.elements;

public interface TextFieldController {
}
