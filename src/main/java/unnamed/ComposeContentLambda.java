/*
 * Renders one of thirty small pieces of composable content: branches 0 to 28 plus a default. The
 * branch is chosen by an index fixed at construction. The content covers button labels such as
 * Cancel, Apply, Save and Renew, two empty-list titles, two call icons, a progress indicator
 * inside a box, a dialog built from a SnackbarData, and two rows that each hold a title, a
 * subtitle and an arrow. A caller builds an instance with an index and later calls invoke with a
 * scope object, the composer and a boxed Integer of flags. Each branch turns those flags into a
 * decision through shouldExecute, and then either emits its content or calls skipToGroupEnd. The
 * result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.node.ComposeUiNode;

import com.callnow.me.R;

import kotlin.Unit;
import unnamed.settings.UiHelpers;

/**
 * One class covers many content blocks that differ only in the int they were built with. Its sole
 * field is final, so an instance keeps the same branch for its whole life.
 */
public final class ComposeContentLambda implements ComposableFunction0 {
    /**
     * Read on every invoke. Values 0 to 28 select a named case. Any other value, including a
     * negative one, falls to the default branch and shows the Save Profile label.
     */
    public final int switchIndex;

    /**
     * The index is not range-checked here, so an out-of-range value is accepted without error and
     * only shows up later as the default branch's content.
     */
    public ComposeContentLambda(int i) {
        this.switchIndex = i;
    }

    /**
     * The three arguments arrive as plain Objects in a fixed order: the scope, the composer and
     * the flags. A scope of the wrong type raises ClassCastException at the branch's cast, and a
     * null flags value raises NullPointerException when unboxed, both before anything is emitted.
     */
    @Override
    public final Object invoke(Object columnScope, Object composeScope, Object changedFlags) {
        // Returned by every branch. The content itself is emitted into the composer as a side
        // effect, not returned.
        Unit unit = Unit.INSTANCE;
        // Starting point for the modifier chains in branches 8, 24 and 25, and for the size
        // modifiers on the icons and the progress indicator.
        EmptyModifier emptyModifier = EmptyModifier.EMPTY;
        // Starts true and is cleared by a branch only when its flag test matches. Each call runs
        // exactly one branch, and this is a local, so no value carries over between calls.
        boolean z = true;
        // Each index is a separate composable content lambda; changedFlags carries the Compose change bits.
        switch (this.switchIndex) {
            case 0:
                // Acts as a precondition: the caller must pass a ButtonContentScope or the cast
                // throws, even though the label below never reads it.
                ButtonContentScope columnScope2 = (ButtonContentScope) columnScope;
                ComposeScope composeScope2 = (ComposeScope) composeScope;
                // Apart from composition locals, the flags are the only input this branch looks at
                // when deciding whether to emit.
                int intValue = ((Integer) changedFlags).intValue();
                // Masking with 17 keeps the value-1 and value-16 bits, and z turns false only when
                // 16 is set and 1 is clear. For flags 16, 16 & 17 = 16, so z is false. For 17 the
                // result is 17 and for 0 it is 0, so z stays true in both cases.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                // The low bit is passed to shouldExecute separately from z, so the composer
                // receives both the raw bit and the combined test.
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeScope2;
                // When shouldExecute returns false, no text is emitted and skipToGroupEnd is
                // called in its place.
                if (composerImpl.shouldExecute(i, z)) {
                    // The color comes from consume on LocalCallSettingsColors, so the label takes
                    // its secondaryText from whatever CallSettingsColors the surrounding
                    // composition provides.
                    TextComposables.Text("Cancel", null, ((CallSettingsColors) composerImpl.consume(CallSettingsStyle.LocalCallSettingsColors)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Same scope requirement and flag test as case 0.
                ButtonContentScope columnScope3 = (ButtonContentScope) columnScope;
                ComposeScope composeScope3 = (ComposeScope) composeScope;
                int intValue2 = ((Integer) changedFlags).intValue();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composeScope3;
                if (composerImpl2.shouldExecute(i2, z)) {
                    // Apply takes its color from the static ColorTokens.primary and not from the
                    // consumed CallSettingsColors, so a different provided palette does not change
                    // it.
                    TextComposables.Text("Apply", null, ColorTokens.primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 131066);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonContentScope columnScope4 = (ButtonContentScope) columnScope;
                ComposeScope composeScope4 = (ComposeScope) composeScope;
                int intValue3 = ((Integer) changedFlags).intValue();
                if ((intValue3 & 17) == 16) {
                    z = false;
                }
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composeScope4;
                // Emits exactly what case 0 emits: a Cancel label in the secondaryText color.
                if (composerImpl3.shouldExecute(i3, z)) {
                    TextComposables.Text("Cancel", null, ((CallSettingsColors) composerImpl3.consume(CallSettingsStyle.LocalCallSettingsColors)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 131066);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ButtonContentScope columnScope5 = (ButtonContentScope) columnScope;
                ComposeScope composeScope5 = (ComposeScope) composeScope;
                int intValue4 = ((Integer) changedFlags).intValue();
                if ((intValue4 & 17) == 16) {
                    z = false;
                }
                int i4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composeScope5;
                if (composerImpl4.shouldExecute(i4, z)) {
                    // Reset shares the secondaryText color used by the Cancel labels in cases 0
                    // and 2.
                    TextComposables.Text("Reset", null, ((CallSettingsColors) composerImpl4.consume(CallSettingsStyle.LocalCallSettingsColors)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 131066);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // This branch, case 5 and case 8 expect a ListItemScope and not a
                // ButtonContentScope. A caller that passes a button scope here gets a
                // ClassCastException.
                ListItemScope lazyItemScope = (ListItemScope) columnScope;
                ComposeScope composeScope6 = (ComposeScope) composeScope;
                int intValue5 = ((Integer) changedFlags).intValue();
                if ((intValue5 & 17) == 16) {
                    z = false;
                }
                int i5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composeScope6;
                if (composerImpl5.shouldExecute(i5, z)) {
                    // The empty-state message goes through CreditComposables.sectionTitle and not
                    // TextComposables.Text, so its look is set by that helper.
                    CreditComposables.sectionTitle("No usage yet", composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ListItemScope lazyItemScope2 = (ListItemScope) columnScope;
                ComposeScope composeScope7 = (ComposeScope) composeScope;
                int intValue6 = ((Integer) changedFlags).intValue();
                if ((intValue6 & 17) == 16) {
                    z = false;
                }
                int i6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composeScope7;
                if (composerImpl6.shouldExecute(i6, z)) {
                    // Same pattern as case 4 with a different message. Both messages are literals
                    // and not string resources.
                    CreditComposables.sectionTitle("No transactions yet", composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonContentScope columnScope6 = (ButtonContentScope) columnScope;
                ComposeScope composeScope8 = (ComposeScope) composeScope;
                int intValue7 = ((Integer) changedFlags).intValue();
                if ((intValue7 & 17) == 16) {
                    z = false;
                }
                int i7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composeScope8;
                if (composerImpl7.shouldExecute(i7, z)) {
                    // Resume passes TextStyleDefaults.Bold as the sixth argument and leaves the
                    // color at 0L, unlike the colored labels above.
                    TextComposables.Text("Resume", null, 0L, 0L, null, TextStyleDefaults.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 196614, 0, 131038);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ButtonContentScope columnScope7 = (ButtonContentScope) columnScope;
                ComposeScope composeScope9 = (ComposeScope) composeScope;
                int intValue8 = ((Integer) changedFlags).intValue();
                if ((intValue8 & 17) == 16) {
                    z = false;
                }
                int i8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composeScope9;
                if (composerImpl8.shouldExecute(i8, z)) {
                    // A third Cancel variant that differs from cases 0 and 2: it takes the
                    // dangerText color and adds bold weight, which is why its trailing ints differ
                    // from theirs.
                    TextComposables.Text("Cancel", null, ((CallSettingsColors) composerImpl8.consume(CallSettingsStyle.LocalCallSettingsColors)).dangerText, 0L, null, TextStyleDefaults.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 196614, 0, 131034);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Like cases 4 and 5, the scope must be a ListItemScope.
                ListItemScope lazyItemScope3 = (ListItemScope) columnScope;
                ComposeScope composeScope10 = (ComposeScope) composeScope;
                int intValue9 = ((Integer) changedFlags).intValue();
                if ((intValue9 & 17) == 16) {
                    z = false;
                }
                int i9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composeScope10;
                if (composerImpl9.shouldExecute(i9, z)) {
                    // Box node holding a centered progress indicator
                    ModifierChain padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f), 16.0f);
                    // Children of the box are positioned with theme.center. The false argument is
                    // passed straight through to boxMeasurePolicy.
                    boxMeasurePolicy boxmeasurepolicy = layout.boxMeasurePolicy(theme.center, false);
                    // The hash is read before the node starts so that it can be compared with the
                    // remembered value further down.
                    int i35 = composerImpl9.compositeKeyHash;
                    // The composition locals current at this point are captured here and attached
                    // to the node by a setter below.
                    Input currentCompositionLocalMap0 = composerImpl9.currentCompositionLocalMap();
                    // materialize resolves the modifier chain against this composer before it is
                    // stored on the node.
                    ModifierChain materialize0 = layout_createDefaultLayoutDirection.materialize(composerImpl9, padded);
                    ComposeUiNode.Companion.getClass();
                    // Factory handed to createNode. It is only used when the composer is
                    // inserting.
                    NodeFactory constructor0 = NodeUpdaters.Constructor;
                    // startReusableNode must come before createNode or useNode. On first insertion
                    // a new node is made from the factory; otherwise the node already in this slot
                    // is reused.
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(constructor0);
                    } else {
                        composerImpl9.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, then modifier.
                    NodeUpdates.set(composerImpl9, NodeUpdaters.SetMeasurePolicy, boxmeasurepolicy);
                    NodeUpdates.set(composerImpl9, NodeUpdaters.SetResolvedCompositionLocals, currentCompositionLocalMap0);
                    NodeSetter setCompositeKeyHash0 = NodeUpdaters.SetCompositeKeyHash;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash. On first composition inserting is true, so it is
                    // written. On a later pass where the remembered value equals i35, both tests
                    // fail and the write is skipped.
                    if (composerImpl9.inserting || !UiHelpers.areEqual(composerImpl9.rememberedValue(), i35)) {
                        CompositionHelpers.setCompositeKeyHash(i35, composerImpl9, i35, setCompositeKeyHash0);
                    }
                    NodeUpdates.set(composerImpl9, NodeUpdaters.SetModifier, materialize0);
                    // The indicator is emitted after the setters and before endNode, which makes
                    // it the box's only child.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(emptyModifier, 24.0f), 0L, 0.0f, 0L, 0, composerImpl9, 6, 30);
                    // Closes the node opened by startReusableNode. Every startReusableNode call in
                    // this class is matched by one endNode(true).
                    composerImpl9.endNode(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                // Cases 9 and 10 use a button scope like the label branches, but they emit an icon
                // instead of text.
                ButtonContentScope columnScope8 = (ButtonContentScope) columnScope;
                ComposeScope composeScope11 = (ComposeScope) composeScope;
                int intValue10 = ((Integer) changedFlags).intValue();
                if ((intValue10 & 17) == 16) {
                    z = false;
                }
                int i10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composeScope11;
                if (composerImpl10.shouldExecute(i10, z)) {
                    // The vector comes from CallEndIcons.callEndIcon(), and the accent color is
                    // read from the static ColorPalette.
                    VectorIcon callEndIcon = CallEndIcons.callEndIcon();
                    long accentColor = ColorPalette.accentColor;
                    // Cases 9 and 10 differ only in the vector and the string argument. Both tint
                    // with accentColor and share the same 32.0f size modifier built from
                    // emptyModifier.
                    IconComposables.Icon(callEndIcon, "Decline", androidx.compose.foundation.layout.d.o(emptyModifier, 32.0f), accentColor, composerImpl10, 3504, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ButtonContentScope columnScope9 = (ButtonContentScope) columnScope;
                ComposeScope composeScope12 = (ComposeScope) composeScope;
                int intValue11 = ((Integer) changedFlags).intValue();
                if ((intValue11 & 17) == 16) {
                    z = false;
                }
                int i11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composeScope12;
                if (composerImpl11.shouldExecute(i11, z)) {
                    // Same shape as case 9, with CallAcceptIcons supplying the vector.
                    VectorIcon acceptIcon = CallAcceptIcons.acceptIcon();
                    long accentColor2 = ColorPalette.accentColor;
                    IconComposables.Icon(acceptIcon, "Accept", androidx.compose.foundation.layout.d.o(emptyModifier, 32.0f), accentColor2, composerImpl11, 3504, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonContentScope columnScope10 = (ButtonContentScope) columnScope;
                ComposeScope composeScope13 = (ComposeScope) composeScope;
                int intValue12 = ((Integer) changedFlags).intValue();
                if ((intValue12 & 17) == 16) {
                    z = false;
                }
                int i12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composeScope13;
                if (composerImpl12.shouldExecute(i12, z)) {
                    // End session takes its color from the endText field of the consumed
                    // CallSettingsColors.
                    TextComposables.Text("End session", null, ((CallSettingsColors) composerImpl12.consume(CallSettingsStyle.LocalCallSettingsColors)).endText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 131066);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ButtonContentScope columnScope11 = (ButtonContentScope) columnScope;
                ComposeScope composeScope14 = (ComposeScope) composeScope;
                int intValue13 = ((Integer) changedFlags).intValue();
                if ((intValue13 & 17) == 16) {
                    z = false;
                }
                int i13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composeScope14;
                if (composerImpl13.shouldExecute(i13, z)) {
                    // A plain Cancel with no color and no style, unlike cases 0, 2 and 7. Cases
                    // 20, 22 and 28 emit this same label.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 131070);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                // This is the only branch that uses its first argument: the SnackbarData is passed
                // on to ContinuationDialogs.Show.
                SnackbarData keyedContinuation = (SnackbarData) columnScope;
                ComposeScope composeScope15 = (ComposeScope) composeScope;
                int intValue14 = ((Integer) changedFlags).intValue();
                // The value-2 and value-4 bits (mask 6) describe this argument. When both are
                // clear, the composer's changed check fills one in: 4 when the value differs from
                // the one it remembers, 2 when it does not. For example, flags 0 with an unchanged
                // SnackbarData become 2.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= ((ComposerImpl) composeScope15).changed(keyedContinuation) ? 4 : 2;
                }
                // This test masks 19 (values 1, 2 and 16) against 18, so z clears only when 16 and
                // 2 are set and 1 is clear. Flags 16 with an unchanged argument become 18, and 18
                // & 19 = 18, so z is false. With a changed argument they become 20, and 20 & 19 =
                // 16, so z stays true.
                if ((intValue14 & 19) == 18) {
                    z = false;
                }
                int i14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composeScope15;
                if (composerImpl14.shouldExecute(i14, z)) {
                    // The argument's bits (intValue14 & 14) are forwarded to Show ORed with the
                    // constant 221184. One color is derived through UiHelpers.shiftColorLong from
                    // a constant; the other is accentColor.
                    ContinuationDialogs.Show(keyedContinuation, null, null, UiHelpers.shiftColorLong(4289724448L), ColorPalette.accentColor, 0L, 0L, 0L, composerImpl14, (intValue14 & 14) | 221184, 462);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ButtonContentScope columnScope12 = (ButtonContentScope) columnScope;
                ComposeScope composeScope16 = (ComposeScope) composeScope;
                int intValue15 = ((Integer) changedFlags).intValue();
                if ((intValue15 & 17) == 16) {
                    z = false;
                }
                int i15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composeScope16;
                if (composerImpl15.shouldExecute(i15, z)) {
                    // Buy Number is sized with TextUnits.toSp(15) as the fourth argument and given
                    // Medium weight. The sized labels here, in cases 15, 16, 18, 27 and the
                    // default, pass 199686 as the flag int.
                    TextComposables.Text("Buy Number", null, 0L, TextUnits.toSp(15), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 199686, 0, 131030);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ButtonContentScope columnScope13 = (ButtonContentScope) columnScope;
                ComposeScope composeScope17 = (ComposeScope) composeScope;
                int intValue16 = ((Integer) changedFlags).intValue();
                if ((intValue16 & 17) == 16) {
                    z = false;
                }
                int i16 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composeScope17;
                if (composerImpl16.shouldExecute(i16, z)) {
                    // Cases 15 and 16 differ only in their literal text; both use size 16 and
                    // Medium weight.
                    TextComposables.Text("Save AI settings", null, 0L, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 199686, 0, 131030);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ButtonContentScope columnScope14 = (ButtonContentScope) columnScope;
                ComposeScope composeScope18 = (ComposeScope) composeScope;
                int intValue17 = ((Integer) changedFlags).intValue();
                if ((intValue17 & 17) == 16) {
                    z = false;
                }
                int i17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composeScope18;
                if (composerImpl17.shouldExecute(i17, z)) {
                    TextComposables.Text("Save IVR settings", null, 0L, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 199686, 0, 131030);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ButtonContentScope columnScope15 = (ButtonContentScope) columnScope;
                ComposeScope composeScope19 = (ComposeScope) composeScope;
                int intValue18 = ((Integer) changedFlags).intValue();
                if ((intValue18 & 17) == 16) {
                    z = false;
                }
                int i18 = intValue18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composeScope19;
                if (composerImpl18.shouldExecute(i18, z)) {
                    // Renew uses Medium weight but no explicit size, so the fourth argument stays
                    // 0L.
                    TextComposables.Text("Renew", null, 0L, 0L, null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 196614, 0, 131038);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ButtonContentScope columnScope16 = (ButtonContentScope) columnScope;
                ComposeScope composeScope20 = (ComposeScope) composeScope;
                int intValue19 = ((Integer) changedFlags).intValue();
                if ((intValue19 & 17) == 16) {
                    z = false;
                }
                int i19 = intValue19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composeScope20;
                if (composerImpl19.shouldExecute(i19, z)) {
                    // Same size and weight as the two save labels in cases 15 and 16.
                    TextComposables.Text("Release number", null, 0L, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 199686, 0, 131030);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ButtonContentScope columnScope17 = (ButtonContentScope) columnScope;
                ComposeScope composeScope21 = (ComposeScope) composeScope;
                int intValue20 = ((Integer) changedFlags).intValue();
                if ((intValue20 & 17) == 16) {
                    z = false;
                }
                int i20 = intValue20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composeScope21;
                if (composerImpl20.shouldExecute(i20, z)) {
                    // Release shares dangerText with case 7's Cancel, but without bold weight.
                    TextComposables.Text("Release", null, ((CallSettingsColors) composerImpl20.consume(CallSettingsStyle.LocalCallSettingsColors)).dangerText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 131066);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ButtonContentScope columnScope18 = (ButtonContentScope) columnScope;
                ComposeScope composeScope22 = (ComposeScope) composeScope;
                int intValue21 = ((Integer) changedFlags).intValue();
                if ((intValue21 & 17) == 16) {
                    z = false;
                }
                int i21 = intValue21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composeScope22;
                if (composerImpl21.shouldExecute(i21, z)) {
                    // Identical to case 12.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 131070);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ButtonContentScope columnScope19 = (ButtonContentScope) columnScope;
                ComposeScope composeScope23 = (ComposeScope) composeScope;
                int intValue22 = ((Integer) changedFlags).intValue();
                if ((intValue22 & 17) == 16) {
                    z = false;
                }
                int i22 = intValue22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composeScope23;
                if (composerImpl22.shouldExecute(i22, z)) {
                    // Save is a plain literal label with no color, size or style.
                    TextComposables.Text("Save", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 131070);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ButtonContentScope columnScope20 = (ButtonContentScope) columnScope;
                ComposeScope composeScope24 = (ComposeScope) composeScope;
                int intValue23 = ((Integer) changedFlags).intValue();
                if ((intValue23 & 17) == 16) {
                    z = false;
                }
                int i23 = intValue23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composeScope24;
                if (composerImpl23.shouldExecute(i23, z)) {
                    // Identical to cases 12 and 20.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 131070);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ButtonContentScope columnScope21 = (ButtonContentScope) columnScope;
                ComposeScope composeScope25 = (ComposeScope) composeScope;
                int intValue24 = ((Integer) changedFlags).intValue();
                if ((intValue24 & 17) == 16) {
                    z = false;
                }
                int i24 = intValue24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composeScope25;
                if (composerImpl24.shouldExecute(i24, z)) {
                    // This is the only label whose text comes from a string resource:
                    // stringResource looks up R.string.common_cancel through the composer, so the
                    // text follows the app's resources and not a literal. It also sets Regular
                    // weight and passes 2 and 1 in later positional slots, which changes its
                    // trailing ints.
                    TextComposables.Text(StringResources.stringResource(composerImpl24, R.string.common_cancel), null, 0L, 0L, null, TextStyleDefaults.Regular, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl24, 196608, 3120, 120798);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                // Cases 24 and 25 require an EmbeddedLayoutState as the scope, or the cast throws.
                EmbeddedLayoutState embeddedLayoutState = (EmbeddedLayoutState) columnScope;
                ComposeScope composeScope26 = (ComposeScope) composeScope;
                int intValue25 = ((Integer) changedFlags).intValue();
                if ((intValue25 & 17) == 16) {
                    z = false;
                }
                int i25 = intValue25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composeScope26;
                if (composerImpl25.shouldExecute(i25, z)) {
                    // Row node: a weighted column with title and subtitle, followed by an arrow
                    ModifierChain m = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f), 20.0f, 16.0f);
                    // Children of the row are aligned with theme.centerVertically, and the
                    // arrangement comes from layout_createDefaultLayoutDirection.rowArrangement.
                    VerticalAlignment centerVertically = theme.centerVertically;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(layout_createDefaultLayoutDirection.rowArrangement, centerVertically, composerImpl25, 54);
                    // The outer row reads its own key hash and composition locals, just as the box
                    // does in case 8.
                    int i26 = composerImpl25.compositeKeyHash;
                    Input currentCompositionLocalMap = composerImpl25.currentCompositionLocalMap();
                    ModifierChain materialize = layout_createDefaultLayoutDirection.materialize(composerImpl25, m);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = NodeUpdaters.Constructor;
                    // Opens the outer row node, using the same create-or-reuse rule and setter
                    // order as case 8.
                    composerImpl25.startReusableNode();
                    if (composerImpl25.inserting) {
                        composerImpl25.createNode(constructor);
                    } else {
                        composerImpl25.useNode();
                    }
                    // The setters are kept in locals so that the nested column below reuses the
                    // same ones.
                    NodeSetter setMeasurePolicy = NodeUpdaters.SetMeasurePolicy;
                    NodeUpdates.set(composerImpl25, setMeasurePolicy, rowMeasurePolicy);
                    NodeSetter setCompositionLocals = NodeUpdaters.SetResolvedCompositionLocals;
                    NodeUpdates.set(composerImpl25, setCompositionLocals, currentCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = NodeUpdaters.SetCompositeKeyHash;
                    if (composerImpl25.inserting || !UiHelpers.areEqual(composerImpl25.rememberedValue(), i26)) {
                        CompositionHelpers.setCompositeKeyHash(i26, composerImpl25, i26, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeUpdaters.SetModifier;
                    NodeUpdates.set(composerImpl25, setModifier, materialize);
                    // The column's arrangement is a SpacedBy built with 4.0f, placed between the
                    // title and the subtitle.
                    SpacedBy spacedBy = new SpacedBy(4.0f, true, SpacingAlignments.spacingAlignment);
                    // LayoutWeightElement(1.0f, true) is the column's only modifier. Inside the
                    // row the column takes weight 1, so it gets the width left over after the
                    // unweighted arrow is measured.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                    ColumnPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(spacedBy, theme.startAlignment, composerImpl25, 6);
                    // The column reads a fresh compositeKeyHash and locals here, after the row has
                    // started, and does not reuse i26.
                    int i27 = composerImpl25.compositeKeyHash;
                    Input currentCompositionLocalMap2 = composerImpl25.currentCompositionLocalMap();
                    ModifierChain materialize2 = layout_createDefaultLayoutDirection.materialize(composerImpl25, weightElement);
                    // Opens the inner column inside the row; it is created or reused under the
                    // same rule as the row.
                    composerImpl25.startReusableNode();
                    if (composerImpl25.inserting) {
                        composerImpl25.createNode(constructor);
                    } else {
                        composerImpl25.useNode();
                    }
                    NodeUpdates.set(composerImpl25, setMeasurePolicy, columnMeasurePolicy);
                    NodeUpdates.set(composerImpl25, setCompositionLocals, currentCompositionLocalMap2);
                    // The same conditional key-hash write as the row, this time compared against
                    // i27.
                    if (composerImpl25.inserting || !UiHelpers.areEqual(composerImpl25.rememberedValue(), i27)) {
                        CompositionHelpers.setCompositeKeyHash(i27, composerImpl25, i27, setCompositeKeyHash);
                    }
                    NodeUpdates.set(composerImpl25, setModifier, materialize2);
                    // The title and subtitle both use the primaryText color. They differ in size
                    // (16 versus 13) and weight (Medium versus Light).
                    TextComposables.Text("🌍  All Regions", null, ((CallSettingsColors) composerImpl25.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 199686, 0, 131026);
                    TextComposables.Text("All available states", null, ((CallSettingsColors) composerImpl25.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(13), null, TextStyleDefaults.Light, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 199686, 0, 131026);
                    // Closes the column, so the arrow emitted next becomes the row's second child
                    // and not a third line in the column.
                    composerImpl25.endNode(true);
                    TextComposables.Text("→", null, ((CallSettingsColors) composerImpl25.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(16), null, TextStyleDefaults.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 199686, 0, 131026);
                    // Closes the row. Dropping or moving either endNode would nest the arrow or
                    // later content in the wrong node.
                    composerImpl25.endNode(true);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                EmbeddedLayoutState embeddedLayoutState2 = (EmbeddedLayoutState) columnScope;
                ComposeScope composeScope27 = (ComposeScope) composeScope;
                int intValue26 = ((Integer) changedFlags).intValue();
                if ((intValue26 & 17) == 16) {
                    z = false;
                }
                int i28 = intValue26 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composeScope27;
                if (composerImpl26.shouldExecute(i28, z)) {
                    // Repeats case 24 line for line with city texts. A layout change made in one
                    // of the two branches is not picked up by the other.
                    ModifierChain m2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f), 20.0f, 16.0f);
                    VerticalAlignment centerVertically2 = theme.centerVertically;
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(layout_createDefaultLayoutDirection.rowArrangement, centerVertically2, composerImpl26, 54);
                    int i29 = composerImpl26.compositeKeyHash;
                    Input currentCompositionLocalMap3 = composerImpl26.currentCompositionLocalMap();
                    ModifierChain materialize3 = layout_createDefaultLayoutDirection.materialize(composerImpl26, m2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor2 = NodeUpdaters.Constructor;
                    composerImpl26.startReusableNode();
                    if (composerImpl26.inserting) {
                        composerImpl26.createNode(constructor2);
                    } else {
                        composerImpl26.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = NodeUpdaters.SetMeasurePolicy;
                    NodeUpdates.set(composerImpl26, setMeasurePolicy2, rowMeasurePolicy2);
                    NodeSetter setCompositionLocals2 = NodeUpdaters.SetResolvedCompositionLocals;
                    NodeUpdates.set(composerImpl26, setCompositionLocals2, currentCompositionLocalMap3);
                    NodeSetter setCompositeKeyHash2 = NodeUpdaters.SetCompositeKeyHash;
                    if (composerImpl26.inserting || !UiHelpers.areEqual(composerImpl26.rememberedValue(), i29)) {
                        CompositionHelpers.setCompositeKeyHash(i29, composerImpl26, i29, setCompositeKeyHash2);
                    }
                    NodeSetter setModifier2 = NodeUpdaters.SetModifier;
                    NodeUpdates.set(composerImpl26, setModifier2, materialize3);
                    SpacedBy spacedBy2 = new SpacedBy(4.0f, true, SpacingAlignments.spacingAlignment);
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(1.0f, true);
                    ColumnPolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(spacedBy2, theme.startAlignment, composerImpl26, 6);
                    int i30 = composerImpl26.compositeKeyHash;
                    Input currentCompositionLocalMap4 = composerImpl26.currentCompositionLocalMap();
                    ModifierChain materialize4 = layout_createDefaultLayoutDirection.materialize(composerImpl26, weightElement2);
                    composerImpl26.startReusableNode();
                    if (composerImpl26.inserting) {
                        composerImpl26.createNode(constructor2);
                    } else {
                        composerImpl26.useNode();
                    }
                    NodeUpdates.set(composerImpl26, setMeasurePolicy2, columnMeasurePolicy2);
                    NodeUpdates.set(composerImpl26, setCompositionLocals2, currentCompositionLocalMap4);
                    if (composerImpl26.inserting || !UiHelpers.areEqual(composerImpl26.rememberedValue(), i30)) {
                        CompositionHelpers.setCompositeKeyHash(i30, composerImpl26, i30, setCompositeKeyHash2);
                    }
                    NodeUpdates.set(composerImpl26, setModifier2, materialize4);
                    // Only the two literal strings differ from case 24; colors, sizes and weights
                    // match it.
                    TextComposables.Text("🏙️  All Cities", null, ((CallSettingsColors) composerImpl26.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 199686, 0, 131026);
                    TextComposables.Text("All available cities", null, ((CallSettingsColors) composerImpl26.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(13), null, TextStyleDefaults.Light, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 199686, 0, 131026);
                    composerImpl26.endNode(true);
                    TextComposables.Text("→", null, ((CallSettingsColors) composerImpl26.consume(CallSettingsStyle.LocalCallSettingsColors)).primaryText, TextUnits.toSp(16), null, TextStyleDefaults.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 199686, 0, 131026);
                    // Closes the outer row of this branch, pairing with its first
                    // startReusableNode.
                    composerImpl26.endNode(true);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ButtonContentScope columnScope22 = (ButtonContentScope) columnScope;
                ComposeScope composeScope28 = (ComposeScope) composeScope;
                int intValue27 = ((Integer) changedFlags).intValue();
                if ((intValue27 & 17) == 16) {
                    z = false;
                }
                int i31 = intValue27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composeScope28;
                if (composerImpl27.shouldExecute(i31, z)) {
                    // Done is the only sized label colored with accentColor. It passes 200070
                    // where the uncolored sized labels pass 199686.
                    TextComposables.Text("Done", null, ColorPalette.accentColor, TextUnits.toSp(16), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 200070, 0, 131026);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ButtonContentScope columnScope23 = (ButtonContentScope) columnScope;
                ComposeScope composeScope29 = (ComposeScope) composeScope;
                int intValue28 = ((Integer) changedFlags).intValue();
                if ((intValue28 & 17) == 16) {
                    z = false;
                }
                int i32 = intValue28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composeScope29;
                if (composerImpl28.shouldExecute(i32, z)) {
                    // Same shape as Buy Number in case 14: size 15 with Medium weight.
                    TextComposables.Text("Delete Account", null, 0L, TextUnits.toSp(15), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 199686, 0, 131030);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ButtonContentScope columnScope24 = (ButtonContentScope) columnScope;
                ComposeScope composeScope30 = (ComposeScope) composeScope;
                int intValue29 = ((Integer) changedFlags).intValue();
                if ((intValue29 & 17) == 16) {
                    z = false;
                }
                int i33 = intValue29 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) composeScope30;
                if (composerImpl29.shouldExecute(i33, z)) {
                    // Identical to cases 12, 20 and 22.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 131070);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for every index other than 0 to 28. An instance built with a bad index
                // therefore shows this label without any error.
                ButtonContentScope columnScope25 = (ButtonContentScope) columnScope;
                ComposeScope composeScope31 = (ComposeScope) composeScope;
                int intValue30 = ((Integer) changedFlags).intValue();
                if ((intValue30 & 17) == 16) {
                    z = false;
                }
                int i34 = intValue30 & 1;
                ComposerImpl composerImpl30 = (ComposerImpl) composeScope31;
                if (composerImpl30.shouldExecute(i34, z)) {
                    // Save Profile has the same size and weight as cases 14 and 27.
                    TextComposables.Text("Save Profile", null, 0L, TextUnits.toSp(15), null, TextStyleDefaults.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl30, 199686, 0, 131030);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
