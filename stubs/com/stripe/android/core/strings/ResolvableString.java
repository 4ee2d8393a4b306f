// Stand-in for Stripe's ResolvableString (the Stripe SDK is not served here): the resolvable string a merged switch class casts to. Holds nothing.
package com.stripe.android.core.strings;

public class ResolvableString {
}
