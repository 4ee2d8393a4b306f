// Stand-in for Stripe's DefaultEmbeddedContentHelper (the Stripe SDK is not served here): the embedded payment element's content helper and its lambda under its R8 name j. No payment element is shown here, so it yields nothing.
package com.stripe.android.paymentelement.embedded.content;

public class DefaultEmbeddedContentHelper {
    public static Object j(Boolean first, Boolean second) {
        return kotlin.Unit.INSTANCE;
    }
}
