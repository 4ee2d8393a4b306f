// Stand-in for Stripe's WalletsState (the Stripe SDK is not served here): the wallets (Google Pay, Link) state a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.state;

public class WalletsState {
}
