// Stand-in for Stripe's CardBrand (the Stripe SDK is not served here): the card brand a merged switch class casts to. Holds nothing.
package com.stripe.android.model;

public class CardBrand {
}
