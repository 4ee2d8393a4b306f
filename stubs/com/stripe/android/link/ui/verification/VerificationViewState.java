// Stand-in for Stripe's VerificationViewState (the Stripe SDK is not served here): the verification state a merged switch class casts to. Holds nothing.
package com.stripe.android.link.ui.verification;

public class VerificationViewState {
}
