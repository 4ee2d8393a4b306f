// Stand-in for Stripe's BaseSheetViewModel (the Stripe SDK is not served here): the payment sheet's base view model a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    /** Its R8-named lambda e (two flags), which a merged switch class hands on to: no sheet runs here, so it yields Unit. */
    public static Object e(Boolean first, Boolean second) {
        return kotlin.Unit.INSTANCE;
    }
}
