package unnamed;

import com.stripe.android.view.PaymentAuthWebViewActivity;

/**
 * kind picks which activity function runs: 0 gives k, 1 gives j, 2 gives g, and any other value
 * gives f. Its result is returned unchanged.
 */
public final class PaymentAuthCallback implements ClickAction {
    public final int kind;
    public final PaymentAuthWebViewActivity activity;

    public PaymentAuthCallback(PaymentAuthWebViewActivity paymentAuthWebViewActivity, int i) {
        this.kind = i;
        this.activity = paymentAuthWebViewActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PaymentAuthWebViewActivity paymentAuthWebViewActivity = this.activity;
        switch (i) {
            case 0:
                return PaymentAuthWebViewActivity.k(paymentAuthWebViewActivity);
            case 1:
                return PaymentAuthWebViewActivity.j(paymentAuthWebViewActivity);
            case 2:
                return PaymentAuthWebViewActivity.g(paymentAuthWebViewActivity);
            default:
                return PaymentAuthWebViewActivity.f(paymentAuthWebViewActivity);
        }
    }
}
