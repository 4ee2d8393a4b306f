// Stand-in for Stripe's OTPElement (the Stripe SDK is not served here): the one-time-code form element
// that the merged ContactNumberUpdater's Stripe branch hands on. Holds nothing.
package com.stripe.android.uicore.elements;

public class OTPElement {
}
