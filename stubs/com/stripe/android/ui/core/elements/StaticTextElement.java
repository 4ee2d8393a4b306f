// Stand-in for Stripe's StaticTextElement (the Stripe SDK is not served here): the static text element a merged switch class casts to. Holds nothing.
package com.stripe.android.ui.core.elements;

public class StaticTextElement {
}
