// Stand-in for Stripe's InputAddressViewModel (the Stripe SDK is not served here): the address-form view model a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.addresselement;

public class InputAddressViewModel {
}
