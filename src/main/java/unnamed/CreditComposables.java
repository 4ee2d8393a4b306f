/*
 * Renders a credit top-up screen and its parts as composable functions that drive a composer
 * directly. creditScreen resolves a CreditViewModel, collects its UI state, and remembers the
 * selected amount, tab and pending transaction. It hands blocks to launchedEffect keyed on the
 * success message and the payment client secret, then lays out a scaffold followed by optional
 * dialogs and banners. The other functions draw the amount grid with its purchase button, the
 * balance card, a transaction row, an outlined action button, a tab row, a section title and a
 * banner dialog. Every function opens a restart group, uses change flags to decide whether to
 * build its content or skip to the group end, and stores a restart block built from its own
 * arguments when endRestartGroup returns a scope. The three static corner shapes here and the
 * money icon cached in ComposeSupport are shared across all calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldaren.app.data.models.CreditPack;
import com.teldaren.app.data.models.TransactionItem;
import com.teldaren.app.ui.credit.CreditViewModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetComposeKt;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and shape constants, so nothing here keeps per-instance
 * state.
 */
public abstract class CreditComposables {

    /**
     * Shared by the add-credit card and the balance header, so changing it reshapes both cards.
     */
    public static final DividerSpec cardShape16 = CornerShapes.rounded(16.0F);

    /**
     * Used both for the shadow of each unselected pack and for the background of every pack, so
     * both layers follow the same outline.
     */
    public static final DividerSpec packShape16 = CornerShapes.rounded(16.0F);

    /**
     * Corner shape for transaction rows, applied to the shadow, the background and the border
     * alike so all three line up.
     */
    public static final DividerSpec shape12 = CornerShapes.rounded(12.0F);

    /**
     * Draws a titled card that lays the credit amounts out in rows of three, followed by a
     * purchase button and optional info and error lines. A pack counts as selected when its amount
     * in cents equals selectedCents. onSelect is used only inside each pack's click object, and
     * onPurchase is the button action. changed carries the caller's per-parameter flags, which are
     * merged into dirty below.
     */
    public static final void addCreditCard(List packs, int selectedCents, Function1 onSelect, ClickAction onPurchase,
            boolean isProcessing, String infoMessage, String errorMessage, String buttonText, ComposeScope scope,
            int changed) {
        HorizontalAlign start = ThemeDefaults.start;
        ArrangementAlignments alignment = ArrangementAlignments.defaultAlignment;
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-235712196);
        // dirty gives each parameter a 3-bit slot starting at bit 1: slot i reports 2 << 3i when
        // the value is unchanged and 4 << 3i when it changed. For example, selectedCents is slot
        // 1, so an unchanged value adds 16 and a new one adds 32. onSelect (slot 2) is never
        // compared here, so its bits come only from the caller's changed.
        int dirty = changed | (composer.changedInstance(packs) ? 4 : 2) | (composer.changedInt(selectedCents) ? 32 : 16)
                | (composer.changedInstance(onPurchase) ? 2048 : 1024)
                | (composer.changedBoolean(isProcessing) ? 16384 : 8192)
                | (composer.changed(infoMessage) ? 131072 : 65536) | (composer.changed(errorMessage) ? 1048576 : 524288)
                | (composer.changed(buttonText) ? 8388608 : 4194304);
        // The mask 0x492493 keeps bit 0 and the low bit of every slot. It equals 4793490 only when
        // bit 0 is clear and every slot reads as unchanged. Otherwise the second argument is true
        // and shouldExecute is asked to run the body; when it does not run, skipToGroupEnd is
        // called instead.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            List amounts;
            // Amounts come from the packs' cent values in pack order. The fixed list is used only
            // for an empty pack list. Duplicate amounts are kept, so two equal packs both render
            // as selected.
            if (!((Collection) packs).isEmpty()) {
                Iterable packIterable = (Iterable) packs;
                // The mapped list is presized from collectionSizeOrDefault, with 10 as the
                // fallback when the size is not known.
                ArrayList mapped = new ArrayList<>(IterableSupport.collectionSizeOrDefault(packIterable, 10));
                amounts = mapped;
                for (CreditPack pack : (Iterable<CreditPack>) packIterable) {
                    mapped.add(Integer.valueOf(pack.getAmountCents()));
                }
            } else {
                // Default amounts in cents when no packs are available.
                amounts = ListUtils.asListOrEmpty(new Integer[]{500, 1000, 2000, 5000, 10000});
            }
            // Every colour below is picked once from the dark-theme flag read from DarkThemeLocal,
            // so a theme change rereads all of them on the next pass.
            boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            long textPrimary;
            if (isDark) {
                textPrimary = ColorTokens.textPrimaryDark;
            } else {
                textPrimary = ColorTokens.textPrimaryLight;
            }
            long accent = isDark ? ColorTokensAlt.accentDark : ColorTokensAlt.accentLight;
            long packColor = isDark ? ColorTokensAlt.packDark : ColorTokensAlt.packLight;
            long cardColor = isDark ? ColorTokens.cardDark : ColorTokens.cardLight;
            long borderColor = isDark ? ColorTokens.borderDark : ColorTokens.borderLight;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ClickableModifier fullWidth = androidx.compose.foundation.layout.d.e(base, 1.0F);
            // Outer column with 12 of spacing between the title and the card. It stays open until
            // endNodes at the end of the body.
            ColumnPolicy outerPolicy = ColumnContainer.policy(new SpacedArrangement(12.0F, true, alignment), start,
                    composer, 6);
            int outerKeyHash = composer.compoundKeyHash;
            LocalMap outerLocalMap = composer.currentLocalMap();
            ClickableModifier outerMaterialized = LayoutHelpers.materialize(composer, fullWidth);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeCompanion.nodeFactory;
            // Each layout node is emitted in the same order. startReusableNode runs first, then
            // createNode with the factory while inserting or useNode to reuse the existing node.
            // Then come the measure policy, the local map, the key hash and the materialized
            // modifier, and a matching end(true) later closes the node. The key hash, local map
            // and materialized modifier are captured before the node starts.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = UiNodeCompanion.measurePolicySetter;
            NodeUpdater.set(composer, measurePolicySetter, outerPolicy);
            NodeSetter localMapSetter = UiNodeCompanion.localMapSetter;
            NodeUpdater.set(composer, localMapSetter, outerLocalMap);
            NodeSetter keyHashSetter = UiNodeCompanion.keyHashSetter;
            // The key hash is written only for a new node or when the remembered value differs
            // from outerKeyHash, so an unchanged hash causes no update.
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = UiNodeCompanion.modifierSetter;
            NodeUpdater.set(composer, modifierSetter, outerMaterialized);
            long titleSize = TextUnits.sp(18);
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            ClickableModifier modifier = base;
            // The title sits in the outer column above the card, at 18 sp semibold in textPrimary.
            TextViews.text("Add credit", null, textPrimary, titleSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131026);
            ClickableModifier cardWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            long shadowBase = ColorPalette.black;
            long ambientShadow = ColorPalette.withAlpha(shadowBase, 0.05F);
            long spotShadow = ColorPalette.withAlpha(shadowBase, 0.05F);
            DividerSpec cornerShape = CreditComposables.cardShape16;
            // The card modifier layers, from inside out: a shadow of 2 with 5% black ambient and
            // spot colours, a cardColor background, a 1-wide border in borderColor, all on
            // cardShape16, then an outer call with 24.
            ClickableModifier card = androidx.compose.foundation.layout.a.l(SurfaceWidgets.border(
                    androidx.compose.foundation.a.b(DrawModifiers.shadow(cardWidth, 2.0F, cornerShape, ambientShadow,
                            spotShadow, 4), cardColor, cornerShape), 1.0F, borderColor, cornerShape), 24.0F);
            // The card column spaces its two children, the amount grid and the button column, 32
            // apart.
            ColumnPolicy cardPolicy = ColumnContainer.policy(new SpacedArrangement(32.0F, true, alignment), start,
                    composer, 6);
            int cardKeyHash = composer.compoundKeyHash;
            LocalMap cardLocalMap = composer.currentLocalMap();
            ClickableModifier cardMaterialized = LayoutHelpers.materialize(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, cardPolicy);
            NodeUpdater.set(composer, localMapSetter, cardLocalMap);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeHelpers.updateKeyHash(cardKeyHash, composer, cardKeyHash, keyHashSetter);
            }
            NodeUpdater.set(composer, modifierSetter, cardMaterialized);
            // The grid column spaces the rows 12 apart. It uses the plain modifier, so it adds no
            // extra decoration.
            ColumnPolicy gridPolicy = ColumnContainer.policy(new SpacedArrangement(12.0F, true, alignment), start,
                    composer, 6);
            int gridKeyHash = composer.compoundKeyHash;
            LocalMap gridLocalMap = composer.currentLocalMap();
            ClickableModifier gridMaterialized = LayoutHelpers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, gridPolicy);
            NodeUpdater.set(composer, localMapSetter, gridLocalMap);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), gridKeyHash)) {
                ComposeHelpers.updateKeyHash(gridKeyHash, composer, gridKeyHash, keyHashSetter);
            }
            NodeUpdater.set(composer, modifierSetter, gridMaterialized);
            // The replace group wraps the whole row loop so that the number of rows can change
            // between passes. It is closed by end(false) just before the grid node ends.
            composer.startReplaceGroup(517867244);
            // Split the amounts into rows of three.
            Iterable amountIterable = (Iterable) amounts;
            // The window size and step are both 3, so the rows never overlap and no amount is
            // skipped.
            WindowChecks.checkWindowSize(3, 3);
            ArrayList rows;
            // Random-access lists are split by index. For the five fixed amounts, size is 5,
            // fullRows 1 and partialRow 1, so capacity is 2. Index 0 takes 3 items, [500, 1000,
            // 2000], and index 3 takes the remaining 2, [5000, 10000]. Index 6 then ends the loop.
            if (amountIterable instanceof RandomAccess && amountIterable instanceof List) {
                List source = (List) amountIterable;
                int size = source.size();
                int fullRows = size / 3;
                int partialRow = size % 3 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // The index >= 0 test ends the loop if index += 3 ever wraps past
                // Integer.MAX_VALUE on a huge list.
                for (int index = 0; index >= 0 && index < size; index += 3) {
                    // count is capped at 3, so only the last row can be shorter.
                    int count = size - index;
                    if (3 <= count) {
                        count = 3;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int offset = 0; offset < count; offset++) {
                        row.add(source.get(offset + index));
                    }
                    rows.add(row);
                }
            } else {
                // Other iterables are split lazily through a windowing iterator. An empty source
                // goes straight to the empty iterator, which yields zero rows.
                rows = new ArrayList<>();
                Iterator iterator = amountIterable.iterator();
                // getClass() is called only for its side effect of throwing NullPointerException
                // when the iterator is null.
                iterator.getClass();
                Iterator windows;
                if (!iterator.hasNext()) {
                    windows = EmptyIterators.EMPTY;
                } else {
                    windows = SequenceBuilders.iterator(new wo4(iterator, null));
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            // Each row is a horizontal node with 12 of spacing and top alignment. Its packs and
            // any filler spacers share the row width by weight.
            for (List row : (ArrayList<List>) rows) {
                ClickableModifier rowWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                RowPolicy rowPolicy = RowContainer.policy(new SpacedArrangement(12.0F, true, alignment),
                        ThemeDefaults.top, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocalMap = composer.currentLocalMap();
                ClickableModifier rowMaterialized = LayoutHelpers.materialize(composer, rowWidth);
                UiNode.companion.getClass();
                NodeFactory rowFactory = UiNodeCompanion.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, rowPolicy);
                NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, rowLocalMap);
                NodeSetter rowKeyHashSetter = UiNodeCompanion.keyHashSetter;
                if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, rowMaterialized);
                // The replace group around the packs of one row is separate from the filler group,
                // so changing the pack count does not shift the filler slots.
                composer.startReplaceGroup(-1205059945);
                for (Number number : (List<Number>) row) {
                    int amount = number.intValue();
                    int selected;
                    // Selection is an exact cent match. A selectedCents value that is not in the
                    // list leaves every pack unselected.
                    if (amount == selectedCents) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Every pack gets weight 1. With the fillers added below, each row holds three
                    // equal shares of its width.
                    ClickableModifier weight = new ScreenModifier(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            true));
                    ClickableModifier previous;
                    // Only unselected packs get a shadow of 1. The shared modifier variable is
                    // temporarily replaced with the shadowed chain, while previous keeps the plain
                    // one so it can be restored before the label is drawn.
                    if (selected == 0) {
                        long packShadowBase = ColorPalette.black;
                        long packAmbient = ColorPalette.withAlpha(packShadowBase, 0.05F);
                        long packSpot = ColorPalette.withAlpha(packShadowBase, 0.05F);
                        DividerSpec packShape = CreditComposables.packShape16;
                        previous = modifier;
                        modifier = DrawModifiers.shadow(previous, 1.0F, packShape, packAmbient, packSpot, 4);
                    } else {
                        previous = modifier;
                    }
                    // weight.then(modifier) puts the weight first and then either the shadow or
                    // nothing, and the background is accent for the selected pack and packColor
                    // otherwise.
                    ClickableModifier packBackground = androidx.compose.foundation.a.b(weight.then(modifier),
                            selected != 0 ? accent : packColor, CreditComposables.packShape16);
                    // The click object for a pack is rebuilt only when this amount's remembered
                    // value differs or the slot is still empty. Otherwise the stored one is
                    // reused, so its slot position must stay stable across passes.
                    boolean amountChanged = composer.changedInt(amount);
                    Object onPackClick = composer.rememberedValue();
                    if (amountChanged || onPackClick == ComposeDefaults.EMPTY) {
                        onPackClick = new wy0(amount, 0, onSelect);
                        composer.updateRememberedValue(onPackClick);
                    }
                    // Clicking is added on top of the background, and a further call with 20 wraps
                    // it to give the pack its height around the label.
                    ClickableModifier packModifier = androidx.compose.foundation.layout.a.n(
                            androidx.compose.foundation.a.f(packBackground, false, null, (ClickAction) onPackClick, 7),
                            0.0F, 20.0F, 1);
                    BoxPolicy packPolicy = BoxContainer.policy(ThemeDefaults.center, false);
                    int packKeyHash = composer.compoundKeyHash;
                    LocalMap packLocalMap = composer.currentLocalMap();
                    ClickableModifier packMaterialized = LayoutHelpers.materialize(composer, packModifier);
                    UiNode.companion.getClass();
                    NodeFactory packFactory = UiNodeCompanion.nodeFactory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(packFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, packPolicy);
                    NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, packLocalMap);
                    NodeSetter packKeyHashSetter = UiNodeCompanion.keyHashSetter;
                    if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), packKeyHash)) {
                        ComposeHelpers.updateKeyHash(packKeyHash, composer, packKeyHash, packKeyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, packMaterialized);
                    // amount / 100 is integer division, so cents are dropped: 1050 cents becomes
                    // 10 before it is combined with "$".
                    String label = StringConcat.prefix(amount / 100, "$");
                    // The selected pack shows its label in white on the accent background. The
                    // others use textPrimary.
                    long labelColor = selected != 0 ? ColorPalette.white : textPrimary;
                    FontWeightSpec labelWeight = FontWeightSpec.semiBold;
                    long labelSize = TextUnits.sp(18);
                    // modifier is restored here to its state before the pack, so the next pack and
                    // the button column below start from the plain chain again.
                    modifier = previous;
                    TextViews.text(label, null, labelColor, labelSize, null, labelWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131026);
                    // Closes the pack's box node. The preceding end(false) closes the replace
                    // group opened for the row's packs.
                    composer.end(true);
                }
                composer.end(false);
                composer.startReplaceGroup(-1205008811);
                // Pad short rows so every pack keeps the same width.
                int missing = 3 - row.size();
                // With the five fixed amounts, the second row holds 2 packs, so missing is 1 and
                // one weight-1 spacer fills the third column.
                for (int filler = 0; filler < missing; filler++) {
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    DrawModifiers.spacer(composer,
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.end(false);
                // Closes the row node opened at the top of this iteration.
                composer.end(true);
            }
            // end(false) closes the replace group around the rows, then end(true) closes the grid
            // column node.
            composer.end(false);
            composer.end(true);
            // The button column is opened inside the card, after the grid, and holds the button
            // plus the optional info and error lines.
            ColumnPolicy buttonPolicy = ColumnContainer.policy(new SpacedArrangement(12.0F, true, alignment), start,
                    composer, 6);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalMap buttonLocalMap = composer.currentLocalMap();
            ClickableModifier buttonMaterialized = LayoutHelpers.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory buttonFactory = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            NodeSetter buttonPolicySetter = UiNodeCompanion.measurePolicySetter;
            NodeUpdater.set(composer, buttonPolicySetter, buttonPolicy);
            NodeSetter buttonMapSetter = UiNodeCompanion.localMapSetter;
            NodeUpdater.set(composer, buttonMapSetter, buttonLocalMap);
            NodeSetter buttonHashSetter = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, buttonHashSetter);
            }
            NodeSetter buttonModifierSetter = UiNodeCompanion.modifierSetter;
            NodeUpdater.set(composer, buttonModifierSetter, buttonMaterialized);
            ClickableModifier buttonWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            DividerSpec pillShape = CornerShapes.pill;
            long buttonShadowBase = ColorPalette.black;
            // The button gets a shadow of 8 with 10% black on the pill shape.
            ClickableModifier buttonModifier = DrawModifiers.shadow(buttonWidth, 8.0F, pillShape,
                    ColorPalette.withAlpha(buttonShadowBase, 0.1F), ColorPalette.withAlpha(buttonShadowBase, 0.1F), 4);
            ButtonColorSet defaultColors = ButtonColorDefaults.defaults;
            // The button is disabled while isProcessing is true. dirty >> 9 & 0xe moves
            // onPurchase's slot (bits 10 to 12) into slot 0 for the button, so a changed
            // onPurchase (2048) arrives as 4. The colours pass accent and accent at 0.6 alpha.
            ButtonWidgets.button(onPurchase, buttonModifier, !isProcessing, pillShape,
                    ButtonColorDefaults.buttonColors(accent, 0L, ColorPalette.withAlpha(accent, 0.6F), 0L, composer, 10),
                    null, null, androidx.compose.foundation.layout.a.b(20.0F, 1),
                    ComposeSupport.rememberLambda(752277587, new xy0(selectedCents, buttonText, isProcessing), composer),
                    composer, dirty >> 9 & 0xe | 0x30c00000, 352);
            // Both branches open exactly one replace group, and the shared end(false) after the if
            // closes it. This keeps the group structure the same whether or not infoMessage is
            // shown.
            if (infoMessage != null) {
                composer.startReplaceGroup(-501672005);
                VerticalAlign centerVertically = ThemeDefaults.centerVertically;
                // The info line is a row with a centred icon, a spacer of 6 and the message at 13
                // sp, all in the primary colour from AccentColors.
                RowPolicy infoPolicy = RowContainer.policy(LayoutHelpers.arrangementStart, centerVertically, composer,
                        48);
                int infoKeyHash = composer.compoundKeyHash;
                LocalMap infoLocalMap = composer.currentLocalMap();
                ClickableModifier infoMaterialized = LayoutHelpers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(buttonFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, buttonPolicySetter, infoPolicy);
                NodeUpdater.set(composer, buttonMapSetter, infoLocalMap);
                if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    ComposeHelpers.updateKeyHash(infoKeyHash, composer, infoKeyHash, buttonHashSetter);
                }
                NodeUpdater.set(composer, buttonModifierSetter, infoMaterialized);
                VectorImage infoIcon = DialogSupport.infoIcon();
                ProvidableCompositionLocal colorsKey = AccentColors.key;
                IconView.icon(infoIcon, null, null, ((CallSettingsColors) composer.consume(colorsKey)).primary, composer,
                        48, 4);
                DrawModifiers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
                // dirty >> 15 & 0xe moves infoMessage's slot (bits 16 to 18) to slot 0, so a
                // changed message (131072) arrives as 4.
                TextViews.text(infoMessage, null, ((CallSettingsColors) composer.consume(colorsKey)).primary,
                        TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 15 & 0xe | 0xc00, 0, 131058);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-525151777);
            }
            composer.end(false);
            // The error text is drawn directly without a row, using the error colour from
            // AccentColors. dirty >> 18 & 0xe maps its slot the same way, so 1048576 becomes 4.
            if (errorMessage != null) {
                composer.startReplaceGroup(-501167759);
                TextViews.text(errorMessage, null, ((CallSettingsColors) composer.consume(AccentColors.key)).error,
                        TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 18 & 0xe | 0xc00, 0, 131058);
            } else {
                composer.startReplaceGroup(-525151777);
            }
            composer.end(false);
            // Closes the three nodes still open, from innermost to outermost: the button column,
            // the card column and the outer column.
            ComposeHelpers.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart block is stored. Otherwise the
        // block captures every argument plus the original changed, not dirty.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new yy0(packs, selectedCents, onSelect, onPurchase, isProcessing, infoMessage,
                    errorMessage, buttonText, changed);
        }
    }

    /**
     * Draws the balance card: a small label, then either a 48-sized progress indicator while
     * isLoading is true or displayBalance at 60 sp, then a caption.
     */
    public static final void balanceHeader(String displayBalance, boolean isLoading, ComposeScope scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-254445669);
        // displayBalance is slot 0 (4 if changed, 2 if not) and isLoading is slot 1 (32 or 16).
        // The mask 0x13 checks bit 0 and both low bits, and equals 18 only when both slots are
        // unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(displayBalance) ? 4 : 2) | (composer.changedBoolean(isLoading) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            long labelColor = isDark ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            long primaryTextColor = isDark ? ColorTokensAlt.accentDark : ColorTokensAlt.accentLight;
            EmptyModifier fillMaxWidth = EmptyModifier.INSTANCE;
            ClickableModifier m2 = androidx.compose.foundation.layout.d.e(fillMaxWidth, 1.0F);
            long background = ColorPalette.black;
            long cardBorderColor = ColorPalette.withAlpha(background, 0.05F);
            long shimmerBrush = ColorPalette.withAlpha(background, 0.05F);
            DividerSpec cornerShape = cardShape16;
            // Despite their names, cardBorderColor and shimmerBrush are both black at 5% alpha and
            // serve only as the shadow colours. The shadow uses the shared cardShape16.
            ClickableModifier cardBase = DrawModifiers.shadow(m2, 2.0F, cornerShape, cardBorderColor, shimmerBrush, 4);
            ProvidableCompositionLocal accentColors = AccentColors.key;
            // The card background and its 1-wide border take cardSurface and outline from the
            // AccentColors local, so they follow that scheme rather than the light and dark tokens
            // used for the text. An outer call with 32 wraps the chain.
            ClickableModifier m3 = androidx.compose.foundation.layout.a.l(SurfaceWidgets.border(
                    androidx.compose.foundation.a.b(cardBase,
                            ((CallSettingsColors) composer.consume(accentColors)).cardSurface, cornerShape),
                    1.0F, ((CallSettingsColors) composer.consume(accentColors)).outline, cornerShape), 32.0F);
            BoxPolicy boxPolicy = BoxContainer.policy(ThemeDefaults.center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, m3);
            UiNode.companion.getClass();
            NodeFactory n = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeSetter publisherFactory = UiNodeCompanion.measurePolicySetter;
            NodeUpdater.set(composer, publisherFactory, boxPolicy);
            NodeSetter subscriberFactory = UiNodeCompanion.localMapSetter;
            NodeUpdater.set(composer, subscriberFactory, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeSetter setCompositeKeyHash = UiNodeCompanion.modifierSetter;
            NodeUpdater.set(composer, setCompositeKeyHash, clickableModifier);
            ClickableModifier m = androidx.compose.foundation.layout.d.e(fillMaxWidth, 1.0F);
            HorizontalAlign placementStrategy = ThemeDefaults.centerHorizontally;
            // The inner column centres its children horizontally and spaces them 8.5 apart.
            ColumnPolicy columnPolicy = ColumnContainer.policy(
                    new SpacedArrangement(8.5F, true, ArrangementAlignments.defaultAlignment), placementStrategy,
                    composer, 54);
            int innerKeyHash = composer.compoundKeyHash;
            LocalMap innerLocalMap = composer.currentLocalMap();
            ClickableModifier m2Inner = LayoutHelpers.materialize(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, publisherFactory, columnPolicy);
            NodeUpdater.set(composer, subscriberFactory, innerLocalMap);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposeHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, updateNode);
            }
            NodeUpdater.set(composer, setCompositeKeyHash, m2Inner);
            // The label is 12 sp semibold, with the extra letter-spacing value from spOf(1.2).
            TextViews.text("BALANCE", null, labelColor, TextUnits.sp(12),
                    null, FontWeightSpec.semiBold, null, TextUnits.spOf(1.2), null, 0L,
                    0, false, 0, 0, null, composer, 12782598, 0, 130898);
            // Loading replaces only the amount. Both branches open and close their own replace
            // group, so the label and caption keep their slots either way.
            if (isLoading) {
                composer.startReplaceGroup(-1598064653);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(fillMaxWidth, 48.0F),
                        primaryTextColor, 4.0F, 0L, 0, composer, 390, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1597849451);
                // dirty & 0xe passes displayBalance's own slot unchanged to the text as its slot
                // 0.
                TextViews.text(displayBalance, null, primaryTextColor, TextUnits.sp(60),
                        null, FontWeightSpec.bold, null, TextUnits.spOf(-1.5), null,
                        TextUnits.sp(60), 0, false, 0, 0, null,
                        composer, dirty & 0xe | 0x30c00, 6, 129874);
                composer.end(false);
            }
            TextViews.text("Balance shown in USD", null, labelColor, TextUnits.sp(12),
                    null, FontWeightSpec.normal, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199686,
                    0, 131026);
            // The first end(true) closes the column and the second closes the card box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures displayBalance, isLoading and the original changed.
        RestartScope g = composer.endRestartGroup();
        if (g != null) {
            g.updateBlock = new l4(displayBalance, isLoading, changed, 1);
        }
    }

    /**
     * Draws one transaction card: an icon tile chosen from the title, the title over a timestamp
     * coloured by status, and the signed amount on the right. isPending, isFailed and onClick are
     * optional, with defaults marked by bits 8, 0x10 and 0x20 of defaults. With onClick null, the
     * card is not clickable.
     */
    public static final void transactionRow(
            final String title,
            final String timestamp,
            final int amountCents,
            boolean isPending,
            boolean isFailed,
            ClickAction onClick,
            ComposeScope scope,
            int changed,
            int defaults
    ) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(1976258979);
        // title, timestamp and amountCents take slots 0 to 2. For example, a changed amountCents
        // adds 256 and an unchanged one adds 128.
        int dirty = changed
                | (composer.changed(title) ? 4 : 2)
                | (composer.changed(timestamp) ? 32 : 16)
                | (composer.changedInt(amountCents) ? 256 : 128);
        // When a parameter uses its default, its slot is set to both high bits (0xc00 for
        // isPending), so it reads as unchanged and the passed value is not compared.
        int pendingDefault = defaults & 8;
        if (pendingDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changedBoolean(isPending) ? 2048 : 1024;
        }
        int failedDefault = defaults & 0x10;
        if (failedDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedBoolean(isFailed) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask 0x12493 covers bit 0 and the low bit of slots 0 to 5, and it equals 74898 only
        // when all six slots read as unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // Defaults are applied only inside the executing branch. The restart block receives
            // the original defaults, so every later pass reapplies them.
            if (pendingDefault != 0) {
                isPending = false;
            }
            if (failedDefault != 0) {
                isFailed = false;
            }
            if (clickDefault != 0) {
                onClick = null;
            }
            // Only positive amounts count as income and get a "+". 1250 becomes "+$12.50", while
            // -300 formats as "$-3.00" because the sign comes from %.2f after the dollar sign. 0
            // becomes "$0.00" with no plus and gets the error colours. String.format uses the
            // default locale, so the decimal separator can differ.
            boolean isIncome = amountCents > 0;
            final String amountFormatted = (isIncome ? "+" : "")
                    .concat(String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amountCents / 100.0)}, 1)));
            VectorImage iconVector;
            // The checks run in order, so a title that matches both "Call" and "SMS" gets the call
            // icon. Any other title gets the money icon.
            if (TextMatching.contains(title, "Call", true)) {
                iconVector = PhoneIcons.call();
            } else if (TextMatching.contains(title, "SMS", true)) {
                iconVector = MessageIcons.sms();
            } else {
                // The money icon is kept in a static field on ComposeSupport, so it is built only
                // on the first call that needs it and then shared by every row.
                iconVector = ComposeSupport.attachMoneyIcon;
                if (iconVector == null) {
                    // Build the money icon once and cache it.
                    VectorBuilder builder = new VectorBuilder("Filled.AttachMoney", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorPalette.black);
                    PathBuilder path = ComposeHelpers.pathFrom(11.8F, 10.9F);
                    path.curveToRelative(-2.27F, -0.59F, -3.0F, -1.2F, -3.0F, -2.15F);
                    path.curveToRelative(0.0F, -1.09F, 1.01F, -1.85F, 2.7F, -1.85F);
                    path.curveToRelative(1.78F, 0.0F, 2.44F, 0.85F, 2.5F, 2.1F);
                    path.horizontalLineToRelative(2.21F);
                    path.curveToRelative(-0.07F, -1.72F, -1.12F, -3.3F, -3.21F, -3.81F);
                    path.verticalLineTo(3.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.16F);
                    path.curveToRelative(-1.94F, 0.42F, -3.5F, 1.68F, -3.5F, 3.61F);
                    path.curveToRelative(0.0F, 2.31F, 1.91F, 3.46F, 4.7F, 4.13F);
                    path.curveToRelative(2.5F, 0.6F, 3.0F, 1.48F, 3.0F, 2.41F);
                    path.curveToRelative(0.0F, 0.69F, -0.49F, 1.79F, -2.7F, 1.79F);
                    path.curveToRelative(-2.06F, 0.0F, -2.87F, -0.92F, -2.98F, -2.1F);
                    path.horizontalLineToRelative(-2.2F);
                    path.curveToRelative(0.12F, 2.19F, 1.76F, 3.42F, 3.68F, 3.83F);
                    path.verticalLineTo(21.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-2.15F);
                    path.curveToRelative(1.95F, -0.37F, 3.5F, -1.5F, 3.5F, -3.55F);
                    path.curveToRelative(0.0F, -2.84F, -2.43F, -3.81F, -4.7F, -4.4F);
                    path.close();
                    // The path is filled with solid black at full alpha. The tint applied when the
                    // icon is drawn sets its final colour.
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    iconVector = builder.build();
                    ComposeSupport.attachMoneyIcon = iconVector;
                }
            }
            // The dark flag is read here, after the icon choice, and selects the card, border,
            // text and accent colours below.
            final boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            long cardColor = isDark ? ColorTokens.cardDark : ColorTokens.cardLight;
            long cardBorderColor = isDark ? ColorTokens.borderDark : ColorTokens.borderLight;
            long primaryText = isDark ? ColorTokens.textPrimaryDark : ColorTokens.textPrimaryLight;
            long secondaryText = isDark ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            long blueAccent = isDark ? ColorTokensAlt.accentDark : ColorTokensAlt.accentLight;
            // Failure takes precedence over pending. A row that is neither uses the secondary text
            // colour for its timestamp.
            long statusColor = isFailed ? TextColorTokens.error : (isPending ? TextColorTokens.warning : secondaryText);
            // Income uses the accent colour and spending uses the error colour. Both tint the tile
            // background at 15% alpha and colour the icon and amount text at full strength.
            long amountColor = isIncome ? ColorPalette.withAlpha(blueAccent, 0.15F)
                    : ColorPalette.withAlpha(TextColorTokens.error, 0.15F);
            long amountTextColor = isIncome ? blueAccent : TextColorTokens.error;
            // An outer replace group wraps the optional click handling. The first end(false) after
            // the if closes the branch group and the second closes this one.
            composer.startReplaceGroup(809393506);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ClickableModifier m = androidx.compose.foundation.layout.d.e(base, 1.0F);
            long cardBorder = ColorPalette.black;
            long cardShimmer = ColorPalette.withAlpha(cardBorder, 0.05F);
            long cardShimmerBrush = ColorPalette.withAlpha(cardBorder, 0.05F);
            DividerSpec shape12 = CreditComposables.shape12;
            // The card chain is a shadow of 2 with 5% black, a cardColor background, and a 1-wide
            // border in cardBorderColor, all on shape12.
            ClickableModifier transactionRowModifier = SurfaceWidgets.border(androidx.compose.foundation.a.b(
                    DrawModifiers.shadow(m, 2.0F, shape12, cardShimmer, cardShimmerBrush, 4), cardColor, shape12),
                    1.0F, cardBorderColor, shape12);
            if (onClick != null) {
                composer.startReplaceGroup(1549535695);
                // Slot 5 equals 131072 only when onClick was reported as changed. A default
                // (0x30000) or unchanged flag reuses the remembered object.
                int actionChanged = ((dirty & 0x70000) == 131072) ? 1 : 0;
                Object actionComposition = composer.rememberedValue();
                if (actionChanged != 0 || actionComposition == ComposeDefaults.EMPTY) {
                    actionComposition = new v7(5, onClick);
                    composer.updateRememberedValue(actionComposition);
                }
                // The click layer is added after the border and before the padding call below, so
                // the whole bordered card responds to taps.
                transactionRowModifier = androidx.compose.foundation.a.f(transactionRowModifier, false, null,
                        (ClickAction) actionComposition, 7);
            } else {
                composer.startReplaceGroup(1549536602);
            }
            composer.end(false);
            composer.end(false);
            // An outer call with 16 wraps the clickable card chain before the box node is emitted.
            ClickableModifier finalTransactionRowModifier = androidx.compose.foundation.layout.a.l(transactionRowModifier,
                    16.0F);
            // The card is a box aligned top-start that holds a single row.
            BoxPolicy boxPolicy = BoxContainer.policy(ThemeDefaults.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier finalTransactionRowModifier2 = LayoutHelpers.materialize(composer,
                    finalTransactionRowModifier);
            UiNode.companion.getClass();
            NodeFactory n = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeSetter publisherFactory = UiNodeCompanion.measurePolicySetter;
            NodeUpdater.set(composer, publisherFactory, boxPolicy);
            NodeSetter subscriberFactory = UiNodeCompanion.localMapSetter;
            NodeUpdater.set(composer, subscriberFactory, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeSetter setCompositeKeyHash = UiNodeCompanion.modifierSetter;
            NodeUpdater.set(composer, setCompositeKeyHash, finalTransactionRowModifier2);
            ClickableModifier iconTextRow = androidx.compose.foundation.layout.d.e(base, 1.0F);
            VerticalAlign centerAlignment = ThemeDefaults.centerVertically;
            // The row centres its children vertically and starts them from the leading edge.
            RowPolicy rowPolicy = RowContainer.policy(LayoutHelpers.arrangementStart, centerAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, iconTextRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, publisherFactory, rowPolicy);
            NodeUpdater.set(composer, subscriberFactory, rowLocalMap);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, updateNode);
            }
            NodeUpdater.set(composer, setCompositeKeyHash, clickableModifier);
            // The icon tile is 48 square, clipped to a rounded 16 shape, and filled with
            // amountColor on a rectangle inside that clip.
            ClickableModifier iconBoxModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(
                    androidx.compose.foundation.layout.d.o(base, 48.0F), CornerShapes.rounded(16.0F)), amountColor,
                    ShapePresets.rectangle);
            BoxPolicy composeLambda2Inner = BoxContainer.policy(ThemeDefaults.center, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalMap ftInner = composer.currentLocalMap();
            ClickableModifier clickableModifierInner = LayoutHelpers.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, publisherFactory, composeLambda2Inner);
            NodeUpdater.set(composer, subscriberFactory, ftInner);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), iconKeyHash)) {
                ComposeHelpers.updateKeyHash(iconKeyHash, composer, iconKeyHash, updateNode);
            }
            NodeUpdater.set(composer, setCompositeKeyHash, clickableModifierInner);
            // The icon is tinted with amountTextColor, so income and spending differ only by
            // colour, not by icon.
            IconView.icon(iconVector, null, null, amountTextColor, composer, 48, 4);
            composer.end(true);
            DrawModifiers.spacer(composer, androidx.compose.foundation.layout.d.s(base, 16.0F));
            // The title column has weight 1, so it takes all the width left after the 48 tile, the
            // 16 and 8 spacers, and the amount text.
            LayoutWeightElement titleColumn = new LayoutWeightElement(1.0F, true);
            ColumnPolicy kjTitle = ColumnContainer.policy(LayoutHelpers.arrangementTop, ThemeDefaults.start, composer, 0);
            int titleKeyHash = composer.compoundKeyHash;
            LocalMap ftTitle = composer.currentLocalMap();
            ClickableModifier titleColumnModifier = LayoutHelpers.materialize(composer, titleColumn);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(n);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, publisherFactory, kjTitle);
            NodeUpdater.set(composer, subscriberFactory, ftTitle);
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.updateKeyHash(titleKeyHash, composer, titleKeyHash, updateNode);
            }
            NodeUpdater.set(composer, setCompositeKeyHash, titleColumnModifier);
            long titleSize = TextUnits.sp(16);
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            // title and timestamp pass their own slots: dirty & 0xe for slot 0, and dirty >> 3 &
            // 0xe shifts timestamp's slot 1 down to slot 0.
            TextViews.text(title, null, primaryText, titleSize,
                    null, semiBold, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00,
                    0, 131026);
            // A 2-high spacer separates the title from the timestamp.
            DrawModifiers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 2.0F));
            TextViews.text(timestamp, null, statusColor, TextUnits.sp(12),
                    null, FontWeightSpec.normal, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30c00,
                    0, 131026);
            // Closes the title column, so the amount that follows sits in the row to its right.
            composer.end(true);
            DrawModifiers.spacer(composer, androidx.compose.foundation.layout.d.s(base, 8.0F));
            TextViews.text(amountFormatted, null, amountTextColor, TextUnits.sp(15),
                    null, semiBold, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680,
                    0, 131026);
            // These two ends close the row and then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the caller's original values and defaults, so the defaulted
        // parameters are filled in again on every pass.
        RestartScope g = composer.endRestartGroup();
        if (g != null) {
            g.updateBlock = new uy0(title, timestamp, amountCents, isPending, isFailed, onClick, changed, defaults);
        }
    }

    /**
     * Draws a full-width, 44-high outlined button with a 12-rounded shape. The button is disabled
     * while isPending is true and runs visit when tapped.
     */
    public static final void actionButton(boolean isPending, ClickAction visit, ComposeScope scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(2032611723);
        // isPending is slot 0 (4 or 2) and visit is slot 1 (32 or 16). The mask 0x13 equals 18
        // only when both slots are unchanged and bit 0 is clear.
        int dirty = (composer.changedBoolean(isPending) ? 4 : 2) | changed | (composer.changedInstance(visit) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            // The container and content colours come from fixed ARGB literals picked by the dark
            // flag. containerColor is used only for the 1-wide border stroke.
            long containerColor = UntypedValueDecoder.color(isDark ? 4282010219L : 4291679712L);
            long contentColor = UntypedValueDecoder.color(isDark ? 4289773253L : 4283723386L);
            final EmptyModifier base = EmptyModifier.INSTANCE;
            // The wrapping box centres the button, and an outer call with 8 adds vertical room
            // around it.
            ClickableModifier modifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.e(base, 1.0F), 0.0F, 8.0F, 1);
            BoxPolicy boxPolicy = BoxContainer.policy(ThemeDefaults.center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory f = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(f);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, boxPolicy);
            NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, clickableModifier);
            ClickableModifier buttonModifier = androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.d.e(base, 1.0F), 44.0F);
            // A new rounded shape is built on every pass here instead of reusing shape12.
            DividerSpec shape = CornerShapes.rounded(12.0F);
            BorderStroke border = BorderStrokes.stroke(containerColor, 1.0F);
            // dirty >> 3 & 0xe moves visit's slot into slot 0 for the button, so a changed visit
            // (32) arrives as 4. The content lambda is remembered with isPending and contentColor.
            ButtonWidgets.outlinedButton(visit, buttonModifier, !isPending, shape,
                    ButtonColorDefaults.outlinedButtonColors(0L, contentColor, composer, 13), border, null,
                    ComposeSupport.rememberLambda(-1163947629, new vy0(isPending, contentColor), composer), composer,
                    dirty >> 3 & 0xe | 0x30000030, 416);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope g = composer.endRestartGroup();
        if (g != null) {
            g.updateBlock = new l4(isPending, visit, changed);
        }
    }

    /**
     * Top-level screen. It resolves the view model when none is supplied, remembers three pieces
     * of local state, and wires the effects and the payment sheet. It lays out the gradient
     * scaffold and then shows, independently of one another, a transaction dialog, an error dialog
     * and a message dialog or banner, so several can appear in the same pass.
     */
    public static final void creditScreen(CreditViewModel viewModel, ComposeScope scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(458400506);
        // Bit 1 is always forced on, so viewModel always reads as unchanged. (dirty & 3) != 2
        // therefore holds only when bit 0 of changed is set.
        int dirty = changed | 2;
        CreditViewModel restartModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            CreditViewModel currentModel;
            // The viewModel argument is used only when bit 0 is set and the defaults are still
            // valid. In every other case it is replaced by the model resolved from the
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                StoreOwner localViewModelStoreOwner = StoreOwnerLocal.current(composer);
                // With no store owner, an illegal-state error is reported with the message below
                // before returning.
                if (localViewModelStoreOwner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = FactoryDefaults.defaultFactory(localViewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the resolver. All others
                // use the empty extras.
                ExtrasBundle extras = localViewModelStoreOwner instanceof DefaultExtrasOwner
                        ? ((DefaultExtrasOwner) localViewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                Object resolvedViewModel = ModelResolver.resolve(CreditViewModel.class, localViewModelStoreOwner,
                        null, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                currentModel = (CreditViewModel) resolvedViewModel;
            }
            composer.endDefaults();
            // Every later read of uiState.getValue() sees the latest collected state, and a new
            // state value is what drives recomposition of this screen.
            ObservableState uiState = ComposeSupport.collectAsState(currentModel.uiStateFlow, composer);
            Context androidContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The remembered values are stored by position. The selected amount, tab and
            // transaction must be read in this order on every pass, or each would pick up another
            // slot's value.
            Object rememberedAmount = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (rememberedAmount == empty) {
                // Despite its name, showPackCard holds an amount that starts at 1000, which
                // matches one of the default amounts in addCreditCard.
                rememberedAmount = StateFactory.mutableStateOf(1000);
                composer.updateRememberedValue(rememberedAmount);
            }
            ObservableState showPackCard = (ObservableState) rememberedAmount;
            Object rememberedTab = composer.rememberedValue();
            if (rememberedTab == empty) {
                rememberedTab = StateFactory.mutableStateOf(UsageType.Usage);
                composer.updateRememberedValue(rememberedTab);
            }
            ObservableState selectedTab = (ObservableState) rememberedTab;
            Object rememberedTransaction = composer.rememberedValue();
            if (rememberedTransaction == empty) {
                // A null transaction means no dialog. Setting it to a TransactionItem shows the
                // dialog further down.
                rememberedTransaction = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedTransaction);
            }
            ObservableState snackbarTransaction = (ObservableState) rememberedTransaction;
            boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            long background = isDark ? ColorTokensAlt.gradientStartDark : ColorTokensAlt.gradientStartLight;
            long shimmerEnd = isDark ? ColorTokensAlt.gradientEndDark : ColorTokensAlt.gradientEndLight;
            // The background brush is a two-stop gradient from the theme's start colour to its end
            // colour.
            GradientBrush gradientColors = ActionHolder.gradient(ListUtils.asListOrEmpty(new ColorValue[]{
                    new ColorValue(background),
                    new ColorValue(shimmerEnd)
            }));
            long pageTextPrimary;
            if (isDark) {
                pageTextPrimary = ColorTokens.textPrimaryDark;
            } else {
                pageTextPrimary = ColorTokens.textPrimaryLight;
            }
            long pageTextSecondary = isDark ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            String paywallMessage = ((CreditUiState) uiState.getValue()).successMessage;
            // The non-short-circuit | makes both changed calls run on every pass, so each
            // comparison keeps its slot even when the first one is already true.
            boolean capturedViewModel = composer.changed(uiState) | composer.changedInstance(currentModel);
            Object syncHandlerObj = composer.rememberedValue();
            if (capturedViewModel || syncHandlerObj == empty) {
                syncHandlerObj = new CreditMessageTimeout(currentModel, uiState);
                composer.updateRememberedValue(syncHandlerObj);
            }
            // The remembered block is passed to launchedEffect with successMessage as its key. It
            // is rebuilt only when uiState or the model instance changes.
            ComposeSupport.launchedEffect(composer, (SuspendBlock) syncHandlerObj, paywallMessage);
            boolean capturedViewModel2 = composer.changedInstance(currentModel);
            Object snackbarTimerDelegate = composer.rememberedValue();
            // The payment result callback is rebuilt only when the model instance changes, and
            // rememberPaymentSheet receives it.
            if (capturedViewModel2 || snackbarTimerDelegate == empty) {
                snackbarTimerDelegate = new zy0(currentModel);
                composer.updateRememberedValue(snackbarTimerDelegate);
            }
            PaymentSheet paymentSheet = PaymentSheetComposeKt.rememberPaymentSheet(
                    (PaymentSheetResultCallback) snackbarTimerDelegate, composer, 0);
            String clientSecret = ((CreditUiState) uiState.getValue()).stripeClientSecret;
            // The payment block depends on uiState, the Android context and the sheet. It is
            // passed to launchedEffect keyed on stripeClientSecret, so a new secret gives a new
            // key.
            boolean capturedSecret = composer.changed(uiState) | composer.changedInstance(androidContext)
                    | composer.changedInstance(paymentSheet);
            Object paymentUiDelegate = composer.rememberedValue();
            if (capturedSecret || paymentUiDelegate == empty) {
                paymentUiDelegate = new az0(androidContext, paymentSheet, uiState, null);
                composer.updateRememberedValue(paymentUiDelegate);
            }
            ComposeSupport.launchedEffect(composer, (SuspendBlock) paymentUiDelegate, clientSecret);
            // The gradient is applied to a box node aligned top-start, and the scaffold is drawn
            // inside it.
            ClickableModifier gradientBackground = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c,
                    gradientColors, null, 6);
            BoxPolicy boxPolicy = BoxContainer.policy(ThemeDefaults.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, gradientBackground);
            UiNode.companion.getClass();
            NodeFactory f = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(f);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, boxPolicy);
            NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, clickableModifier);
            long transparent = ColorPalette.transparent;
            ComposableBlock topBar = ComposeSupport.rememberLambda(2028827376, new PaymentLabelContent(pageTextPrimary, 11), composer);
            // The page content captures the state holders themselves rather than their values, so
            // it can read and change them later. restartModel is set here to the model in use.
            oy0 pageContent = new oy0(uiState, androidContext, restartModel = currentModel, showPackCard, selectedTab,
                    snackbarTransaction);
            StateValue state = uiState;
            // The scaffold's container colour is transparent, so the gradient box behind it shows
            // through.
            PageScaffold.scaffold(null, topBar, null, null, null, 0, transparent, 0L, null,
                    ComposeSupport.rememberLambda(-387638523, pageContent, composer), composer, 806879280, 445);
            composer.end(true);
            // The getClass() call below throws if the value has turned null between the two reads.
            if ((TransactionItem) snackbarTransaction.getValue() != null) {
                composer.startReplaceGroup(-1778040410);
                TransactionItem snackbarTx = (TransactionItem) snackbarTransaction.getValue();
                snackbarTx.getClass();
                long dialogColor = isDark ? TextColorTokens.surfaceDark : TextColorTokens.surfaceLight;
                Object styledTx = composer.rememberedValue();
                ObservableState transactionState;
                if (styledTx == empty) {
                    // The dismiss object is remembered once with no key, so it always refers to
                    // the same transaction state holder.
                    styledTx = new as0(transactionState = snackbarTransaction, 10);
                    composer.updateRememberedValue(styledTx);
                } else {
                    transactionState = snackbarTransaction;
                }
                ClickAction onTap = (ClickAction) styledTx;
                CreditViewModel dialogModel;
                // The confirm and dismiss buttons use the same captured model, transaction and
                // state, and differ only by their last argument, 0 or 1.
                ComposableBlock confirmButton = ComposeSupport.rememberLambda(1396281095,
                        new py0(dialogModel = restartModel, snackbarTx, transactionState, 0), composer);
                ComposableBlock dismissButton = ComposeSupport.rememberLambda(-325721591,
                        new py0(dialogModel, snackbarTx, transactionState, 1), composer);
                ComposableBlock dialogTitle = ComposeSupport.rememberLambda(-2047724277, new PaymentLabelContent(pageTextPrimary, 12),
                        composer);
                ComposableBlock dialogText = ComposeSupport.rememberLambda(-761241972, new PaymentLabelContent(pageTextSecondary, 13),
                        composer);
                restartModel = dialogModel;
                // dialogColor, the surface colour for the current theme, is passed as the dialog's
                // container colour.
                SurfaceWidgets.alertDialog(onTap, confirmButton, null, dismissButton, null, dialogTitle, dialogText, null,
                        dialogColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
            } else {
                composer.startReplaceGroup(-1790016888);
            }
            composer.end(false);
            // The error dialog is driven by uiState's error field and is independent of the
            // transaction dialog above. Its dismiss object, built with 2, is rebuilt only when the
            // model instance changes.
            if (((CreditUiState) state.getValue()).error != null) {
                composer.startReplaceGroup(-1776675139);
                String messageToShow = ((CreditUiState) state.getValue()).error;
                messageToShow.getClass();
                boolean capturedViewModel3 = composer.changedInstance(restartModel);
                Object finalRef2 = composer.rememberedValue();
                if (capturedViewModel3 || finalRef2 == empty) {
                    finalRef2 = new CreditViewModelAction(restartModel, 2);
                    composer.updateRememberedValue(finalRef2);
                }
                ErrorDialogs.errorDialog(messageToShow, (ClickAction) finalRef2, composer, 0);
            } else {
                composer.startReplaceGroup(-1790016888);
            }
            composer.end(false);
            // message is dispatched by type, and by source for both success and error. A source of
            // "number_purchase" shows the number purchase dialogs. Any other source shows
            // infoBanner.
            UiMessage result = ((CreditUiState) state.getValue()).message;
            if (result instanceof SuccessMessage) {
                composer.startReplaceGroup(-1776347128);
                SuccessMessage successResult = (SuccessMessage) result;
                if (UntypedValueDecoder.areEqual(successResult.source, "number_purchase")) {
                    composer.startReplaceGroup(-1776294304);
                    boolean finalViewModel = composer.changedInstance(restartModel);
                    Object start = composer.rememberedValue();
                    if (finalViewModel || start == empty) {
                        start = new CreditViewModelAction(restartModel, 3);
                        composer.updateRememberedValue(start);
                    }
                    // The success dialog gets two empty strings and an object built from the model
                    // with 3 as its action.
                    NumberPurchaseDialogs.success("", "", (ClickAction) start, composer, 54);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1775996673);
                    String successMsg = successResult.text;
                    boolean selectedTabValue = composer.changedInstance(restartModel);
                    Object tabChanged = composer.rememberedValue();
                    if (selectedTabValue || tabChanged == empty) {
                        tabChanged = new CreditViewModelAction(restartModel, 6);
                        composer.updateRememberedValue(tabChanged);
                    }
                    // infoBanner is passed true for success and 6 as its changed flags, which
                    // marks its slot 0 with both bits 1 and 2 set.
                    infoBanner(successMsg, true, (ClickAction) tabChanged, composer, 6);
                    composer.end(false);
                }
                composer.end(false);
            } else if (result instanceof ErrorMessage) {
                composer.startReplaceGroup(-1775701026);
                ErrorMessage errorResult = (ErrorMessage) result;
                String errorMessage = errorResult.text;
                if (UntypedValueDecoder.areEqual(errorResult.source, "number_purchase")) {
                    composer.startReplaceGroup(-1775648171);
                    boolean capturedMessage = composer.changedInstance(restartModel);
                    Object channel = composer.rememberedValue();
                    if (capturedMessage || channel == empty) {
                        channel = new CreditViewModelAction(restartModel, 0);
                        composer.updateRememberedValue(channel);
                    }
                    // The number purchase failure dialog shows the error text with an empty second
                    // string.
                    NumberPurchaseDialogs.failure(errorMessage, "", (ClickAction) channel, composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1775340000);
                    boolean stringIdentifier = composer.changedInstance(restartModel);
                    Object symbolObj = composer.rememberedValue();
                    if (stringIdentifier || symbolObj == empty) {
                        symbolObj = new CreditViewModelAction(restartModel, 1);
                        composer.updateRememberedValue(symbolObj);
                    }
                    infoBanner(errorMessage, false, (ClickAction) symbolObj, composer, 6);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // A null message opens and closes an empty group. Any other message type throws.
                if (result != null) {
                    throw ComposeSupport.invalidBranch(-1858418940, composer, false);
                }
                composer.startReplaceGroup(-1858376290);
                composer.end(false);
            }
        } else {
            // On the skip path the incoming viewModel is kept, so the restart block still receives
            // a model.
            composer.skipToGroupEnd();
            restartModel = viewModel;
        }
        RestartScope snackbar = composer.endRestartGroup();
        if (snackbar != null) {
            // The restart block gets the model actually used and the caller's changed, so a
            // restart that does not set bit 0 resolves the model again through the owner.
            snackbar.updateBlock = new CreditScreenRestart(restartModel, changed);
        }
    }

    /**
     * Draws one equal-width tab for each UsageType constant, each with a label and a 2-high
     * underline. The selected tab uses the accent colour for its label and underline, the others a
     * secondary label and a transparent underline.
     */
    public static final void tabRow(UsageType selectedTab, Function1 onTabClick, ComposeScope scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(869448376);
        // Only selectedTab is compared, by its ordinal. onTabClick's slot bits come only from the
        // caller's changed, and the mask 0x13 equals 18 only when both slots read as unchanged and
        // bit 0 is clear.
        int dirty = (composer.changedInt(selectedTab.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean isDark = (Boolean) composer.consume(DarkThemeLocal.key);
            long pillPrimary = isDark ? ColorTokensAlt.accentDark : ColorTokensAlt.accentLight;
            long selectedTextColor = isDark ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            long indicatorColor = ((CallSettingsColors) composer.consume(AccentColors.key)).outline;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ClickableModifier tabRowBase = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // The draw object for the row is rebuilt only when the outline colour's remembered
            // value changes. The same remembered-value comparison is reused for each tab's click
            // object below.
            boolean colorChanged = composer.changedLong(indicatorColor);
            Object changes = composer.rememberedValue();
            Object cursor = ComposeDefaults.EMPTY;
            if (colorChanged || changes == cursor) {
                changes = new my0(indicatorColor);
                composer.updateRememberedValue(changes);
            }
            ClickableModifier m3Content = androidx.compose.ui.draw.a.a(tabRowBase, (Function1) changes);
            RowPolicy maybeParentData = RowContainer.policy(LayoutHelpers.arrangementStart, ThemeDefaults.top,
                    composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, m3Content);
            UiNode.companion.getClass();
            NodeFactory rowFactory = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, maybeParentData);
            NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, clickableModifier);
            // A replace group wraps the loop, so adding or removing UsageType constants changes
            // only the contents of this group.
            composer.startReplaceGroup(-1898875875);
            EnumEntryList entries = UsageType.entries;
            entries.getClass();
            // Tabs appear in the declaration order of the UsageType entries.
            EntryIterator tabs = new EntryIterator(entries, 0);
            while (tabs.hasNext()) {
                UsageType tab = (UsageType) tabs.next();
                int isSelected;
                if (selectedTab == tab) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                // Each tab column has weight 1, so N constants split the row into N equal parts.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                boolean tabChanged = composer.changedInt(tab.ordinal());
                Object onClick = composer.rememberedValue();
                // Each tab's click object is remembered by that tab's ordinal and built from
                // onTabClick and the tab.
                if (tabChanged || onClick == cursor) {
                    onClick = new n55(14, onTabClick, tab);
                    composer.updateRememberedValue(onClick);
                }
                ClickableModifier tabModifier = androidx.compose.foundation.a.f(element, false, null,
                        (ClickAction) onClick, 7);
                HorizontalAlign centerHorizontally = ThemeDefaults.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnContainer.policy(LayoutHelpers.arrangementTop, centerHorizontally,
                        composer, 48);
                int tabKeyHash = composer.compoundKeyHash;
                LocalMap tabLocalMap = composer.currentLocalMap();
                ClickableModifier tabMaterialized = LayoutHelpers.materialize(composer, tabModifier);
                UiNode.companion.getClass();
                NodeFactory tabFactory = UiNodeCompanion.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter publisherFactory = UiNodeCompanion.measurePolicySetter;
                NodeUpdater.set(composer, publisherFactory, columnPolicy);
                NodeSetter subscriberFactory = UiNodeCompanion.localMapSetter;
                NodeUpdater.set(composer, subscriberFactory, tabLocalMap);
                NodeSetter tabUpdateNode = UiNodeCompanion.keyHashSetter;
                if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.updateKeyHash(tabKeyHash, composer, tabKeyHash, tabUpdateNode);
                }
                NodeSetter setCompositeKeyHash = UiNodeCompanion.modifierSetter;
                NodeUpdater.set(composer, setCompositeKeyHash, tabMaterialized);
                // The label box's padding call depends on selection: 16 for the selected tab and
                // 16.5 for the others.
                ClickableModifier labelModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.layout.d.e(modifier, 1.0F), 0.0F,
                        isSelected != 0 ? 16.0F : 16.5F, 1);
                BoxPolicy labelPolicy = BoxContainer.policy(ThemeDefaults.center, false);
                int labelKeyHash = composer.compoundKeyHash;
                LocalMap labelLocalMap = composer.currentLocalMap();
                ClickableModifier labelMaterialized = LayoutHelpers.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, publisherFactory, labelPolicy);
                NodeUpdater.set(composer, subscriberFactory, labelLocalMap);
                if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), labelKeyHash)) {
                    ComposeHelpers.updateKeyHash(labelKeyHash, composer, labelKeyHash, tabUpdateNode);
                }
                NodeUpdater.set(composer, setCompositeKeyHash, labelMaterialized);
                // The label is the constant's name() exactly as declared, so renaming a constant
                // changes the text shown.
                String tabName = tab.name();
                long labelColor = isSelected != 0 ? pillPrimary : selectedTextColor;
                FontWeightSpec weight = isSelected != 0 ? FontWeightSpec.semiBold : FontWeightSpec.medium;
                TextViews.text(tabName, null, labelColor, TextUnits.sp(14), null, weight, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131026);
                composer.end(true);
                // The underline is a full-width box 2 high, filled with the accent colour only
                // under the selected tab.
                BoxContainer.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(
                        androidx.compose.foundation.layout.d.e(modifier, 1.0F), 2.0F),
                        isSelected != 0 ? pillPrimary : ColorPalette.transparent, ShapePresets.rectangle), composer, 0);
                // Closes the tab column. The end(false) and end(true) after the loop close the
                // replace group and the row.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope g = composer.endRestartGroup();
        if (g != null) {
            g.updateBlock = new l7(selectedTab, changed, 11, onTabClick);
        }
    }

    /**
     * Draws title centred in a padded full-width box, using the secondary text colour for the
     * current theme.
     */
    public static final void sectionTitle(String title, ComposeScope scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-93761726);
        // title is never compared here, so the skip decision rests entirely on the caller's
        // changed bits.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long labelColor = ((Boolean) composer.consume(DarkThemeLocal.key)).booleanValue()
                    ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            ClickableModifier modifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.d.e(EmptyModifier.INSTANCE, 1.0F), 24.0F);
            BoxPolicy boxPolicy = BoxContainer.policy(ThemeDefaults.center, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ClickableModifier clickableModifier = LayoutHelpers.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory f = UiNodeCompanion.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(f);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeCompanion.measurePolicySetter, boxPolicy);
            NodeUpdater.set(composer, UiNodeCompanion.localMapSetter, localMap);
            NodeSetter updateNode = UiNodeCompanion.keyHashSetter;
            if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, updateNode);
            }
            NodeUpdater.set(composer, UiNodeCompanion.modifierSetter, clickableModifier);
            // The text is passed a size of 0L and an alignment built from 3. The 6 passed as flags
            // marks title's slot with both bits 1 and 2 set.
            TextViews.text(title, null, labelColor, 0L,
                    null, null, null, 0L, new TextAlignValue(3),
                    0L, 0, false, 0, 0, null, composer, 6,
                    0, 130554);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope g = composer.endRestartGroup();
        if (g != null) {
            g.updateBlock = new ub0(title, changed, 8);
        }
    }

    /**
     * Shows a dialog holding a message. gradientEnd carries the text, msg selects success or
     * failure styling, text is the dismiss action, isSuccess is the composer scope and $composer
     * holds the caller's change flags.
     */
    public static final void infoBanner(
            final String gradientEnd, final boolean msg, final ClickAction text, ComposeScope isSuccess, int $composer
    ) {
        ComposeContext isFailure = (ComposeContext) isSuccess;
        isFailure.startRestartGroup(787148957);
        // gradientEnd is read into slot 1 (32 or 16) and text into slot 2 (256 or 128). msg is
        // never compared, so slot 0 comes only from the caller's flags, such as the 6 passed by
        // creditScreen.
        int $dirty = (isFailure.changed(gradientEnd) ? 32 : 16) | $composer | (isFailure.changedInstance(text) ? 256 : 128);
        // The mask 0x93 checks bit 0 and the low bits of slots 0 to 2, and equals 146 only when
        // all three read as unchanged and bit 0 is clear.
        if (isFailure.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean isDarkTheme = (Boolean) isFailure.consume(DarkThemeLocal.key);
            long gradientStart = isDarkTheme ? ColorTokens.cardDark : ColorTokens.cardLight;
            long successCardColor = isDarkTheme ? ColorTokens.textPrimaryDark : ColorTokens.textPrimaryLight;
            long cardBorderColor = isDarkTheme ? ColorTokens.textSecondaryDark : ColorTokens.textSecondaryLight;
            // Success uses the success colour token. Failure uses a fixed ARGB literal instead of
            // the error token.
            long foregroundColor = msg ? TextColorTokens.success : UntypedValueDecoder.color(4292617766L);
            // text is both the dialog's first argument and a capture of the content lambda. $dirty
            // >> 6 & 0xe moves text's slot 2 to slot 0, so a changed text (256) arrives as 4.
            DialogSupport.dialog(text, null, ComposeSupport.rememberLambda(-216670490,
                    new ry0(gradientStart, foregroundColor, msg, successCardColor, gradientEnd, cardBorderColor, text),
                    isFailure), isFailure, ($dirty >> 6 & 0xe) | 0x180, 2);
        } else {
            isFailure.skipToGroupEnd();
        }
        RestartScope scope = isFailure.endRestartGroup();
        if (scope != null) {
            // The restart block receives msg, the text, the action and the original $composer
            // flags.
            scope.updateBlock = new a4(msg, gradientEnd, text, $composer);
        }
    }
}
