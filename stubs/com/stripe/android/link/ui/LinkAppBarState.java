// Stand-in for Stripe's LinkAppBarState (the Stripe SDK is not served here): the app bar state a merged switch class casts to. Holds nothing.
package com.stripe.android.link.ui;

public class LinkAppBarState {
}
