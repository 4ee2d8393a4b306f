// Stand-in for Stripe's LinkActivityViewModel (the Stripe SDK is not served here): the Link view model a merged switch class casts to. Holds nothing.
package com.stripe.android.link;

public class LinkActivityViewModel {
}
