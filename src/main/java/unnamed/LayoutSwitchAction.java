/*
 * Wraps one payment-method layout interactor and an int kind as a no-argument click action. invoke
 * passes the interactor to PaymentMethodEmbeddedLayoutUIKt.c when kind is 0, and to
 * PaymentMethodVerticalLayoutUIKt.f otherwise, returning that call's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

public final class LayoutSwitchAction implements ClickAction {
    public final int kind;
    public final PaymentMethodVerticalLayoutInteractor interactor;

    public LayoutSwitchAction(PaymentMethodVerticalLayoutInteractor paymentMethodVerticalLayoutInteractor, int kind) {
        this.kind = kind;
        this.interactor = paymentMethodVerticalLayoutInteractor;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PaymentMethodVerticalLayoutInteractor paymentMethodVerticalLayoutInteractor = this.interactor;
        // Only 0 is matched; negative or larger values all take the default branch.
        switch (kind) {
            case 0:
                return PaymentMethodEmbeddedLayoutUIKt.c(paymentMethodVerticalLayoutInteractor);
            default:
                return PaymentMethodVerticalLayoutUIKt.f(paymentMethodVerticalLayoutInteractor);
        }
    }
}
