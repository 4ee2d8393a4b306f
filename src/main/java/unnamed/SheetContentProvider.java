/*
 * Returns, on invoke, the CustomerSheetComposeKt result for id 0 and the FlowControllerComposeKt
 * result for any other id, passing along the stored activity.
 */
package unnamed;

import android.app.Activity;

import com.stripe.android.customersheet.CustomerSheetComposeKt;
import com.stripe.android.paymentsheet.FlowControllerComposeKt;

public final class SheetContentProvider implements ClickAction {
    public final int $id;
    public final Activity activity;

    public SheetContentProvider(Activity activity, int id) {
        this.$id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the customer sheet. Every other id, including negative ones, takes the
        // default branch.
        switch (this.$id) {
            case 0:
                return CustomerSheetComposeKt.a(this.activity);
            default:
                return FlowControllerComposeKt.b(this.activity);
        }
    }
}
