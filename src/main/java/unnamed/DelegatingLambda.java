/*
 * One ComposeLambda2 class serves two composables. The constructor that is used sets kind. invoke
 * then casts the shared generic fields back to that variant's types and forwards them, with the
 * scope and int it receives, to MenuKt.c or PaymentDetailsKt.b. The fields have different meanings
 * in each variant: receiver, title and subtitle hold different types depending on kind, and count
 * and flags are change values in the menu variant.
 */
package unnamed;

import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.ui.core.elements.menu.MenuKt;

import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements ComposeLambda2 {
    public final Object receiver;
    public final Object title;
    public final int index;
    public final ClickableModifier modifier;
    public final Object subtitle;
    public final int count;
    public final int flags;
    /**
     * Set to 0 by the menu constructor and 1 by the payment-details constructor; the switch sends
     * any value other than 0 to the payment-details branch.
     */
    public final int kind;

    /**
     * Menu variant: title holds the anchor state, subtitle the items function, and count and flags
     * the two change values passed to MenuKt.c.
     */
    public DelegatingLambda(MenuStateHolder menuState, MutableState menuAnchor, int y, ClickableModifier modifier, Function1 items, int changed, int changed1) {
        this.kind = 0;
        this.receiver = menuState;
        this.title = menuAnchor;
        this.index = y;
        this.modifier = modifier;
        this.subtitle = items;
        this.count = changed;
        this.flags = changed1;
    }

    /**
     * Payment-details variant: title holds the label and subtitle the description, both Strings
     * cast back before the call.
     */
    public DelegatingLambda(PaymentDetailsScope paymentDetails, ClickableModifier modifier, String label, String description, int index, int count, int flags) {
        this.kind = 1;
        this.receiver = paymentDetails;
        this.modifier = modifier;
        this.title = label;
        this.subtitle = description;
        this.index = index;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                MenuStateHolder menuState = (MenuStateHolder) receiver;
                MutableState menuAnchor = (MutableState) title;
                Function1 items = (Function1) subtitle;
                ComposeScope composeScope = (ComposeScope) arg0;
                // Unboxing throws NullPointerException if arg1 is null, and the cast throws
                // ClassCastException if arg1 is not an Integer.
                int changed = (Integer) arg1;
                return MenuKt.c(menuState, menuAnchor, index, modifier, items, count, flags, composeScope, changed);
            }
            default: {
                PaymentDetailsScope paymentDetails = (PaymentDetailsScope) receiver;
                String label = (String) title;
                String description = (String) subtitle;
                ComposeScope composeScope = (ComposeScope) arg0;
                int changed = (Integer) arg1;
                return PaymentDetailsKt.b(paymentDetails, modifier, label, description, index, count, flags, composeScope, changed);
            }
        }
    }
}
