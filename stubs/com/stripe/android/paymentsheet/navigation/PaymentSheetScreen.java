// Stand-in for Stripe's PaymentSheetScreen (the Stripe SDK is not served here): the sheet's screen a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.navigation;

public class PaymentSheetScreen {
}
