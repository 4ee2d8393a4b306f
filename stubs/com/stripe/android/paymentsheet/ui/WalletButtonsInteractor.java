// Stand-in for Stripe's WalletButtonsInteractor (the Stripe SDK is not served here): the wallet-buttons interactor and its State, which a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.ui;

public interface WalletButtonsInteractor {
    class State {
    }
}
