/*
 * Draws an SMS details card with Compose and lets the user pick a sending number or cancel. invoke
 * nests layout nodes: an outer rounded box and a column. The column holds an SMS TO label and a
 * row pairing a tappable country chip with fromText. Below them come an SMS FROM label, a column
 * with one clickable row per PhoneNumber, and a full-width Cancel text. Row clicks run an
 * ItemAction built from onNumberSelected, the number, fromText and onDismiss, and Cancel runs a
 * CallbackAction around onDismiss. Each node opened by startReusableNode is closed by a
 * composer.end in reverse order, so a new node needs its end at the same depth.
 */
package unnamed;

import com.teldaren.app.data.models.PhoneNumber;

import java.util.Iterator;
import java.util.List;

public final class SmsDetailsContent implements SuspendFunction2 {
    /**
     * Fill color of the outer box.
     */
    public final long containerColor;

    /**
     * Color of the SMS TO, SMS FROM and Cancel labels, the chip icon and each row's forwarding
     * number.
     */
    public final long labelColor;

    /**
     * Captured by every row's ItemAction and by Cancel's CallbackAction.
     */
    public final ClickAction onDismiss;

    /**
     * Picks one of two fixed colors for the country chip background.
     */
    public final boolean highlighted;

    /**
     * Shown in bold at 22 sp beside the chip and passed to each ItemAction; when it changes, those
     * actions are rebuilt.
     */
    public final String fromText;

    /**
     * Color of the country text, fromText and each row's phone number.
     */
    public final long valueColor;

    /**
     * Given to the chip's StateAction, which is remembered without keys and so keeps the state
     * seen on first composition.
     */
    public final MutableValue interactionSource;

    /**
     * Read twice per composition for the current Country's flag and dial code.
     */
    public final MutableValue countryFlow;

    /**
     * Iterated in order; an empty list leaves the number column with no rows.
     */
    public final List phoneNumbers;

    /**
     * Captured by each row's ItemAction; when it changes, that action is rebuilt.
     */
    public final SuspendFunction2 onNumberSelected;

    /**
     * Arguments are stored in order: the first long becomes containerColor and the second becomes
     * labelColor.
     */
    public SmsDetailsContent(long phoneCountryCode, long containerColor, ClickAction onDismiss, boolean highlighted, String fromText, long valueColor, MutableValue interactionSourceState, MutableValue countryFlow, List phoneNumbers, SuspendFunction2 onNumberSelected) {
        this.containerColor = phoneCountryCode;
        this.labelColor = containerColor;
        this.onDismiss = onDismiss;
        this.highlighted = highlighted;
        this.fromText = fromText;
        this.valueColor = valueColor;
        this.interactionSource = interactionSourceState;
        this.countryFlow = countryFlow;
        this.phoneNumbers = phoneNumbers;
        this.onNumberSelected = onNumberSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Tint tint = BackIcons.DEFAULT_TINT;
        ComposeScope scope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        HorizontalArrangement start = LayoutHelpers.START;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        VerticalArrangement top = LayoutHelpers.TOP;
        HorizontalAlignment alignStart = Alignments.START;
        // shouldExecute gets bit 0 and whether the low two bits differ from 2; for example, 2
        // gives (0, false) and 3 gives (1, true).
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(i, z)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            ClickableModifier boxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.e(modifier,
                    1.0F), CornerShapes.rounded(24.0F)), this.containerColor, tint), 24.0F, 20.0F, 20.0F, 20.0F);
            LayoutPolicy boxPolicy = ColumnMeasure.measurePolicy(Alignments.TOP_START, false);
            // Every node below repeats this sequence: read key hash and locals, materialize the
            // modifier, start a reusable node, then set measure policy, locals, key hash and
            // modifier.
            int boxKeyHash = composer.compoundKeyHash;
            Input boxLocals = composer.currentLocals();
            ClickableModifier boxMaterialized = LayoutHelpers.materialize(composer, boxModifier);
            ComposeNodes.COMPANION.getClass();
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater setPolicy = ComposeNode.SET_MEASURE_POLICY;
            Updaters.set(composer, setPolicy, boxPolicy);
            ComposeUpdater setLocals = ComposeNode.SET_LOCALS;
            Updaters.set(composer, setLocals, boxLocals);
            ComposeUpdater setKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            // The key hash is sent only on insertion or when the remembered value differs, so an
            // unchanged hash is not written again.
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Helpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUpdater setModifier = ComposeNode.SET_MODIFIER;
            Updaters.set(composer, setModifier, boxMaterialized);
            // Full-width column that holds every other part of the card.
            ClickableModifier columnModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            Spacing columnPolicy = RowKeys.columnPolicy(top, alignStart, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            Input columnLocals = composer.currentLocals();
            ClickableModifier columnMaterialized = LayoutHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, columnPolicy);
            Updaters.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, columnMaterialized);
            // SMS TO label: 13 sp, medium weight, padded 8 on one side.
            long labelSize = TextUnits.sp(13);
            FontWeights medium = TextStyleDefaults.MEDIUM;
            ClickableModifier labelModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            long labelColor = this.labelColor;
            FieldDefaults.text("SMS TO:", labelModifier, labelColor, labelSize, null, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            LayoutArrangement spaceBetween = LayoutHelpers.SPACE_BETWEEN;
            // Full-width row that spreads the chip and fromText apart and centers them vertically.
            ClickableModifier rowModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 0.0F,
                    0.0F, 0.0F, 16.0F, 7);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            Input rowLocals = composer.currentLocals();
            ClickableModifier rowMaterialized = LayoutHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);
            // Chip background: clipped to 16 rounded corners and filled with the color chosen by
            // highlighted.
            ClickableModifier chipBackground = androidx.compose.foundation.a.b(ClipHelpers.clip(modifier, CornerShapes.rounded(16.0F)),
                    ValueUtils.color(this.highlighted ? 4282006076L : 4293256682L), tint);
            // The EMPTY sentinel marks the first composition; only then is the StateAction created
            // and stored.
            Object toggleAction = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (toggleAction == empty) {
                toggleAction = new StateAction(interactionSource, 16);
                composer.updateRememberedValue(toggleAction);
            }
            // The chip is clickable through the remembered action, then padded 10 and 4.
            ClickableModifier chipModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(chipBackground, false, null,
                    (ClickAction) toggleAction, 7), 10.0F, 4.0F);
            RowPolicy chipPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int chipKeyHash = composer.compoundKeyHash;
            Input chipLocals = composer.currentLocals();
            ClickableModifier chipMaterialized = LayoutHelpers.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, chipPolicy);
            Updaters.set(composer, setLocals, chipLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), chipKeyHash)) {
                Helpers.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, chipMaterialized);
            MutableValue country = this.countryFlow;
            // Flag and dial code are joined by one space; for example, "X" and "+1" give "X +1".
            String countryText = StringHelpers.concat(((Country) country.getValue()).flag, " ", ((Country) country.getValue()).dialCode);
            long countrySize = TextUnits.sp(14);
            FontWeights semiBold = TextStyleDefaults.SEMI_BOLD;
            long valueColor = this.valueColor;
            FieldDefaults.text(countryText, null, valueColor, countrySize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
            // Icon of size 14 after the country text, tinted with labelColor.
            IconViews.icon(SlotContentBase.countryIcon(), "Change Country", androidx.compose.foundation.layout.d.o(modifier, 14.0F), labelColor, composer, 432, 0);
            // Closes the chip row; the spacer and fromText that follow stay inside the
            // space-between row.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
            long titleSize = TextUnits.sp(22);
            FontWeights bold = TextStyleDefaults.BOLD;
            String fromText = this.fromText;
            FieldDefaults.text(fromText, null, valueColor, titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the space-between row, returning to the card's column.
            composer.end(true);
            long fromLabelSize = TextUnits.sp(13);
            FieldDefaults.text("SMS FROM:", androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), labelColor, fromLabelSize, null, medium,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            ClickableModifier listModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // Column whose rows are spaced 16 apart.
            Spacing listPolicy = RowKeys.columnPolicy(new SpacedArrangement(16.0F, true, SpacingDefaults.DEFAULT_ALIGN), alignStart, composer, 6);
            int listKeyHash = composer.compoundKeyHash;
            Input listLocals = composer.currentLocals();
            ClickableModifier listMaterialized = LayoutHelpers.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setPolicy, listPolicy);
            Updaters.set(composer, setLocals, listLocals);
            if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), listKeyHash)) {
                Helpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, listMaterialized);
            // A replace group wraps the loop so the rows, however many, sit in one group; it is
            // closed with end(false).
            composer.startReplaceGroup(-724332472);
            // One clickable row per phone number.
            Iterator iterator = ((Iterable) this.phoneNumbers).iterator();
            ClickAction onDismiss;
            while (true) {
                // onDismiss is assigned before the exit test so it is set after the loop, where
                // Cancel needs it.
                boolean hasNext = iterator.hasNext();
                onDismiss = this.onDismiss;
                if (!hasNext) {
                    break;
                }
                PhoneNumber number = (PhoneNumber) iterator.next();
                ClickableModifier itemModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                SuspendFunction2 onNumberSelected = this.onNumberSelected;
                // Non-short-circuit | makes all four changed calls run every time, keeping the
                // composer's reads in step; any change rebuilds the ItemAction.
                boolean changed = composer.changed(onNumberSelected) | composer.changed(number) | composer.changed(fromText) | composer.changed(onDismiss);
                Object itemAction = composer.rememberedValue();
                if (changed || itemAction == empty) {
                    itemAction = new ItemAction(onNumberSelected, number, fromText, onDismiss);
                    composer.updateRememberedValue(itemAction);
                }
                // The whole row is the click target for its ItemAction.
                ClickableModifier clickableItem = androidx.compose.foundation.a.f(itemModifier, false, null, (ClickAction) itemAction, 7);
                RowPolicy itemPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
                int itemKeyHash = composer.compoundKeyHash;
                Input itemLocals = composer.currentLocals();
                ClickableModifier itemMaterialized = LayoutHelpers.materialize(composer, clickableItem);
                ComposeNodes.COMPANION.getClass();
                NodeFactory itemConstructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater itemSetPolicy = ComposeNode.SET_MEASURE_POLICY;
                Updaters.set(composer, itemSetPolicy, itemPolicy);
                ComposeUpdater itemSetLocals = ComposeNode.SET_LOCALS;
                Updaters.set(composer, itemSetLocals, itemLocals);
                ComposeUpdater itemSetKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    Helpers.updateKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeUpdater itemSetModifier = ComposeNode.SET_MODIFIER;
                Updaters.set(composer, itemSetModifier, itemMaterialized);
                // Circular badge of size 40 with a fixed fill, centering a white message icon of
                // size 20.
                ClickableModifier iconBackground = androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.o(modifier, 40.0F),
                        CornerShapes.CIRCLE), ValueUtils.color(4281236786L), tint);
                LayoutPolicy iconBoxPolicy = ColumnMeasure.measurePolicy(Alignments.CENTER, false);
                int iconKeyHash = composer.compoundKeyHash;
                Input iconLocals = composer.currentLocals();
                ClickableModifier iconMaterialized = LayoutHelpers.materialize(composer, iconBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, itemSetPolicy, iconBoxPolicy);
                Updaters.set(composer, itemSetLocals, iconLocals);
                if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), iconKeyHash)) {
                    Helpers.updateKeyHash(iconKeyHash, composer, iconKeyHash, itemSetKeyHash);
                }
                Updaters.set(composer, itemSetModifier, iconMaterialized);
                VectorIcon smsIcon = EyeIcons.messageIcon();
                long iconTint = Palette.WHITE;
                IconViews.icon(smsIcon, "SMS From", androidx.compose.foundation.layout.d.o(modifier, 20.0F), iconTint, composer, 3504, 0);
                // Closes the icon badge box.
                composer.end(true);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 16.0F));
                // Column with the phone number above the forwarding number.
                Spacing textPolicy = RowKeys.columnPolicy(top, alignStart, composer, 0);
                int textKeyHash = composer.compoundKeyHash;
                Input textLocals = composer.currentLocals();
                ClickableModifier textMaterialized = LayoutHelpers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, itemSetPolicy, textPolicy);
                Updaters.set(composer, itemSetLocals, textLocals);
                if (composer.inserting || !ValueUtils.areEqual(composer.rememberedValue(), textKeyHash)) {
                    Helpers.updateKeyHash(textKeyHash, composer, textKeyHash, itemSetKeyHash);
                }
                Updaters.set(composer, itemSetModifier, textMaterialized);
                String s = number.getPhoneNumber();
                // Null or blank numbers fall back to the literal My Number; for example, "   "
                // shows My Number, while a non-blank value is shown as it is.
                if (s == null || TextChecks.isBlank(s)) {
                    s = null;
                }
                if (s == null) {
                    s = "My Number";
                }
                FieldDefaults.text(s, null, valueColor, TextUnits.sp(16), null, TextStyleDefaults.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026);
                // Forwarding number at 14 sp in labelColor, with the default weight.
                FieldDefaults.text(number.getForwardingNumberValue(), null, labelColor, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                        0, 131058);
                // Closes the text column and then the row.
                composer.end(true);
                composer.end(true);
            }
            // end(false) matches startReplaceGroup; the end(true) after it closes the number
            // column.
            composer.end(false);
            composer.end(true);
            // Gap of 24 before Cancel.
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 24.0F));
            long cancelSize = TextUnits.sp(15);
            FontWeights cancelWeight = TextStyleDefaults.SEMI_BOLD;
            ClickableModifier cancelModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // The dismiss action is rebuilt only when onDismiss changes or on first composition.
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new CallbackAction(18, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            // Full-width clickable Cancel text, padded 16 on one side, aligned with
            // TextAlignment(3).
            FieldDefaults.text("Cancel",
                    androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(cancelModifier, false, null, (ClickAction) dismissAction,
                    7), 0.0F, 16.0F, 0.0F, 0.0F, 13), labelColor, cancelSize, null, cancelWeight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    composer, 199686, 0, 130512);
            // Closes the card's column and then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            // Skips the whole card when shouldExecute refuses.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
