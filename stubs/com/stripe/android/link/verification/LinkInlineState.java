// Stand-in for Stripe's LinkInlineState (the Stripe SDK is not served here): the inline Link sign-up state a merged switch class casts to. Holds nothing.
package com.stripe.android.link.verification;

public class LinkInlineState {
}
