// Stand-in for Stripe's ConfirmationHandler (the Stripe SDK is not served here): the payment confirmation handler and its state, as a merged switch class casts to them. Hold nothing.
package com.stripe.android.paymentelement.confirmation;

public interface ConfirmationHandler {
    class State {
    }
}
