/*
 * Packs the arguments for one of many composable UI functions into a single ComposeLambda2, with
 * kind choosing which function invoke calls. Each constructor either fixes kind or takes it from a
 * parameter, and spreads its arguments over the same eight fields, whose meaning changes with
 * kind. invoke casts the fields back to the types the chosen function expects and adds the
 * composer and changed value it receives. A field layout that does not fit the kind's casts fails
 * with ClassCastException inside invoke, not at construction.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.ExpiryDateState;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardDetailsElementUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.RowController;
import com.stripe.android.uicore.elements.RowElementUIKt;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;
import com.stripe.android.uicore.elements.SectionFieldElement;
import com.stripe.android.uicore.elements.SectionFieldElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SwitchingComposableLambda
    implements ComposeLambda2 {

    /**
     * Chooses the branch in invoke: 0 to 16 each have a case, and any other value, such as the 17
     * fixed by one constructor, falls to the default branch that calls WalletScreenKt.j.
     */
    public final int kind;
    /**
     * Cast to ClickableModifier in every branch except 3, which reads it as Function1, and 13,
     * which reads it as ClickAction.
     */
    public final Object composerArg;
    /**
     * Holds the controller, element, state or text the chosen function works on; its type depends
     * on kind.
     */
    public final Object contentArg;
    /**
     * Passed on unchanged as the boolean argument in every branch, though its position in the call
     * varies with kind.
     */
    public final boolean enabledArg;
    /**
     * Holds a Set for kinds 0, 1, 2, 6, 9, 10 and 11; other kinds store strings, callbacks, an
     * Integer or other typed objects here.
     */
    public final Object extraArg;
    /**
     * Holds an IdentifierSpec for kinds 0, 1, 2, 6, 9, 10, 11 and 15, and a callback, string or
     * controller for the rest.
     */
    public final Object extraArg2;
    /**
     * changedFlags and defaultFlags go to the called function as its two int arguments after the
     * object arguments.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes kind at 12 for SectionUIKt.a: tvView goes into contentArg, title into extraArg,
     * modifier into composerArg and showWebView, the content lambda, into extraArg2.
     */
    public SwitchingComposableLambda(ResolvableString tvView, String title, ClickableModifier modifier, boolean isSuccess, ComposeLambda2 showWebView, int changedFlags, int defaultFlags) {
        this.kind = 12;
        this.contentArg = tvView;
        this.extraArg = title;
        this.composerArg = modifier;
        this.enabledArg = isSuccess;
        this.extraArg2 = showWebView;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from its last parameter and stores the others in field order. Kinds 5 and 14 cast
     * this layout back; for example, kind 14 reads composerArg as ClickableModifier, contentArg as
     * TextFieldController, extraArg as Integer and extraArg2 as ComposeLambda2.
     */
    public SwitchingComposableLambda(ClickableModifier modifier, Object content, boolean enabled, Object extra, Object extra2, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.composerArg = modifier;
        this.contentArg = content;
        this.enabledArg = enabled;
        this.extraArg = extra;
        this.extraArg2 = extra2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from the last parameter, named changed, while maxWidth and minWidth become
     * changedFlags and defaultFlags. compose, label and maxLine fill contentArg, extraArg and
     * extraArg2; kind 16 reads these as FormArguments, USBankAccountFormArguments and ClickAction,
     * and kind 13 reads them as ContentTarget and two strings.
     */
    public SwitchingComposableLambda(Object compose, Object label, Object maxLine, Object modifier, boolean isAccessible, int maxWidth, int minWidth, int changed) {
        this.kind = changed;
        this.contentArg = compose;
        this.extraArg = label;
        this.extraArg2 = maxLine;
        this.composerArg = modifier;
        this.enabledArg = isAccessible;
        this.changedFlags = maxWidth;
        this.defaultFlags = minWidth;
    }

    /**
     * Fixes kind at 3: the string, CardBrandChoice and list fill contentArg, extraArg and
     * extraArg2, parms goes into composerArg, and contentDesc and minWidth become the two flags,
     * in the order CardDetailsUIKt.f receives them.
     */
    public SwitchingComposableLambda(String state, CardBrandChoice compose, List modifier, boolean maxLine, int contentDesc, Function1 parms, int minWidth) {
        this.kind = 3;
        this.contentArg = state;
        this.extraArg = compose;
        this.extraArg2 = modifier;
        this.enabledArg = maxLine;
        this.changedFlags = contentDesc;
        this.composerArg = parms;
        this.defaultFlags = minWidth;
    }

    /**
     * Kind comes from the last parameter, named modifier; minWidth and maxWidth become
     * changedFlags and defaultFlags. Kinds 0, 1, 2, 9 and 10 read this layout and cast inputData
     * to AddressController, CardDetailsController, CardDetailsSectionController, RowController or
     * SectionElement respectively.
     */
    public SwitchingComposableLambda(boolean isAccessible, Object inputData, Set compose, IdentifierSpec width, ClickableModifier height, int minWidth, int maxWidth, int modifier) {
        this.kind = modifier;
        this.enabledArg = isAccessible;
        this.contentArg = inputData;
        this.extraArg = compose;
        this.extraArg2 = width;
        this.composerArg = height;
        this.changedFlags = minWidth;
        this.defaultFlags = maxWidth;
    }

    /**
     * Fixes kind at 6 for FormUIKt.b: the list goes into contentArg and the Set into extraArg, and
     * invoke passes the Set first, then the boolean, then the list.
     */
    public SwitchingComposableLambda(Set contentDesc, boolean isEnabled, List inputData, IdentifierSpec modifier, ClickableModifier width, int maxWidth, int maxLine) {
        this.kind = 6;
        this.extraArg = contentDesc;
        this.enabledArg = isEnabled;
        this.contentArg = inputData;
        this.extraArg2 = modifier;
        this.composerArg = width;
        this.changedFlags = maxWidth;
        this.defaultFlags = maxLine;
    }

    /**
     * Fixes kind at 11; the fields follow the kind-0 layout, but SectionFieldElementUIKt.a takes
     * the modifier before the Set and IdentifierSpec, and invoke orders the arguments to match.
     */
    public SwitchingComposableLambda(boolean isAccessible, SectionFieldElement inputData, ClickableModifier compose, Set contentDesc, IdentifierSpec modifier, int minWidth, int maxWidth) {
        this.kind = 11;
        this.enabledArg = isAccessible;
        this.contentArg = inputData;
        this.composerArg = compose;
        this.extraArg = contentDesc;
        this.extraArg2 = modifier;
        this.changedFlags = minWidth;
        this.defaultFlags = maxWidth;
    }

    /**
     * Fixes kind at 7: two strings fill contentArg and extraArg and the ClickAction goes into
     * extraArg2, and LinkInlineSignupKt.f receives them after the boolean.
     */
    public SwitchingComposableLambda(boolean modifier, String compose, String contentDesc, ClickableModifier maxLine, ClickAction parms, int maxWidth, int minWidth) {
        this.kind = 7;
        this.enabledArg = modifier;
        this.contentArg = compose;
        this.extraArg = contentDesc;
        this.composerArg = maxLine;
        this.extraArg2 = parms;
        this.changedFlags = maxWidth;
        this.defaultFlags = minWidth;
    }

    /**
     * Fixes kind at 17, which has no case of its own, so it reaches the default branch,
     * WalletScreenKt.j, which casts the three objects stored here back to payment details,
     * TextFieldController and CvcController.
     */
    public SwitchingComposableLambda(ConsumerPaymentDetails.PaymentDetails content, TextFieldController label, CvcController compose, boolean isAccessible, ClickableModifier height, int minWidth, int maxWidth) {
        this.kind = 17;
        this.contentArg = content;
        this.extraArg = label;
        this.extraArg2 = compose;
        this.enabledArg = isAccessible;
        this.composerArg = height;
        this.changedFlags = minWidth;
        this.defaultFlags = maxWidth;
    }

    /**
     * Fixes kind at 4: the view state goes into contentArg and the two Function1 callbacks into
     * extraArg and extraArg2, in the order CustomerSheetScreenKt.a receives them.
     */
    public SwitchingComposableLambda(CustomerSheetViewState customerSheetViewState, boolean isAccessible, ClickableModifier modifier, Function1 compose, Function1 contentDesc, int maxWidth, int minWidth) {
        this.kind = 4;
        this.contentArg = customerSheetViewState;
        this.enabledArg = isAccessible;
        this.composerArg = modifier;
        this.extraArg = compose;
        this.extraArg2 = contentDesc;
        this.changedFlags = maxWidth;
        this.defaultFlags = minWidth;
    }

    /**
     * Fixes kind at 15; here the IdentifierSpec goes into extraArg2 and SameAsShippingElement into
     * extraArg, and USBankAccountFormKt.j receives the IdentifierSpec first.
     */
    public SwitchingComposableLambda(boolean isAccessible, AddressController inputData, IdentifierSpec transitionToState, SameAsShippingElement label, ClickableModifier compose, int minWidth, int maxWidth) {
        this.kind = 15;
        this.enabledArg = isAccessible;
        this.contentArg = inputData;
        this.extraArg2 = transitionToState;
        this.extraArg = label;
        this.composerArg = compose;
        this.changedFlags = minWidth;
        this.defaultFlags = maxWidth;
    }

    /**
     * Fixes kind at 8: layout state, interactor and row style fill contentArg, extraArg and
     * extraArg2 for PaymentMethodEmbeddedLayoutUIKt.d.
     */
    public SwitchingComposableLambda(EmbeddedLayoutState state, PaymentMethodVerticalLayoutInteractor inputData, boolean isAccessible, ClickableModifier height, PaymentSheet.Appearance.Embedded.RowStyle label, int maxWidth, int minWidth) {
        this.kind = 8;
        this.contentArg = state;
        this.extraArg = inputData;
        this.enabledArg = isAccessible;
        this.composerArg = height;
        this.extraArg2 = label;
        this.changedFlags = maxWidth;
        this.defaultFlags = minWidth;
    }

    // Dispatches to the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composer_, Object changed_) {
        // composer_ is cast to ComposeScope. In every branch except 13, changed_ is unboxed from
        // Integer and passed last, and the called function's result is returned.
        switch (this.kind) {
        case 0:
            return AddressElementUIKt.a(this.enabledArg, (AddressController) this.contentArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 1:
            return CardDetailsElementUIKt.a(this.enabledArg, (CardDetailsController) this.contentArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 2:
            return CardDetailsSectionElementUIKt.a(this.enabledArg, (CardDetailsSectionController) this.contentArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 3:
            return CardDetailsUIKt.f((String) this.contentArg, (CardBrandChoice) this.extraArg, (List) this.extraArg2, this.enabledArg, this.changedFlags, (Function1) this.composerArg, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 4:
            return CustomerSheetScreenKt.a((CustomerSheetViewState) this.contentArg, this.enabledArg, (ClickableModifier) this.composerArg, (Function1) this.extraArg, (Function1) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 5:
            // Kind 5 puts the modifier first: composerArg as ClickableModifier, then contentArg as
            // ExpiryDateState, extraArg as Function1 and extraArg2 as ExpiryDateCallbacks.
            return ExpiryTextFieldKt.b((ClickableModifier) this.composerArg, (ExpiryDateState) this.contentArg, this.enabledArg, (Function1) this.extraArg, (ExpiryDateCallbacks) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 6:
            return FormUIKt.b((Set) this.extraArg, this.enabledArg, (List) this.contentArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 7:
            return LinkInlineSignupKt.f(this.enabledArg, (String) this.contentArg, (String) this.extraArg, (ClickableModifier) this.composerArg, (ClickAction) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 8:
            return PaymentMethodEmbeddedLayoutUIKt.d((EmbeddedLayoutState) this.contentArg, (PaymentMethodVerticalLayoutInteractor) this.extraArg, this.enabledArg, (ClickableModifier) this.composerArg, (PaymentSheet.Appearance.Embedded.RowStyle) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 9:
            return RowElementUIKt.a(this.enabledArg, (RowController) this.contentArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 10:
            return SectionElementUIKt.a(this.enabledArg, (SectionElement) this.contentArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 11:
            return SectionFieldElementUIKt.a(this.enabledArg, (SectionFieldElement) this.contentArg, (ClickableModifier) this.composerArg, (Set) this.extraArg, (IdentifierSpec) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 12:
            return SectionUIKt.a((ResolvableString) this.contentArg, (String) this.extraArg, (ClickableModifier) this.composerArg, this.enabledArg, (ComposeLambda2) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 13:
            // Kind 13 ignores changed_, sets bit 1 in changedFlags before
            // ComposableArc.updateChangedFlags (so 6 becomes 7), puts defaultFlags last and
            // returns UnitResult.INSTANCE itself.
            SettingsRowKt.SettingsRow((ContentTarget) this.contentArg, (String) this.extraArg, (String) this.extraArg2, (ClickAction) this.composerArg, this.enabledArg, (ComposeScope) composer_, ComposableArc.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
            return UnitResult.INSTANCE;
        case 14:
            return TextFieldUIKt.j((ClickableModifier) this.composerArg, (TextFieldController) this.contentArg, this.enabledArg, (Integer) this.extraArg, (ComposeLambda2) this.extraArg2, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 15:
            return USBankAccountFormKt.j(this.enabledArg, (AddressController) this.contentArg, (IdentifierSpec) this.extraArg2, (SameAsShippingElement) this.extraArg, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        case 16:
            return USBankAccountFormKt.k((FormArguments) this.contentArg, (USBankAccountFormArguments) this.extraArg, (ClickAction) this.extraArg2, (ClickableModifier) this.composerArg, this.enabledArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        // Every kind outside 0 to 16, including 17, ends here, and the casts expect the layout of
        // the kind-17 constructor.
        default:
            return WalletScreenKt.j((ConsumerPaymentDetails.PaymentDetails) this.contentArg, (TextFieldController) this.extraArg, (CvcController) this.extraArg2, this.enabledArg, (ClickableModifier) this.composerArg, this.changedFlags, this.defaultFlags, (ComposeScope) composer_, ((Integer) changed_).intValue());
        }
    }
}
