/*
 * Two-argument composable callback that calls one of two composable functions. Both receive the
 * same captured modifier, color and two int arguments, plus the scope and change flags supplied at
 * call time.
 */
package unnamed;

import com.stripe.android.common.ui.LoadingIndicatorKt;
import com.stripe.android.link.ui.LinkIconKt;

public final class IconComposableLambda
implements ComposeLambda2 {
    /**
     * 0 selects LinkIconKt.a; every other value selects LoadingIndicatorKt.b.
     */
    public final int kind;
    public final ClickableModifier modifier;
    /**
     * Passed through unchanged as a raw long to whichever function kind selects.
     */
    public final long colorValue;
    public final int intArg1;
    public final int intArg2;

    public IconComposableLambda(ClickableModifier clickableModifier, long colorValue, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.modifier = clickableModifier;
        this.colorValue = colorValue;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ComposeScope composeScope = (ComposeScope)object;
                // The second argument is unboxed from Integer, so a null or non-Integer value
                // throws before either function runs.
                int changed = (Integer)object2;
                return LinkIconKt.a(this.modifier, this.colorValue, this.intArg1, this.intArg2, composeScope, changed);
            }
            default: {
                ComposeScope composeScope = (ComposeScope)object;
                int changed = (Integer)object2;
                return LoadingIndicatorKt.b(this.modifier, this.colorValue, this.intArg1, this.intArg2, composeScope, changed);
            }
        }
    }
}
