// Stand-in for Stripe's InputAddressScreenKt (the Stripe SDK is not served here): the address-form screen's lambda under its R8 name c. No address form is shown here, so it yields nothing.
package com.stripe.android.paymentsheet.addresselement;

public final class InputAddressScreenKt {
    private InputAddressScreenKt() {
    }

    public static Object c(InputAddressViewModel viewModel, androidx.compose.runtime.State first, androidx.compose.runtime.State second) {
        return kotlin.Unit.INSTANCE;
    }
}
