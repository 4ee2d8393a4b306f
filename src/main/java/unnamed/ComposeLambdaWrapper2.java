/*
 * Packs many Compose content callbacks into one two-argument lambda class. A constructor records a
 * case number, two captured objects and an int, and invoke switches on that case. Most cases
 * forward the captures, the int, the composer and the incoming changed bits to a Stripe UI
 * function. Cases 0 and 3 render inline, choosing a badged or plain icon and a text weight, and
 * case 5 calls an action-button helper. The constructor chosen fixes which capture lands in which
 * field, so it must agree with the casts of the case it selects.
 */
package unnamed;

import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.LinkInline2FASectionKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.BillingDetailsForm;
import com.stripe.android.paymentsheet.ui.BillingDetailsFormUIKt;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetFlowType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.ui.WalletButtonsContent;
import com.stripe.android.paymentsheet.ui.WalletButtonsInteractor;
import com.stripe.android.paymentsheet.utils.EventReporterProviderUtilKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.StaticTextElement;
import com.stripe.android.ui.core.elements.StaticTextElementUIKt;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper2 implements ComposeLambda2 {
    /**
     * Selects the branch in invoke. The constructors at 81 and 88 fix it at 3 and 0; the other two
     * take it as an argument.
     */
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    /**
     * Despite its name, its meaning depends on the case: the badge count in case 0, and the index
     * compared with the selection in case 3. In case 5 it becomes the flags after bit 0 is set; in
     * the rest it is the int handed to the target function as its third argument.
     */
    public final int changedFlags;

    /**
     * Stores the String as captured1 and the object as captured2, the layout needed by cases such
     * as 13 and 16 that read captured1 as a String.
     */
    public ComposeLambdaWrapper2(int i, int i2, Object obj, String str) {
        caseIndex = i2;
        captured1 = str;
        captured2 = obj;
        changedFlags = i;
    }

    /**
     * The first object becomes captured2 and the last becomes captured1. If they do not match the
     * chosen case's casts, the failure is a ClassCastException that appears only when invoke runs.
     */
    public ComposeLambdaWrapper2(Object obj, int i, int i2, Object obj2) {
        caseIndex = i2;
        captured2 = obj;
        captured1 = obj2;
        changedFlags = i;
    }

    public ComposeLambdaWrapper2(String str, int i, SelectionState state) {
        caseIndex = 3;
        captured1 = str;
        changedFlags = i;
        captured2 = state;
    }

    public ComposeLambdaWrapper2(int i, BottomTab item, String str) {
        caseIndex = 0;
        changedFlags = i;
        captured2 = item;
        captured1 = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every case casts obj to ComposeScope, and the cases that read obj2 unbox it as an
        // Integer, so a null obj2 there throws NullPointerException.
        switch (caseIndex) {
            case 0:
                {
                    BottomTab item = (BottomTab) captured2;
                    String str = (String) captured1;
                    ComposeScope scope = (ComposeScope) obj;
                    int changed = (Integer) obj2;
                    // Trace: changed 2 gives 2 & 3 = 2, so shouldRender is false and skipFlag is
                    // 0. Changed 3 gives shouldRender true and skipFlag 1. When shouldExecute
                    // returns false, the group is skipped instead of being drawn.
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    if (composer.shouldExecute(skipFlag, shouldRender)) {
                        // A positive count shows the icon with a badge
                        if (changedFlags > 0) {
                            // Each branch opens and closes its own group under a different key,
                            // and startGroup and endGroup must stay paired inside the branch.
                            // Example: a count of 5 builds the badge lambda from 5 and the label
                            // lambda from item and str. A count of 0 or below draws item.icon on
                            // its own.
                            composer.startGroup(437037592);
                            BadgeComposables.badgedBox(
                                    ComposableLambdas.create(-14973190, new CountContentLambda(changedFlags, 1), composer),
                                    null,
                                    ComposableLambdas.create(2017467064, new LabelContentLambda(0, item, str), composer),
                                    composer, 390);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(437588555);
                            IconComposables.icon(item.icon, str, null, 0L, composer, 0, 12);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                // Cases 1, 2, 4 and 6 onward forward the captures in a fixed order, usually
                // captured2 then captured1, followed by changedFlags, the scope and the changed
                // bits. Cases 13 and 16 put captured1 first instead.
                return AutocompleteScreenKt.b((Provider) captured2, (String) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 2:
                return BillingDetailsFormUIKt.a((BillingDetailsForm) captured2, (Function1) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 3:
                {
                    String str2 = (String) captured1;
                    SelectionState state = (SelectionState) captured2;
                    ComposeScope scope = (ComposeScope) obj;
                    int changed = (Integer) obj2;
                    // Same render test as case 0, applied to the selectable text entry.
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                    // Example: with changedFlags 2, a selection at index 2 picks SELECTED_WEIGHT
                    // and any other index picks DEFAULT_WEIGHT. The text is sized 13 sp either
                    // way.
                    if (composer.shouldExecute(skipFlag, shouldRender)) {
                        // The selected entry is drawn with the emphasized weight
                        TextComposables.text(str2, null, 0L, TextSizes.sp(13), null,
                                ((SelectionStateImpl) state).getSelectedIndex() == changedFlags
                                        ? TextStyleDefaults.SELECTED_WEIGHT
                                        : TextStyleDefaults.DEFAULT_WEIGHT,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 4:
                return CardDetailsUIKt.c((CardBrand) captured2, (ClickableModifier) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 5:
                {
                    ClickAction clickAction2 = (ClickAction) captured2;
                    ClickAction clickAction = (ClickAction) captured1;
                    ComposeScope scope = (ComposeScope) obj;
                    // Unlike the other cases, this one ignores obj2 and passes changedFlags with
                    // bit 0 set through IntegerBoxes.updateFlags; for example, 6 becomes 7 before
                    // the conversion.
                    ScreenActions.actionButtons(clickAction2, clickAction, scope, IntegerBoxes.updateFlags(changedFlags | 1));
                    return UnitResult.INSTANCE;
                }
            case 6:
                return EventReporterProviderUtilKt.a((EventReporter) captured2, (ComposeLambda2) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 7:
                return LinkAppBarKt.d((LinkAppBarState) captured2, (ClickAction) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 8:
                return LinkContentKt.b((Function1) captured2, (ClickAction) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 9:
                return LinkContentKt.e((LinkAccount) captured2, (Function1) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 10:
                return LinkInline2FASectionKt.d((VerificationViewState) captured2, (OTPElement) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 11:
                // captured2 is passed without a cast, so any object type reaches LinkNavHostKt.b
                // from this case.
                return LinkNavHostKt.b(captured2, (ComposeLambda2) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 12:
                return LinkScreenContentKt.c((LinkActivityViewModel) captured2, (StripeBottomSheetState) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 13:
                return PaymentElementComposeKt.a((String) captured1, (PaymentElementCallbacks) captured2, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 14:
                return PaymentSheetScreenKt.g((BaseSheetViewModel) captured2, (PaymentSheetFlowType) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 15:
                return PaymentSheetScreenKt.l((androidx.compose.foundation.ScrollState) captured2, (PaymentSheetScreen) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 16:
                // captured2 must be an Integer here, while the String comes from captured1.
                return PrimaryButtonKt.a((String) captured1, (Integer) captured2, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 17:
                return StaticTextElementUIKt.a((StaticTextElement) captured2, (ClickableModifier) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 18:
                return UpdatePaymentMethodUIKt.o((UpdatePaymentMethodInteractor) captured2, (ClickableModifier) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            case 19:
                return WalletButtonsContent.c((WalletButtonsContent) captured2, (WalletButtonsInteractor.State) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
            // Reached for index 20 and for any other value not listed above.
            default:
                return WalletScreenKt.q((ResolvableString) captured2, (ClickAction) captured1, changedFlags, (ComposeScope) obj, (Integer) obj2);
        }
    }
}
