/*
 * Each id sends the captured boolean and captured flags to one of six composable targets. Ids 0, 4
 * and the default forward both captured values, the scope and the changed Integer to external
 * helpers. Ids 1 to 3 call an OnboardingContent card with the boolean, the scope, and the captured
 * flags with the low bit set, passed through updateChangedFlags.
 */
package unnamed;

import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.paymentsheet.utils.ComposeUtilsKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;

/**
 * Composable lambdas capturing one flag and the changed bits, selected by id.
 */
public final class EmbeddedLayoutComposeLambda implements ComposeLambda2 {
    public final int $flagsChanged;
    public final boolean $safeToUse;
    public final int $id;

    /**
     * The parameters come in the order boolean, captured flags, id, which differs from the order
     * in which the fields are assigned.
     */
    public EmbeddedLayoutComposeLambda(boolean z, int i, int i2) {
        this.$id = i2;
        this.$safeToUse = z;
        this.$flagsChanged = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        Integer changed = (Integer) obj2;
        switch (this.$id) {
            case 0:
                return ComposeUtilsKt.b(this.$safeToUse, this.$flagsChanged, scope, changed);
            case 1:
                // The unboxed value is thrown away in ids 1 to 3, but a null changed still throws
                // NullPointerException here before the card is called.
                changed.intValue();
                OnboardingContent.PlanCard(this.$safeToUse, scope, EmbeddedFlags.updateChangedFlags(this.$flagsChanged | 1));
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                OnboardingContent.PersonalCard(this.$safeToUse, scope, EmbeddedFlags.updateChangedFlags(this.$flagsChanged | 1));
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                OnboardingContent.BusinessCard(this.$safeToUse, scope, EmbeddedFlags.updateChangedFlags(this.$flagsChanged | 1));
                return Unit.INSTANCE;
            case 4:
                return PaymentMethodEmbeddedLayoutUIKt.b(this.$safeToUse, this.$flagsChanged, scope, changed);
            default:
                return VerificationBodyKt.a(this.$safeToUse, this.$flagsChanged, scope, changed);
        }
    }
}
