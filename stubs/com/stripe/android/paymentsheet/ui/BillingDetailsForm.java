// Stand-in for Stripe's BillingDetailsForm (the Stripe SDK is not served here): the billing form a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.ui;

public class BillingDetailsForm {
}
