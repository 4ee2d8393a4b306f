/*
 * Builds a renew-subscription panel as a Compose lambda that takes a composer and change flags.
 * Variant 0 draws a full-width container whose content is a copy of this object with variant 1,
 * and any other variant lays out the panel itself. The body stacks three resource strings, then
 * two option cards highlighted by comparing planState with 1 and 12, an optional note, and a row
 * of two buttons. Clicks go to remembered handlers built from planState, quantityState and
 * onSelect. Every node and group opened in invoke is closed in reverse order before it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.callnow.me.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.numbers.BinaryFunction;
import unnamed.numbers.SpacingAlignment;
import unnamed.numbers.LayoutParams;
import unnamed.numbers.ColumnLayoutPolicy;
import unnamed.numbers.RowLayoutPolicy;
import unnamed.numbers.ColumnPolicies;
import unnamed.numbers.RowPolicies;
import unnamed.numbers.ComposeNode;
import unnamed.numbers.ComposeNodeKeys;
import unnamed.numbers.Helpers;
import unnamed.numbers.Equality;
import unnamed.numbers.Checks;
import unnamed.numbers.StringResources;
import unnamed.numbers.TextAppearance;
import unnamed.numbers.SearchState;
import unnamed.numbers.CompositionKey;
import unnamed.numbers.SearchStateKey;
import unnamed.numbers.TextStyleDefaults;
import unnamed.numbers.TextFieldDefaults;
import unnamed.numbers.DpUtils;
import unnamed.numbers.CallSettingsStyle;
import unnamed.numbers.ColorPalette;
import unnamed.numbers.Insets;
import unnamed.numbers.ButtonPresets;
import unnamed.numbers.BorderStyle;
import unnamed.numbers.CloseIcons;
import unnamed.numbers.Dividers;
import unnamed.numbers.Buttons;
import unnamed.numbers.StateClick;
import unnamed.numbers.SelectionLambda;
import unnamed.numbers.ContentLambda;
import unnamed.numbers.DelegatingThunk;

/**
 * One class serves both composable lambdas: variant picks which body invoke runs, and the
 * remaining fields are read only by the non-zero branch or copied into it.
 */
public final class RenewSubscriptionContent implements BinaryFunction {
    /**
     * 0 selects the wrapper branch; every other value runs the panel body.
     */
    public final int variant;
    public final String subtitle;
    /**
     * Holds the chosen option as an Integer: 1 highlights the first card, 12 the second, and null
     * highlights neither and keeps the trailing button disabled.
     */
    public final MutableState planState;
    public final int firstOption;
    public final int secondOption;
    /**
     * True turns off both bottom buttons.
     */
    public final boolean disabled;
    /**
     * Passed with planState into the trailing button's handler; when this reference changes, that
     * handler is rebuilt.
     */
    public final Function1 onSelect;
    /**
     * Read only to build the leading button's click handler.
     */
    public final MutableState quantityState;

    /**
     * Variant comes last in the parameter list but is stored first; the wrapper branch passes 1 as
     * this final argument to build the body.
     */
    public RenewSubscriptionContent(String str, MutableState mutableState, int i, int i2, boolean z, Function1 function1, MutableState mutableState2, int i3) {
        this.variant = i3;
        this.subtitle = str;
        this.planState = mutableState;
        this.firstOption = i;
        this.secondOption = i2;
        this.disabled = z;
        this.onSelect = function1;
        this.quantityState = mutableState2;
    }

    /**
     * Receives the composer as obj and the packed change flags as obj2, and returns Unit in both
     * branches. shouldCompose is false only when the low two flag bits equal 2; together with bit
     * 0 it goes to shouldExecute, and when that refuses, skipToGroupEnd keeps the earlier output.
     * Example: flags 2 give shouldCompose false, flags 3 give true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier boxModifier = EmptyModifier.EMPTY;
        switch (variant) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope;
                if (scope.shouldExecute(intValue & 1, shouldCompose)) {
                    // The container uses the spec from DividerDefaults.thickness(24.0f) and the
                    // primary color read from the CallSettingsStyle local.
                    DividerSpec thickness = DividerDefaults.thickness(24.0f);
                    long primary = ((CallSettingsColors) scope.consume(CallSettingsStyle.KEY)).primary;
                    // The content lambda is a fresh copy with variant 1, so the panel body renders
                    // inside this container; the fixed key passed to composableLambda lets the
                    // composer match it across recompositions.
                    Dividers.divider(androidx.compose.foundation.layout.d.e(boxModifier, 1.0f), thickness, primary, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.composableLambda(2007910896, new RenewSubscriptionContent(this.subtitle, this.planState, this.firstOption, this.secondOption, this.disabled, this.onSelect, this.quantityState, 1),
                            scope), scope, 12582918, 120);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                SpacingAlignment alignment = SpacingAlignment.DEFAULT;
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope2;
                if (scope.shouldExecute(changedBit, shouldCompose)) {
                    // Outer column: boxModifier passed through a.l with 24.0f, 24.0f spacing
                    // between children, start alignment.
                    BoxModifier paddedModifier = androidx.compose.foundation.layout.a.l(boxModifier, 24.0f);
                    LayoutParams outerSpacing = new LayoutParams(24.0f, true, alignment);
                    HorizontalAlignment start = ThemeDefaults.start;
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(outerSpacing, start, scope, 6);
                    int currentCompositeKeyHash = scope.currentCompositeKeyHash;
                    Input currentCompositionLocalMap = scope.getInput();
                    BoxModifier materialized = LayoutHelpers.materialize(scope, paddedModifier);
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.factory;
                    // Each layout node follows the same order: startNode, then createNode on first
                    // insertion or useNode to reuse the existing node, then the measure policy,
                    // local map, key hash and modifier setters, which act on the node opened here.
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(composeNodeFactory);
                    } else {
                        scope.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    NodeUpdater.set(scope, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
                    NodeUpdater.set(scope, setLocalMap, currentCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged node skips the update on recomposition.
                    if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), currentCompositeKeyHash)) {
                        Helpers.setIntAndPut(currentCompositeKeyHash, scope, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeKeys.setModifier;
                    NodeUpdater.set(scope, setModifier, materialized);
                    // Inner column with 8.0f spacing for the three texts; it is closed by the
                    // endGroup(true) after the third text.
                    ColumnLayoutPolicy columnPolicy2 = ColumnPolicies.columnPolicy(new LayoutParams(8.0f, true, alignment), start, scope, 6);
                    int currentCompositeKeyHash2 = scope.currentCompositeKeyHash;
                    Input currentCompositionLocalMap2 = scope.getInput();
                    BoxModifier materialized2 = LayoutHelpers.materialize(scope, boxModifier);
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(composeNodeFactory);
                    } else {
                        scope.useNode();
                    }
                    NodeUpdater.set(scope, setMeasurePolicy, columnPolicy2);
                    NodeUpdater.set(scope, setLocalMap, currentCompositionLocalMap2);
                    if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), currentCompositeKeyHash2)) {
                        Helpers.setIntAndPut(currentCompositeKeyHash2, scope, currentCompositeKeyHash2, setCompositeKeyHash);
                    }
                    NodeUpdater.set(scope, setModifier, materialized2);
                    String title = StringResources.get(scope, R.string.number_renew_subscription);
                    CompositionKey searchStateKey = SearchStateKey.KEY;
                    TextAppearance titleStyle = ((SearchState) scope.consume(searchStateKey)).titleStyle;
                    TextStyleDefaults textStyleDefaults = TextStyleDefaults.TITLE_WEIGHT;
                    TextFieldDefaults.text(title, null, DpUtils.theme(scope).titleText, 0L, null, textStyleDefaults, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, scope, 196608, 0,
                            65498);
                    String description = StringResources.get(scope, R.string.number_renew_desc);
                    TextAppearance bodyStyle = ((SearchState) scope.consume(searchStateKey)).bodyStyle;
                    TextFieldDefaults.text(description, null, DpUtils.theme(scope).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, scope, 0, 0,
                            65530);
                    // A spacer built with d.g and 4.0f sits between the description and the charge
                    // notice, in addition to the column's 8.0f spacing.
                    Spacers.spacer(scope, androidx.compose.foundation.layout.d.g(boxModifier, 4.0f));
                    String chargedDescription = StringResources.get(scope, R.string.number_renew_charged_desc);
                    TextAppearance chargedStyle = ((SearchState) scope.consume(searchStateKey)).bodyStyle;
                    TextFieldDefaults.text(chargedDescription, null, DpUtils.theme(scope).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, chargedStyle, scope, 0, 0,
                            65530);
                    // Closes the text column, so the next node becomes its sibling inside the
                    // outer column.
                    scope.endGroup(true);
                    // Column with 12.0f spacing for the two option cards.
                    ColumnLayoutPolicy columnPolicy3 = ColumnPolicies.columnPolicy(new LayoutParams(12.0f, true, alignment), start, scope, 6);
                    int currentCompositeKeyHash3 = scope.currentCompositeKeyHash;
                    Input currentCompositionLocalMap3 = scope.getInput();
                    BoxModifier materialized3 = LayoutHelpers.materialize(scope, boxModifier);
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(composeNodeFactory);
                    } else {
                        scope.useNode();
                    }
                    NodeUpdater.set(scope, setMeasurePolicy, columnPolicy3);
                    NodeUpdater.set(scope, setLocalMap, currentCompositionLocalMap3);
                    if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), currentCompositeKeyHash3)) {
                        Helpers.setIntAndPut(currentCompositeKeyHash3, scope, currentCompositeKeyHash3, setCompositeKeyHash);
                    }
                    NodeUpdater.set(scope, setModifier, materialized3);
                    MutableState mutableState = this.planState;
                    Integer firstValue = (Integer) mutableState.getValue();
                    // Example: planState holding 1 makes z true, so the first card gets
                    // selectedBackground and a 2.0f accent border; null or 12 gives cardBackground
                    // and no border.
                    boolean z = firstValue != null && firstValue.intValue() == 1;
                    DividerSpec thickness = DividerDefaults.thickness(12.0f);
                    long background;
                    if (z) {
                        // Each branch opens a group under its own key so the composer can tell
                        // which branch ran last time; the shared endGroup(false) below closes
                        // whichever one opened.
                        scope.startReplaceableGroup(-1573285420);
                        background = DpUtils.theme(scope).selectedBackground;
                    } else {
                        scope.startReplaceableGroup(-1573284165);
                        background = DpUtils.theme(scope).cardBackground;
                    }
                    scope.endGroup(false);
                    BorderStyle border;
                    if (z) {
                        // Here each branch closes its own group instead, still one open and one
                        // close per pass.
                        scope.startReplaceableGroup(-1573281726);
                        border = CloseIcons.border(DpUtils.theme(scope).accent, 2.0f);
                        scope.endGroup(false);
                    } else {
                        scope.startReplaceableGroup(-1527036240);
                        scope.endGroup(false);
                        border = null;
                    }
                    BoxModifier firstModifier = androidx.compose.foundation.layout.d.e(boxModifier, 1.0f);
                    // The click handler is created and stored only while this remembered slot is
                    // empty; later passes reuse the stored StateClick. Slots are read in call
                    // order, so adding or moving a rememberedValue call changes which stored
                    // object each read returns.
                    Object rememberedValue = scope.rememberedValue();
                    Object empty = ComposeDefaults.EMPTY;
                    if (rememberedValue == empty) {
                        rememberedValue = new StateClick(mutableState, 25);
                        scope.updateRememberedValue(rememberedValue);
                    }
                    int firstOption = this.firstOption;
                    // Card content comes from SelectionLambda built with firstOption.
                    Dividers.button((ClickHandler) rememberedValue, firstModifier, false, thickness, background, 0L, 0.0f, border, null,
                            ComposableLambdas.composableLambda(832031234, new SelectionLambda(firstOption, 26), scope), scope, 54, 740);
                    Integer secondValue = (Integer) mutableState.getValue();
                    // Same selection logic as the first card, matching the value 12 instead of 1.
                    boolean z3 = secondValue != null && secondValue.intValue() == 12;
                    DividerSpec thickness2 = DividerDefaults.thickness(12.0f);
                    long background2;
                    if (z3) {
                        scope.startReplaceableGroup(-1573228876);
                        background2 = DpUtils.theme(scope).selectedBackground;
                    } else {
                        scope.startReplaceableGroup(-1573227621);
                        background2 = DpUtils.theme(scope).cardBackground;
                    }
                    scope.endGroup(false);
                    BorderStyle border2;
                    if (z3) {
                        scope.startReplaceableGroup(-1573225214);
                        border2 = CloseIcons.border(DpUtils.theme(scope).accent, 2.0f);
                        scope.endGroup(false);
                    } else {
                        scope.startReplaceableGroup(-1525284368);
                        scope.endGroup(false);
                        border2 = null;
                    }
                    BoxModifier secondModifier = androidx.compose.foundation.layout.d.e(boxModifier, 1.0f);
                    Object rememberedValue2 = scope.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // Differs from the first card's handler only by the 26 passed to
                        // StateClick.
                        rememberedValue2 = new StateClick(mutableState, 26);
                        scope.updateRememberedValue(rememberedValue2);
                    }
                    int secondOption = this.secondOption;
                    Dividers.button((ClickHandler) rememberedValue2, secondModifier, false, thickness2, background2, 0L, 0.0f, border2, null,
                            ComposableLambdas.composableLambda(771257899, new SelectionLambda(secondOption, 27), scope), scope, 54, 740);
                    // Closes the option-card column.
                    scope.endGroup(true);
                    String str = this.subtitle;
                    // A null subtitle still opens a group, under a different key, so opens and
                    // closes stay paired; only a non-null subtitle adds the full-width note text
                    // with TextAlignment(3).
                    if (str != null) {
                        scope.startReplaceableGroup(697510665);
                        long noteColor = DpUtils.theme(scope).noteText;
                        TextAppearance noteStyle = ((SearchState) scope.consume(searchStateKey)).noteStyle;
                        TextFieldDefaults.text(str, androidx.compose.foundation.layout.d.e(boxModifier, 1.0f), noteColor, 0L, null, null, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, noteStyle, scope, 48, 0, 65016);
                    } else {
                        scope.startReplaceableGroup(670258472);
                    }
                    scope.endGroup(false);
                    BoxModifier rowModifier = androidx.compose.foundation.layout.d.e(boxModifier, 1.0f);
                    // Full-width row with 12.0f spacing and top alignment for the two bottom
                    // buttons.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new LayoutParams(12.0f, true, alignment), ThemeDefaults.top, scope, 6);
                    int currentCompositeKeyHash4 = scope.currentCompositeKeyHash;
                    Input currentCompositionLocalMap4 = scope.getInput();
                    BoxModifier materialized4 = LayoutHelpers.materialize(scope, rowModifier);
                    scope.startNode();
                    if (scope.inserting) {
                        scope.createNode(composeNodeFactory);
                    } else {
                        scope.useNode();
                    }
                    NodeUpdater.set(scope, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(scope, setLocalMap, currentCompositionLocalMap4);
                    if (scope.inserting || !Equality.areEqual(scope.rememberedValue(), currentCompositeKeyHash4)) {
                        Helpers.setIntAndPut(currentCompositeKeyHash4, scope, currentCompositeKeyHash4, setCompositeKeyHash);
                    }
                    NodeUpdater.set(scope, setModifier, materialized4);
                    boolean disabled = this.disabled;
                    // The leading button's enabled state depends only on disabled, not on
                    // planState.
                    boolean z5 = !disabled;
                    DividerSpec thickness3 = DividerDefaults.thickness(12.0f);
                    Insets contentPadding = ButtonPresets.CONTENT_PADDING;
                    long containerColor = DpUtils.theme(scope).cardBackground;
                    long contentColor = DpUtils.theme(scope).secondaryText;
                    long transparent = ColorPalette.TRANSPARENT;
                    CallSettingsColors colors = (CallSettingsColors) scope.consume(CallSettingsStyle.KEY);
                    // Default button colors are built once and cached on the color scheme.
                    ButtonColorSet defaultColors = colors.cachedButtonColors;
                    if (defaultColors == null) {
                        // Built from colorOf entries 32 and 15, plus entry 18 at 0.12f and again
                        // at 0.38f alpha, then stored on colors for later passes.
                        defaultColors = new ButtonColorSet(CallSettingsStyle.colorOf(colors, 32), CallSettingsStyle.colorOf(colors, 15), ColorPalette.withAlpha(CallSettingsStyle.colorOf(colors, 18), 0.12f),
                                ColorPalette.withAlpha(CallSettingsStyle.colorOf(colors, 18), 0.38f));
                        colors.cachedButtonColors = defaultColors;
                    }
                    // Only the copy is used: the container becomes cardBackground, the content
                    // secondaryText, and the two alpha-reduced slots become TRANSPARENT.
                    ButtonColorSet buttonColors = defaultColors.copy(containerColor, contentColor, transparent, transparent);
                    // A weight must be positive or throwIllegalArgument runs, and weights above
                    // Float.MAX_VALUE are clamped. With 1.0f here and 1.2f below, the row space
                    // left after the 12.0f gap splits 1/2.2 and 1.2/2.2, about 45% and 55%.
                    if (!(1.0f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weighted element, with fill set to true, gets 48.0f through d.g.
                    BoxModifier leadingModifier = androidx.compose.foundation.layout.d.g(new LayoutWeightElement(1.0f > Float.MAX_VALUE
                            ? Float.MAX_VALUE : 1.0f, true), 48.0f);
                    Object rememberedValue3 = scope.rememberedValue();
                    if (rememberedValue3 == empty) {
                        // Remembered once like the card handlers, but built from quantityState.
                        rememberedValue3 = new StateClick(this.quantityState, 27);
                        scope.updateRememberedValue(rememberedValue3);
                    }
                    Buttons.primary((ClickHandler) rememberedValue3, leadingModifier, z5, thickness3, buttonColors, null, null, scope, 805306374);
                    // The trailing button needs both a chosen plan and disabled false: planState 1
                    // with disabled false enables it, while a null planState disables it.
                    boolean z6 = (Integer) mutableState.getValue() != null && !disabled;
                    DividerSpec thickness4 = DividerDefaults.thickness(12.0f);
                    if (!(1.2f > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    BoxModifier trailingModifier = androidx.compose.foundation.layout.d.g(new LayoutWeightElement(1.2f > Float.MAX_VALUE
                            ? Float.MAX_VALUE : 1.2f, true), 48.0f);
                    Function1 function1 = this.onSelect;
                    // changed(function1) runs on every pass before rememberedValue; when onSelect
                    // differs, the DelegatingThunk is rebuilt so clicks reach the current
                    // callback.
                    boolean changed = scope.changed(function1);
                    Object rememberedValue4 = scope.rememberedValue();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new DelegatingThunk(26, mutableState, function1);
                        scope.updateRememberedValue(rememberedValue4);
                    }
                    // Button content comes from ContentLambda, which receives disabled, both
                    // options and planState.
                    Buttons.secondary((ClickHandler) rememberedValue4, trailingModifier, z6, thickness4, null, null, null, null,
                            ComposableLambdas.composableLambda(827211366, new ContentLambda(disabled, firstOption, secondOption, mutableState), scope), scope, 805306368, 496);
                    // Closes the button row, then the outer column opened by the first startNode.
                    scope.endGroup(true);
                    scope.endGroup(true);
                } else {
                    scope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
