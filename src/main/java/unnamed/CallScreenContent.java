/*
 * Supplies small pieces of screen content, text labels and tinted icons, for profile, recording,
 * voicemail, deletion, account and settings screens, each drawn in one shared color. An instance
 * holds a selector and a color, and invoke switches on the selector to choose which piece to emit.
 * Each case casts its first argument to the composer and its second to an Integer of flags, then
 * emits its content only when the composer's O check passes, otherwise calling R. Cases 1 to 3 are
 * identical, as are cases 4 and 13.
 */
package unnamed;

import kotlin.Unit;
import com.callnow.me.R;

/**
 * The selector is fixed at construction, so each distinct piece of content needs its own instance.
 */
public final class CallScreenContent implements ComposeLambda2 {
    public final int selector;
    /**
     * Packed color passed unchanged to every text and icon call in this class, as the text color
     * or the tint.
     */
    public final long color;

    /**
     * Parameter order is color then selector, the reverse of the field declaration order, so
     * callers must pass the color first.
     */
    public CallScreenContent(long color, int selector) {
        this.selector = selector;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        BaseModifier emptyModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Selectors 0 to 15 have dedicated cases; 16 and any other value, negatives included, fall
        // into default.
        switch (i) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits matter: flags 2 (binary 10) gives false, while 0, 1 and 3
                // give true; bit 0 goes to O separately, so flags 3 yields O(1, true) and flags 2
                // yields O(0, false).
                boolean z2 = (intValue & 3) != 2 ? true : false;
                wn0 composerImpl = (wn0) composeScope;
                if (composerImpl.O(intValue & 1, z2)) {
                    // Title text "Profile" with the size from lx1.M(20) and
                    // TextStyleDefaults.style, no search style override.
                    XmlResources.text("Profile", null, this.color, lx1.M(20), null, TextStyleDefaults.style, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131026);
                } else {
                    // Taken when the O check fails; no text or icon call is made on this path.
                    composerImpl.R();
                }
                // Every case returns the same Unit.INSTANCE value, never the drawn content.
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z3 = (intValue2 & 3) != 2 ? true : false;
                wn0 composerImpl2 = (wn0) composeScope2;
                if (composerImpl2.O(intValue2 & 1, z3)) {
                    // Icon from TextColorDefaults.iconColor() with no content description, sized
                    // through d.o on the empty modifier with 20.0F and tinted with color.
                    j62.a(TextColorDefaults.iconColor(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0F), this.color, composerImpl2, 432, 0);
                } else {
                    composerImpl2.R();
                }
                return unit;
            // Same code as case 1; an edit to one of cases 1 to 3 does not carry over to the
            // others.
            case 2:

                ComposeScope composeScope3 = (ComposeScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean z4 = (intValue3 & 3) != 2 ? true : false;
                wn0 composerImpl3 = (wn0) composeScope3;
                if (composerImpl3.O(intValue3 & 1, z4)) {
                    j62.a(TextColorDefaults.iconColor(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0F), this.color, composerImpl3, 432, 0);
                } else {
                    composerImpl3.R();
                }
                return unit;

            case 3:

                ComposeScope composeScope4 = (ComposeScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z5 = (intValue4 & 3) != 2 ? true : false;
                wn0 composerImpl4 = (wn0) composeScope4;
                if (composerImpl4.O(intValue4 & 1, z5)) {
                    j62.a(TextColorDefaults.iconColor(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0F), this.color, composerImpl4, 432, 0);
                } else {
                    composerImpl4.R();
                }
                return unit;
            case 4:

                ComposeScope composeScope5 = (ComposeScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean z6 = (intValue5 & 3) != 2 ? true : false;
                wn0 composerImpl5 = (wn0) composeScope5;
                if (composerImpl5.O(intValue5 & 1, z6)) {
                    // Back-arrow icon with the content description "Back" and no size modifier.
                    j62.a(BackIcons.backArrow(), "Back", null, this.color, composerImpl5, 48, 4);
                } else {
                    composerImpl5.R();
                }
                return unit;
            case 5:

                ComposeScope composeScope6 = (ComposeScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean z7 = (intValue6 & 3) != 2 ? true : false;
                wn0 composerImpl6 = (wn0) composeScope6;
                if (composerImpl6.O(intValue6 & 1, z7)) {
                    // Placeholder text with no explicit size; its style comes from the SearchState
                    // obtained for SearchStateKey instead of TextStyleDefaults.
                    XmlResources.text("Search recordings...", null, this.color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((SearchState) composerImpl6.j(SearchStateKey.INSTANCE)).textStyle, composerImpl6, 6, 0, 65530);
                } else {
                    composerImpl6.R();
                }
                return unit;
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean z8 = (intValue7 & 3) != 2 ? true : false;
                wn0 composerImpl7 = (wn0) composeScope7;
                if (composerImpl7.O(intValue7 & 1, z8)) {
                    // Vietnamese dialog title meaning "Confirm deletion", at lx1.M(18) with
                    // TextStyleDefaults.style.
                    XmlResources.text("Xác nhận xóa", null, this.color, lx1.M(18), null, TextStyleDefaults.style, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 199686, 0, 131026);
                } else {
                    composerImpl7.R();
                }
                return unit;
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                int intValue8 = ((Integer) obj2).intValue();
                boolean z9 = (intValue8 & 3) != 2 ? true : false;
                wn0 composerImpl8 = (wn0) composeScope8;
                if (composerImpl8.O(intValue8 & 1, z9)) {
                    // Vietnamese body text asking whether to delete all call recordings and
                    // warning that the action cannot be undone; size lx1.M(14) and no style
                    // override.
                    XmlResources.text("Bạn có chắc chắn muốn xóa tất cả các cuộc ghi âm cuộc gọi không? Hành động này không thể hoàn tác.", null, this.color, lx1.M(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 3078, 0, 131058);
                } else {
                    composerImpl8.R();
                }
                return unit;
            case 8:

                ComposeScope composeScope9 = (ComposeScope) obj;
                int intValue9 = ((Integer) obj2).intValue();
                boolean z10 = (intValue9 & 3) != 2 ? true : false;
                wn0 composerImpl9 = (wn0) composeScope9;
                if (composerImpl9.O(intValue9 & 1, z10)) {
                    // Same icon source as default, nt1.I(), but sized with 16.0F instead of 20.0F.
                    j62.a(nt1.I(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 16.0F), this.color, composerImpl9, 432, 0);
                } else {
                    composerImpl9.R();
                }
                return unit;
            case 9:
                ComposeScope composeScope10 = (ComposeScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                boolean z11 = (intValue10 & 3) != 2 ? true : false;
                wn0 composerImpl10 = (wn0) composeScope10;
                if (composerImpl10.O(intValue10 & 1, z11)) {
                    // Icon from va5.B() carrying the description "Delete all", with no size
                    // modifier.
                    j62.a(va5.B(), "Delete all", null, this.color, composerImpl10, 48, 4);
                } else {
                    composerImpl10.R();
                }
                return unit;
            case 10:
                ComposeScope composeScope11 = (ComposeScope) obj;
                int intValue11 = ((Integer) obj2).intValue();
                boolean z12 = (intValue11 & 3) != 2 ? true : false;
                wn0 composerImpl11 = (wn0) composeScope11;
                if (composerImpl11.O(intValue11 & 1, z12)) {
                    // Field label at lx1.M(16); cases 10 to 12 differ only in the label string.
                    XmlResources.text("Password (min 8 chars)", null, this.color, lx1.M(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 3078, 0, 131058);
                } else {
                    composerImpl11.R();
                }
                return unit;
            case 11:
                ComposeScope composeScope12 = (ComposeScope) obj;
                int intValue12 = ((Integer) obj2).intValue();
                boolean z13 = (intValue12 & 3) != 2 ? true : false;
                wn0 composerImpl12 = (wn0) composeScope12;
                if (composerImpl12.O(intValue12 & 1, z13)) {
                    XmlResources.text("Display Name", null, this.color, lx1.M(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 3078, 0, 131058);
                } else {
                    composerImpl12.R();
                }
                return unit;
            case 12:
                ComposeScope composeScope13 = (ComposeScope) obj;
                int intValue13 = ((Integer) obj2).intValue();
                boolean z14 = (intValue13 & 3) != 2 ? true : false;
                wn0 composerImpl13 = (wn0) composeScope13;
                if (composerImpl13.O(intValue13 & 1, z14)) {
                    XmlResources.text("Email Address", null, this.color, lx1.M(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 3078, 0, 131058);
                } else {
                    composerImpl13.R();
                }
                return unit;
            case 13:
                ComposeScope composeScope14 = (ComposeScope) obj;
                int intValue14 = ((Integer) obj2).intValue();
                boolean z15 = (intValue14 & 3) != 2 ? true : false;
                wn0 composerImpl14 = (wn0) composeScope14;
                if (composerImpl14.O(intValue14 & 1, z15)) {
                    // Identical to case 4, including the "Back" description.
                    j62.a(BackIcons.backArrow(), "Back", null, this.color, composerImpl14, 48, 4);
                } else {
                    composerImpl14.R();
                }
                return unit;
            case 14:
                ComposeScope composeScope15 = (ComposeScope) obj;
                int intValue15 = ((Integer) obj2).intValue();
                boolean z16 = (intValue15 & 3) != 2 ? true : false;
                wn0 composerImpl15 = (wn0) composeScope15;
                if (composerImpl15.O(intValue15 & 1, z16)) {
                    // Unlike the literal labels, this title text is obtained through ey1.Q from
                    // R.string.settings_title, and its trailing flag is 199680 rather than the
                    // 199686 of case 0.
                    XmlResources.text(ey1.Q(composerImpl15, R.string.settings_title), null, this.color, lx1.M(20), null, TextStyleDefaults.style, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 199680, 0, 131026);
                } else {
                    composerImpl15.R();
                }
                return unit;
            case 15:
                ComposeScope composeScope16 = (ComposeScope) obj;
                int intValue16 = ((Integer) obj2).intValue();
                boolean z17 = (intValue16 & 3) != 2 ? true : false;
                wn0 composerImpl16 = (wn0) composeScope16;
                if (composerImpl16.O(intValue16 & 1, z17)) {
                    // Same as case 5 apart from the placeholder text.
                    XmlResources.text("Search voicemails...", null, this.color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((SearchState) composerImpl16.j(SearchStateKey.INSTANCE)).textStyle, composerImpl16, 6, 0, 65530);
                } else {
                    composerImpl16.R();
                }
                return unit;
            // Uses the same icon source as case 8, but sized with 20.0F, for selector 16 and any
            // value outside 0 to 15.
            default:
                ComposeScope composeScope17 = (ComposeScope) obj;
                int intValue17 = ((Integer) obj2).intValue();
                boolean z18 = (intValue17 & 3) != 2 ? true : false;
                wn0 composerImpl17 = (wn0) composeScope17;
                if (composerImpl17.O(intValue17 & 1, z18)) {
                    j62.a(nt1.I(), null, androidx.compose.foundation.layout.d.o(emptyModifier, 20.0F), this.color, composerImpl17, 432, 0);
                } else {
                    composerImpl17.R();
                }
                return unit;
        }
    }
}
