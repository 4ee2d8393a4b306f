// Stand-in for Stripe's BaseSheetViewModel (the Stripe SDK is not served here): the payment sheet's base view model a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
}
