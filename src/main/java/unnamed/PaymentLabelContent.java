/*
 * Draws one of thirty small pieces of UI, chosen by index and coloured with the stored textColor:
 * text labels, icon buttons, a divider, or a surface holding another instance. invoke receives a
 * composer and an integer of flags. It works out from the flags whether the group must run, then
 * either emits its content through the TextFieldDefaults, IconButtonDefaults, TextDividerDefaults
 * or SurfaceDefaults helpers or tells the composer to skip the group. The instance holds no
 * mutable state, so the same object can be invoked again, and every branch returns Unit.
 */
package unnamed;

import com.callnow.me.R;

import kotlin.Unit;

/**
 * Implementing the two-argument ComposeLambda2 lets an instance be wrapped by
 * ComposableLambdas.composableLambda, which is what case 11 does with a nested instance.
 */
public final class PaymentLabelContent implements ComposeLambda2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific case, and every other value,
     * negatives included, falls to the default email icon button.
     */
    public final int index;
    /**
     * Colour handed to the drawing call in every branch, so the same index can be reused with a
     * different colour by building a new instance.
     */
    public final long textColor;

    /**
     * Takes the colour first and the index second, the reverse of the field order; case 11 depends
     * on this when it builds new PaymentLabelContent(this.textColor, 14).
     */
    public PaymentLabelContent(long j, int i) {
        this.index = i;
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by the branches that build a sized modifier: cases 6, 8, 10, 28 and the
        // default.
        EmptyModifier emptyModifier = EmptyModifier.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Starts false and is set only inside the one branch that runs, so nothing carries over
        // between cases.
        boolean changed = false;
        switch (this.index) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                // changed is true unless the low two bits of the flags equal 2. Flags of 2 or 6
                // give 2 and leave it false, while 0, 1 or 3 set it true; every case repeats this
                // same test.
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composeScope;
                // The composer receives bit 0 of the flags together with changed, and the label is
                // emitted only when it answers true. For example, flags 3 pass 1 and true, while
                // flags 2 pass 0 and false.
                if (composerImpl.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    long colorOf = ColorUtils.colorOf(16);
                    // Draws the literal "+1..." with a colorOf(16) value in the fourth slot. Cases
                    // 0, 1, 15, 16, 17 and 20 fill the same argument slots and share the trailing
                    // integers 3078, 0 and 131058, so a copied call should keep the trailing
                    // integers of a case that fills the same slots.
                    TextFieldDefaults.text("+1...", null, this.textColor, colorOf, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3078, 0, 131058);
                } else {
                    // Taken when shouldExecute answers false; nothing is drawn, and the branch
                    // still returns Unit.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composeScope2;
                if (composerImpl2.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Phone or email", null, this.textColor, ColorUtils.colorOf(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 3078, 0, 131058);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composeScope3;
                if (composerImpl3.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Draws a divider coloured by textColor, passing null and 0.0f in the first
                    // two slots.
                    TextDividerDefaults.divider(null, 0.0f, this.textColor, composerImpl3, 0, 3);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composeScope4;
                if (composerImpl4.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Cases 3, 5 and 14 pass TextStyleDefaults.smallStyle as the sixth argument,
                    // and alongside it use the trailing integers 199686 and 131026 instead of the
                    // 3078 and 131058 of the unstyled labels.
                    TextFieldDefaults.text("Calls Settings", null, this.textColor, ColorUtils.colorOf(20), null, TextStyleDefaults.smallStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 199686, 0, 131026);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeScope composeScope5 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composeScope5;
                if (composerImpl5.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Back button; cases 7 and 24 repeat this exact call, so editing one leaves
                    // the other two unchanged.
                    IconButtonDefaults.iconButton(BackIcons.backIcon(), "Back", null, this.textColor, composerImpl5, 48, 4);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ComposeScope composeScope6 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composeScope6;
                if (composerImpl6.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Calls", null, this.textColor, ColorUtils.colorOf(20), null, TextStyleDefaults.smallStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 199686, 0, 131026);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composeScope7;
                if (composerImpl7.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Uses the same close icon as case 19 but labels it "Remove" and adds a
                    // modifier built from emptyModifier and 20.0f. With that modifier the trailing
                    // integers are 432 and 0 rather than the 48 and 4 of the unmodified buttons.
                    IconButtonDefaults.iconButton(CloseIcons.closeIcon(), "Remove", androidx.compose.foundation.layout.d.o(emptyModifier, 20.0f), this.textColor, composerImpl7, 432, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composeScope8;
                if (composerImpl8.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    IconButtonDefaults.iconButton(BackIcons.backIcon(), "Back", null, this.textColor, composerImpl8, 48, 4);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeScope composeScope9 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composeScope9;
                if (composerImpl9.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Unarchive button sized with 18.0f, where the other modified icon buttons use
                    // 20.0f.
                    IconButtonDefaults.iconButton(UnarchiveIcons.unarchiveIcon(), "Unarchive", androidx.compose.foundation.layout.d.o(emptyModifier, 18.0f), this.textColor, composerImpl9, 432, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposeScope composeScope10 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composeScope10;
                if (composerImpl10.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Reads the current SearchState through
                    // composerImpl10.consume(SearchStateKey.local) and passes its textStyle as the
                    // fifteenth argument, so the text style comes from whatever SearchState the
                    // composition provides. This is the only branch with the trailing integers 6,
                    // 0 and 65530.
                    TextFieldDefaults.text("Search messages...", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((SearchState) composerImpl10.consume(SearchStateKey.local)).textStyle, composerImpl10, 6, 0, 65530);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ComposeScope composeScope11 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composeScope11;
                if (composerImpl11.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Icon button with a null content description, unlike the labelled back,
                    // close, remove and unarchive buttons.
                    IconButtonDefaults.iconButton(ButtonDefaults.defaultIcon(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0f), this.textColor, composerImpl11, 432, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ComposeScope composeScope12 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composeScope12;
                if (composerImpl12.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Builds a fresh PaymentLabelContent with index 14 each time this branch runs,
                    // so the surface's content is the "Credit" label in the same textColor.
                    // colorsFor receives ColorPalette.primary twice plus textColor and supplies
                    // the surface's colours.
                    SurfaceDefaults.surface(ComposableLambdas.composableLambda(1865611956, new PaymentLabelContent(this.textColor, 14), composerImpl12), null, null, null, 0.0f, null, TextColorDefaults.colorsFor(ColorPalette.primary, ColorPalette.primary, this.textColor, 0L, composerImpl12, 20), composerImpl12, 6, 190);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScope composeScope13 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) composeScope13;
                if (composerImpl13.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Cases 12 and 13 pass only the text and colour and leave 0L in the fourth
                    // slot. They share the trailing integers 6, 0 and 131066 with cases 22, 25 and
                    // 27.
                    TextFieldDefaults.text("Pending Transaction", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 131066);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ComposeScope composeScope14 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composeScope14;
                if (composerImpl14.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Long prompt passed as one literal string; every other parameter stays at its
                    // null, zero or false value.
                    TextFieldDefaults.text("This transaction is pending. Would you like to resume payment or cancel it to start over?", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 131066);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ComposeScope composeScope15 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composeScope15;
                if (composerImpl15.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // This is the label that case 11 embeds inside its surface, so changing this
                    // branch also changes that surface.
                    TextFieldDefaults.text("Credit", null, this.textColor, ColorUtils.colorOf(20), null, TextStyleDefaults.smallStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 199686, 0, 131026);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ComposeScope composeScope16 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composeScope16;
                if (composerImpl16.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Email Address", null, this.textColor, ColorUtils.colorOf(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 3078, 0, 131058);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeScope composeScope17 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composeScope17;
                if (composerImpl17.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Enter your password", null, this.textColor, ColorUtils.colorOf(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 3078, 0, 131058);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeScope composeScope18 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composeScope18;
                if (composerImpl18.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Enter your email", null, this.textColor, ColorUtils.colorOf(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 3078, 0, 131058);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeScope composeScope19 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composeScope19;
                if (composerImpl19.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Unlabelled default-icon button; cases 23 and 26 are identical copies of this
                    // call.
                    IconButtonDefaults.iconButton(ButtonDefaults.defaultIcon(), null, null, this.textColor, composerImpl19, 48, 4);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ComposeScope composeScope20 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composeScope20;
                if (composerImpl20.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Close button labelled "Close". Case 6 uses the same icon but labels it
                    // "Remove" and sizes it.
                    IconButtonDefaults.iconButton(CloseIcons.closeIcon(), "Close", null, this.textColor, composerImpl20, 48, 4);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ComposeScope composeScope21 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) composeScope21;
                if (composerImpl21.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("213", null, this.textColor, ColorUtils.colorOf(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 3078, 0, 131058);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ComposeScope composeScope22 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) composeScope22;
                if (composerImpl22.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // Differs from the other labels by passing 1 as the thirteenth argument. This
                    // comes with a nonzero second trailing integer, 3072, and a last trailing
                    // integer of 122866.
                    TextFieldDefaults.text("Optional digits", null, this.textColor, ColorUtils.colorOf(11), null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl22, 3078, 3072, 122866);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ComposeScope composeScope23 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composeScope23;
                if (composerImpl23.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // The search prompts for city, state/province and country (cases 22, 25 and
                    // 27) are the same call apart from the string.
                    TextFieldDefaults.text("Search city...", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 131066);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ComposeScope composeScope24 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composeScope24;
                if (composerImpl24.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    IconButtonDefaults.iconButton(ButtonDefaults.defaultIcon(), null, null, this.textColor, composerImpl24, 48, 4);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ComposeScope composeScope25 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) composeScope25;
                if (composerImpl25.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    IconButtonDefaults.iconButton(BackIcons.backIcon(), "Back", null, this.textColor, composerImpl25, 48, 4);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ComposeScope composeScope26 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) composeScope26;
                if (composerImpl26.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Search state/province...", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 131066);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ComposeScope composeScope27 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl27 = (ComposerImpl) composeScope27;
                if (composerImpl27.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    IconButtonDefaults.iconButton(ButtonDefaults.defaultIcon(), null, null, this.textColor, composerImpl27, 48, 4);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ComposeScope composeScope28 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) composeScope28;
                if (composerImpl28.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    TextFieldDefaults.text("Search country...", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 131066);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ComposeScope composeScope29 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl29 = (ComposerImpl) composeScope29;
                if (composerImpl29.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    // The only branch whose text comes from a string resource,
                    // R.string.onboarding_skip, so it follows the app's resources rather than a
                    // literal. It also passes TextStyleDefaults.labelStyle and a modifier built
                    // from emptyModifier with 20.0f and 8.0f.
                    TextFieldDefaults.text(StringResources.stringResource(composerImpl29, R.string.onboarding_skip), androidx.compose.foundation.layout.a.m(emptyModifier, 20.0f, 8.0f), this.textColor, ColorUtils.colorOf(14), null, TextStyleDefaults.labelStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 199728, 0, 131024);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Reached for index 29 and for any value outside 0 to 28; draws an unlabelled email
            // icon button sized with 20.0f, like cases 6 and 10.
            default:
                ComposeScope composeScope30 = (ComposeScope) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composerImpl30 = (ComposerImpl) composeScope30;
                if (composerImpl30.shouldExecute(((Integer) obj2).intValue() & 1, changed)) {
                    IconButtonDefaults.iconButton(MessageIcons.emailIcon(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0f), this.textColor, composerImpl30, 432, 0);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
