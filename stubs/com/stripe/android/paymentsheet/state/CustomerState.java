// Stand-in for Stripe's CustomerState (the Stripe SDK is not served here): the customer (saved methods) state a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.state;

public class CustomerState {
}
