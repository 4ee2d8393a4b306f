// Stand-in for Stripe's LinkAccount (the Stripe SDK is not served here): the Link account a merged switch class casts to. Holds nothing.
package com.stripe.android.link.model;

public class LinkAccount {
}
