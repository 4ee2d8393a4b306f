/*
 * Two-argument callback that replays one stored set of arguments into a composable chosen by kind:
 * 0 goes to BacsMandateConfirmationFormKt.e, 1 to H6TextKt.a, and any other value to
 * PlaceHolderKt.a. Every target receives text, modifier, flag, intArg1 and intArg2 unchanged,
 * followed by the scope cast to pn0 and the second argument cast to Integer.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.uicore.elements.H6TextKt;
import com.stripe.android.uicore.elements.PlaceHolderKt;

public final class ComposeRenderAdapter implements xw1 {
    public final int kind;
    public final b73 modifier;
    public final int intArg1;
    public final int intArg2;
    public final String text;
    public final boolean flag;

    /**
     * Constructor order differs from field order: text comes first and kind last, so callers must
     * pass the selector as the sixth argument.
     */
    public ComposeRenderAdapter(String arg1, b73 modifier, boolean flag, int i1, int i2, int kind) {
        this.kind = kind;
        this.text = arg1;
        this.modifier = modifier;
        this.flag = flag;
        this.intArg1 = i1;
        this.intArg2 = i2;
    }

    @Override
    public final Object invoke(Object scope, Object keyChanged) {
        switch (this.kind) {
            case 0:
                return BacsMandateConfirmationFormKt.e(
                    this.text,
                    this.modifier,
                    this.flag,
                    this.intArg1,
                    this.intArg2,
                    (pn0) scope,
                    (Integer) keyChanged
                );
            case 1:
                return H6TextKt.a(
                    this.text,
                    this.modifier,
                    this.flag,
                    this.intArg1,
                    this.intArg2,
                    (pn0) scope,
                    (Integer) keyChanged
                );
            default:
                return PlaceHolderKt.a(
                    this.text,
                    this.modifier,
                    this.flag,
                    this.intArg1,
                    this.intArg2,
                    (pn0) scope,
                    (Integer) keyChanged
                );
        }
    }
}
