/*
 * Holds three composable bodies in one class, chosen by kind. Kind 0 lays out a column of call-log
 * rows with separators between them. Kind 1 draws a tab indicator for the pager's current page.
 * Kind 2 builds a delete-account card with a title, warning text and an outlined button. Kinds 0
 * and 2 cast their three arguments to a ComposerEvent, a ComposeScope that must be a wn0, and an
 * Integer of flags; kind 1 takes a list of tab bounds first. contentColor colors the row
 * separators, the indicator and the warning text.
 */
package unnamed;

import kotlin.Unit;
import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.CallLogUser;
import com.teldaren.app.data.models.ExternalContact;

import java.util.List;
import unnamed.settings.AppColors;
import unnamed.settings.ButtonComposables;
import unnamed.settings.ButtonStyles;
import unnamed.settings.ClickHandlerLambda;
import unnamed.settings.ColorPalette;
import unnamed.settings.ColorUtils;
import unnamed.settings.ComposeUtilKt;
import unnamed.settings.ComposerEvent;
import unnamed.settings.LayoutHelpers;
import unnamed.settings.ModifierLambda;
import unnamed.settings.PageState;
import unnamed.settings.PagerPageState;
import unnamed.settings.SpacedArrangement;
import unnamed.settings.StateLambda;
import unnamed.settings.TabBounds;
import unnamed.settings.TabIndicatorDefaults;
import unnamed.settings.TextStyleDefaults;
import unnamed.settings.UiNodeSetters;
import unnamed.settings.VerticalAlign;

public final class DeleteAccountContent implements ComposableFunction0 {
    /**
     * 0 and 1 come from the first constructor; the da3 constructor always sets 2.
     */
    public final int kind;
    /**
     * Must match kind: a List of CallLog for 0, a PagerPageState for 1, a da3 for 2; a mismatch
     * fails at the cast inside invoke.
     */
    public final Object data;
    public final long contentColor;

    /**
     * The caller picks kind, so data must already be the type that kind expects.
     */
    public DeleteAccountContent(long contentColor, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.contentColor = contentColor;
    }

    /**
     * Always kind 2, the delete-account card.
     */
    public DeleteAccountContent(long contentColor, da3 state) {
        this.kind = 2;
        this.contentColor = contentColor;
        this.data = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Marker compared with the value returned by L(). When they match, a new click lambda is
        // built and passed to i0; any other value is used as is.
        Object empty = ComposeDefaults.EMPTY;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.EMPTY;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    List list = (List) data;
                    ComposerEvent composerEvent = (ComposerEvent) obj;
                    ComposeScope composeScope = (ComposeScope) obj2;
                    int intValue = (Integer) obj3;
                    composerEvent.getClass();
                    // True unless the 0x11 bits of the flags equal exactly 16. For example, flags
                    // 16 or 48 give false, while 0, 1 or 17 give true. The result and the low flag
                    // bit go to O.
                    boolean changed = (intValue & 0x11) != 16;
                    wn0 composerImpl = (wn0) composeScope;
                    // When O returns false, nothing below is emitted and only R is called.
                    if (composerImpl.O(intValue & 1, changed)) {
                        // The rows stack in a column using the top arrangement and start
                        // alignment.
                        ColumnPolicy policy = ColumnPolicies.create(LayoutHelpers.TOP_ARRANGEMENT, ThemeDefaults.START, composerImpl, 0);
                        int keyHash = composerImpl.P;
                        Input locals = composerImpl.l();
                        ClickableModifier modifier = LayoutHelpers.materialize(composerImpl, emptyModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.b0();
                        // The O field picks between k with the node constructor and l0. The
                        // measure policy, locals, key hash and modifier are then set in that fixed
                        // order.
                        if (composerImpl.O) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.l0();
                        }
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The key hash is set again only when the O field is true or L() differs
                        // from it.
                        if (composerImpl.O || !UntypedValueDecoder.objectsEqual(composerImpl.L(), keyHash)) {
                            Helpers.setIntAndPut(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composerImpl, UiNodeSetters.SET_MODIFIER, modifier);
                        composerImpl.X(1524212719);
                        int index = 0;
                        // A separate index is kept so each row can be compared with the list's
                        // last index. index turns negative only after int overflow, which goes to
                        // throwIndexOverflow.
                        for (Object item : list) {
                            int next = index + 1;
                            String fallbackAvatar = null;
                            if (index < 0) {
                                ComposeUtilKt.throwIndexOverflow();
                                throw null;
                            }
                            CallLog callLog = (CallLog) item;
                            ExternalContact externalContactValue = callLog.getExternalContactValue();
                            // The display name falls back in order: external contact name,
                            // from-user name, to-user name, then the raw from-number. A call log
                            // with none of these set yields a null name.
                            String nameValue;
                            if (externalContactValue == null || (nameValue = externalContactValue.getNameValue()) == null) {
                                CallLogUser fromUserValue = callLog.getFromUserValue();
                                if (fromUserValue != null) {
                                    nameValue = fromUserValue.getNameValue();
                                } else {
                                    nameValue = null;
                                }
                                if (nameValue == null) {
                                    CallLogUser toUserValue = callLog.getToUserValue();
                                    if (toUserValue != null) {
                                        nameValue = toUserValue.getNameValue();
                                    } else {
                                        nameValue = null;
                                    }
                                    if (nameValue == null) {
                                        nameValue = callLog.getFromNumberValue();
                                        // A from-number containing the "gencred" text is shown as
                                        // "Internal User" instead of the number itself.
                                        if (StringUtils.contains(nameValue, "gencred", true)) {
                                            nameValue = "Internal User";
                                        }
                                    }
                                }
                            }
                            // The avatar follows the same chain without the number fallback, so it
                            // stays null when the contact and both users give none.
                            ExternalContact externalContactValue2 = callLog.getExternalContactValue();
                            String avatarUrlValue;
                            if (externalContactValue2 == null || (avatarUrlValue = externalContactValue2.getAvatarUrlValue()) == null) {
                                CallLogUser fromUserValue2 = callLog.getFromUserValue();
                                if (fromUserValue2 != null) {
                                    avatarUrlValue = fromUserValue2.getAvatarUrlValue();
                                } else {
                                    avatarUrlValue = null;
                                }
                                if (avatarUrlValue == null) {
                                    CallLogUser toUserValue2 = callLog.getToUserValue();
                                    if (toUserValue2 != null) {
                                        fallbackAvatar = toUserValue2.getAvatarUrlValue();
                                    }
                                    avatarUrlValue = fallbackAvatar;
                                }
                            }
                            // Each row position gets one ClickHandlerLambda(12), built only when
                            // L() returns the EMPTY marker and then handed to i0.
                            Object remembered = composerImpl.L();
                            if (remembered == empty) {
                                remembered = new ClickHandlerLambda(12);
                                composerImpl.i0(remembered);
                            }
                            // Only the call log, the resolved name and avatar, and the click
                            // handler change per row; the other arguments and the flag values are
                            // fixed.
                            CallLogComposables.CallLogRow(callLog, nameValue, avatarUrlValue, false, false, null, false, null, (ClickAction) remembered, composerImpl, 100663296, 248);
                            // Separator between rows, none after the last one.
                            if (index < ComposeUtilKt.lastIndex(list)) {
                                composerImpl.X(1681514894);
                                TextDividerDefaults.divider(null, 0.0F, this.contentColor, composerImpl, 0, 3);
                            } else {
                                composerImpl.X(571751833);
                            }
                            composerImpl.o(false);
                            // index is updated last, so the overflow check and the separator test
                            // both saw this row's position.
                            index = next;
                        }
                        // These two o calls run only on the branch where the column was built; the
                        // skipped branch calls only R.
                        composerImpl.o(false);
                        composerImpl.o(true);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // data is the pager state, and its currentPage indexes the bounds list given
                    // as the first argument. The list must hold an entry for that page, or get
                    // throws.
                    PageState pageState = (PagerPageState) data;
                    List list = (List) obj;
                    ComposeScope composeScope = (ComposeScope) obj2;
                    ((Integer) obj3).getClass();
                    list.getClass();
                    TabIndicatorDefaults defaults = TabIndicatorDefaults.INSTANCE;
                    TabBounds bounds = (TabBounds) list.get(pageState.currentPage());
                    // The indicator's modifier is the empty modifier composed with a
                    // ModifierLambda built from the selected bounds, with contentColor as its
                    // color.
                    defaults.indicator(LayoutHelpers.composedWith(emptyModifier, new ModifierLambda(bounds, 6)), 2.0F, this.contentColor, composeScope, 48, 0);
                    return unit;
                }
            default:
                {
                    da3 state = (da3) data;
                    ComposerEvent composerEvent2 = (ComposerEvent) obj;
                    ComposeScope composeScope2 = (ComposeScope) obj2;
                    int intValue2 = (Integer) obj3;
                    VerticalAlign verticalAlign = VerticalAlign.TOP;
                    composerEvent2.getClass();
                    // Same flag rule as in case 0; the flag local is always false here, so the
                    // fallback value is false.
                    boolean changed2 = (intValue2 & 0x11) != 16 ? true : flag;
                    int skipMask = intValue2 & 1;
                    wn0 composerImpl2 = (wn0) composeScope2;
                    if (composerImpl2.O(skipMask, changed2)) {
                        // The outer column gets padding 20 from layout.a.l and spacing 16 between
                        // children. It holds the text column and the delete button.
                        ClickableModifier padded = androidx.compose.foundation.layout.a.l(emptyModifier, 20.0F);
                        SpacedArrangement outerSpacing = new SpacedArrangement(16.0F, true, verticalAlign);
                        HorizontalAlign startAlign = ThemeDefaults.START;
                        ColumnPolicy outerPolicy = ColumnPolicies.create(outerSpacing, startAlign, composerImpl2, 6);
                        int outerKeyHash = composerImpl2.P;
                        Input outerLocals = composerImpl2.l();
                        ClickableModifier outerModifier = LayoutHelpers.materialize(composerImpl2, padded);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl2.b0();
                        // The outer node is set up with the same steps as in case 0. The setters
                        // are kept in locals so the inner column can reuse them.
                        if (composerImpl2.O) {
                            composerImpl2.k(constructor);
                        } else {
                            composerImpl2.l0();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerImpl2, setMeasurePolicy, outerPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composerImpl2, setLocals, outerLocals);
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composerImpl2.O || !UntypedValueDecoder.objectsEqual(composerImpl2.L(), outerKeyHash)) {
                            Helpers.setIntAndPut(outerKeyHash, composerImpl2, outerKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composerImpl2, setModifier, outerModifier);
                        // The inner column, with spacing 4, holds the title and the warning text.
                        // It goes through the same node setup as the outer column, sharing its
                        // constructor and setters.
                        ColumnPolicy innerPolicy = ColumnPolicies.create(new SpacedArrangement(4.0F, true, verticalAlign), startAlign, composerImpl2, 6);
                        int innerKeyHash = composerImpl2.P;
                        Input innerLocals = composerImpl2.l();
                        ClickableModifier innerModifier = LayoutHelpers.materialize(composerImpl2, emptyModifier);
                        composerImpl2.b0();
                        if (composerImpl2.O) {
                            composerImpl2.k(constructor);
                        } else {
                            composerImpl2.l0();
                        }
                        NodeUpdater.set(composerImpl2, setMeasurePolicy, innerPolicy);
                        NodeUpdater.set(composerImpl2, setLocals, innerLocals);
                        if (composerImpl2.O || !UntypedValueDecoder.objectsEqual(composerImpl2.L(), innerKeyHash)) {
                            Helpers.setIntAndPut(innerKeyHash, composerImpl2, innerKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composerImpl2, setModifier, innerModifier);
                        // The title uses ACCENT at 15sp in semi-bold weight. The same accentColor
                        // is used again below for the button.
                        long titleSize = ColorUtils.sp(15);
                        TextStyleDefaults titleWeight = TextStyleDefaults.SEMI_BOLD;
                        long accentColor = AppColors.ACCENT;
                        b35.b("Delete Account", null, accentColor, titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2,
                                200070, 0, 131026);
                        // The warning text uses contentColor at 14sp with a 20sp line height.
                        long bodySize = ColorUtils.sp(14);
                        long lineHeight = ColorUtils.sp(20);
                        b35.b("Once you delete your account, there is no going back. All your data, call history, and contacts will be permanently removed.",
                                null, this.contentColor, bodySize, null, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composerImpl2, 3078, 6,
                                130034);
                        composerImpl2.o(true);
                        // The click lambda captures the da3 state as StateLambda(state, 8). It is
                        // built once, when L() returns the EMPTY marker, and passed to i0.
                        Object remembered = composerImpl2.L();
                        if (remembered == empty) {
                            remembered = new StateLambda(state, 8);
                            composerImpl2.i0(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        ClickableModifier buttonModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F),
                                52.0F);
                        DividerSpec shape = pc4.a(50);
                        PaddingSpec contentPadding = ButtonStyles.CONTENT_PADDING;
                        // The button colors come from TRANSPARENT and ACCENT. Its border comes
                        // from CloseIcons.border with ACCENT at 0.3 alpha and width 1.0, and
                        // ComposeUtilKt.deleteButtonLabel is passed as its content.
                        ButtonComposables.outlinedButton(onClick, buttonModifier, false, shape, ButtonStyles.colors(ColorPalette.TRANSPARENT, accentColor, composerImpl2, 12), CloseIcons.border(ColorPalette.withAlpha(accentColor, 0.3F), 1.0F), null, ComposeUtilKt.deleteButtonLabel,
                                composerImpl2, 806879286, 420);
                        composerImpl2.o(true);
                    } else {
                        composerImpl2.R();
                    }
                    return unit;
                }
        }
    }
}
