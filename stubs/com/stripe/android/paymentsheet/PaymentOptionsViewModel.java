// Stand-in for Stripe's PaymentOptionsViewModel (the Stripe SDK is not served here): the payment-options view model and its state-combining lambda under its R8 name h. No payment options exist here, so it yields nothing.
package com.stripe.android.paymentsheet;

public class PaymentOptionsViewModel {
    public static Object h(PaymentOptionsViewModel owner, Boolean cvcComplete, String errorCode, Boolean mandateAvailable) {
        return kotlin.Unit.INSTANCE;
    }
}
