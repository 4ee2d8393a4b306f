// Stand-in for Stripe's DefaultWalletButtonsInteractor (the Stripe SDK is not served here): the wallet-buttons interactor, its arguments and its state-combining lambda under its R8 name a. No wallet is available here, so it yields nothing.
package com.stripe.android.paymentsheet.ui;

public class DefaultWalletButtonsInteractor {
    public static class Arguments {
    }

    public static Object a(DefaultWalletButtonsInteractor owner, Arguments arguments, com.stripe.android.paymentelement.confirmation.ConfirmationHandler.State state, com.stripe.android.link.verification.LinkInlineState linkInlineState) {
        return kotlin.Unit.INSTANCE;
    }
}
