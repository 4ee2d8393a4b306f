// Stand-in for Stripe's PaymentSheetFlowType (the Stripe SDK is not served here): the sheet's flow type a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.ui;

public class PaymentSheetFlowType {
}
