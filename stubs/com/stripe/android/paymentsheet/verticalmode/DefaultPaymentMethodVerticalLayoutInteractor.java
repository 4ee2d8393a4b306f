// Stand-in for Stripe's DefaultPaymentMethodVerticalLayoutInteractor (the Stripe SDK is not served here): the vertical payment-method list interactor, with its lambdas under their R8 names (h, and its companion's a). No payment method is offered here, so each yields nothing.
package com.stripe.android.paymentsheet.verticalmode;

public class DefaultPaymentMethodVerticalLayoutInteractor {
    public static final Companion Companion = new Companion();

    public static Object h(DefaultPaymentMethodVerticalLayoutInteractor owner, java.util.List paymentMethods, com.stripe.android.paymentsheet.state.WalletsState walletsState, com.stripe.android.paymentsheet.model.PaymentMethodIncentive incentive) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Object a(com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel viewModel, com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata metadata, com.stripe.android.paymentsheet.CustomerStateHolder customerStateHolder) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
