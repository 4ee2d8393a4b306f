// Stand-in for Stripe's UpdatePaymentMethodInteractor (the Stripe SDK is not served here): the update-payment-method interactor a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.ui;

public class UpdatePaymentMethodInteractor {
}
