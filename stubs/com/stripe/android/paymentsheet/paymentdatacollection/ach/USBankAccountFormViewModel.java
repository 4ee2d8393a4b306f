// Stand-in for Stripe's USBankAccountFormViewModel (the Stripe SDK is not served here): the US bank-account form view model and its state-combining lambda under its R8 name g. Payments are not available here, so it yields nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

public class USBankAccountFormViewModel {
    public static Object g(USBankAccountFormViewModel owner, BankFormScreenState state, com.stripe.android.model.PaymentMethod.BillingDetails billingDetails, Boolean canSelect) {
        return kotlin.Unit.INSTANCE;
    }
}
