// Stand-in for Stripe's BankFormScreenState (the Stripe SDK is not served here): the bank-account form state a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

public class BankFormScreenState {
}
