/*
 * Zero-argument action bound to one PaymentOptionsActivity; the selector fixed at construction
 * decides which of three static accessors on that activity it calls and returns.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

public final class PaymentOptionsAccessor implements ClickAction {
    public final int selector;
    public final PaymentOptionsActivity activity;

    public PaymentOptionsAccessor(PaymentOptionsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        PaymentOptionsActivity paymentOptionsActivity = this.activity;

        Object result;

        // Selectors 0 and 1 pick their own accessors; any other value, including a negative one,
        // falls through to the default accessor.
        switch (selector) {
            case 0:
                result = PaymentOptionsActivity.i(paymentOptionsActivity);
                break;
            case 1:
                result = PaymentOptionsActivity.h(paymentOptionsActivity);
                break;
            default:
                result = PaymentOptionsActivity.g(paymentOptionsActivity);
                break;
        }

        return result;
    }
}
