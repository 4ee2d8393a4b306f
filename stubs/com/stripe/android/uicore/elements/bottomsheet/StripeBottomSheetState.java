// Stand-in for Stripe's StripeBottomSheetState (the Stripe SDK is not served here): the bottom sheet state a merged switch class casts to. Holds nothing.
package com.stripe.android.uicore.elements.bottomsheet;

public class StripeBottomSheetState {
}
