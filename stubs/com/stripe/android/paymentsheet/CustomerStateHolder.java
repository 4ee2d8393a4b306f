// Stand-in for Stripe's CustomerStateHolder (the Stripe SDK is not served here): the customer state holder and its mapping lambdas under their R8 names a and d. No customer has saved methods here, so each yields nothing.
package com.stripe.android.paymentsheet;

public class CustomerStateHolder {
    public static Object a(com.stripe.android.paymentsheet.state.CustomerState state, com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata.Permissions permissions) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(java.util.List paymentMethods, com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata.Permissions permissions) {
        return kotlin.Unit.INSTANCE;
    }
}
