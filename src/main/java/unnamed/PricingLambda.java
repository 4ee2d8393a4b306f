/*
 * One composable lambda class serving three screens, chosen by the constructor used and stored in
 * variant. Variant 0 draws a success panel, 1 a purchase-failure panel, and 2 a pricing card
 * inside a lazy list item. The untyped fields value and extra carry each variant's payload (detail
 * text and click action, or NumberPricing and a map) and are cast back in invoke, so each
 * constructor must stay paired with its switch branch. Variants 0 and 1 emit a centred column
 * holding a coloured circle with a glyph, a title, optional texts and a button bound to the click
 * action.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;

import com.teldaren.app.data.models.NumberPricing;

import kotlin.Unit;

import java.util.Map;

public final class PricingLambda implements ComposableFunction0 {
    /**
     * Set to 0, 1 or 2 by the constructors; the default branch of invoke handles 2.
     */
    public final int variant;
    /**
     * Title colour in variants 0 and 1; in variant 2 it feeds the card colours instead.
     */
    public final long textColor;
    /**
     * Detail string for variants 0 and 1, NumberPricing for variant 2.
     */
    public final Object value;
    /**
     * ClickAction for variants 0 and 1, a Map for variant 2.
     */
    public final Object extra;
    public final String message;
    public final long messageColor;

    /**
     * Failure panel (variant 1). It differs from the success constructor only in the order of the
     * String detail and long messageColor parameters, so swapping those arguments selects the
     * other panel.
     */
    public PricingLambda(long textColor, String message, long messageColor, String detail, ClickAction onClick) {
        this.variant = 1;
        this.textColor = textColor;
        this.message = message;
        this.messageColor = messageColor;
        this.value = detail;
        this.extra = onClick;
    }

    /**
     * Success panel (variant 0).
     */
    public PricingLambda(long textColor, String message, String detail, long messageColor, ClickAction onClick) {
        this.variant = 0;
        this.textColor = textColor;
        this.message = message;
        this.value = detail;
        this.messageColor = messageColor;
        this.extra = onClick;
    }

    /**
     * Pricing card (variant 2) for a lazy list item.
     */
    public PricingLambda(long textColor, NumberPricing numberPricing, Map map, String message, long messageColor) {
        this.variant = 2;
        this.textColor = textColor;
        this.value = numberPricing;
        this.extra = map;
        this.message = message;
        this.messageColor = messageColor;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object extraArg = this.extra;
        Object valueArg = this.value;
        switch (variant) {
            case 0: {
                String detail = (String) valueArg;
                ClickAction onClick = (ClickAction) extraArg;
                EmbeddedLayoutState layoutState = (EmbeddedLayoutState) receiver;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                // The composer decides from the change flags whether this group must run; when it
                // need not, it skips to the group's end and keeps the previous output.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ClickableModifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 32.0f);
                    InkTags horizontalAlignment = ThemeDefaults.centerHorizontally;
                    // Children of the column are spaced 12 apart and centred horizontally.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, ArrangementAlignments.spacingAlignment), horizontalAlignment, composer, 54);
                    int columnKeyHash = composer.compoundKeyHash;
                    Input columnLocals = composer.currentLocals();
                    ClickableModifier columnMaterialized = LayoutHelpers.materializeModifier(composer, columnModifier);
                    NodeFactory nodeFactory = ComposeNodeSetters.factory;
                    composer.startNode();
                    // First composition creates the layout node; recomposition reuses the existing
                    // node and only updates it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeNodeSetters.setLocals, columnLocals);
                    NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Helpers.setIntAndPut(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, columnMaterialized);
                    // The circle is clipped to the circle shape and filled with the accent colour,
                    // and the box policy centres its glyph.
                    ClickableModifier circleModifier = ModifierClip.clip(androidx.compose.foundation.layout.d.o(modifier, 72.0f), DividerDefaults.circleShape);
                    long accentColor = AppColors.accent;
                    ClickableModifier circleBackground = androidx.compose.foundation.a.b(circleModifier, accentColor, BackIcons.rectangleShape);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ThemeDefaults.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    Input boxLocals = composer.currentLocals();
                    ClickableModifier boxMaterialized = LayoutHelpers.materializeModifier(composer, circleBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, ComposeNodeSetters.setLocals, boxLocals);
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        Helpers.setIntAndPut(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, boxMaterialized);
                    TextFieldDefaults.text("✓", null, ColorPalette.white, ColorUtils.sp(38), null, TextStyleDefaults.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    // Closes the circle's node before the title is emitted into the column.
                    ConcatStringFinisher.endNodeWithSpacer(composer, true, modifier, 4.0f, composer);
                    TextFieldDefaults.text("Number Activated!", null, this.textColor, ColorUtils.sp(20), null, TextStyleDefaults.bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514);
                    String message = this.message;
                    // Each optional text sits in a replaceable group with its own key per branch.
                    // Both branches end the group, so the group structure stays balanced whether
                    // or not the text is shown.
                    if (!StringTruncator.isBlank(message)) {
                        composer.startReplaceGroup(-1829622160);
                        TextFieldDefaults.text(message, null, AppColors.textPrimary, ColorUtils.sp(18), null, TextStyleDefaults.bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130514);
                    } else {
                        composer.startReplaceGroup(-1833104855);
                    }
                    composer.endGroup(false);
                    // Detail appears only when non-blank, in messageColor at 13sp.
                    if (!StringTruncator.isBlank(detail)) {
                        composer.startReplaceGroup(-1829265908);
                        TextFieldDefaults.text(detail, null, this.messageColor, ColorUtils.sp(13), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                    } else {
                        composer.startReplaceGroup(-1833104855);
                    }
                    composer.endGroup(false);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0f));
                    ClickableModifier buttonModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 48.0f);
                    ButtonColorSet buttonColors = ButtonColorDefaults.colors(accentColor, 0L, 0L, 0L, composer, 14);
                    // The button takes the accent colour and calls onClick; its label comes from
                    // activatedButtonContent.
                    ButtonLayout.button(onClick, buttonModifier, false, DividerDefaults.roundedShape(24.0f), buttonColors, null, null, null, EditTextHelperBase.activatedButtonContent, composer, 805306416, 484);
                    // Ends the column node opened at the start of this branch.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                String detail = (String) valueArg;
                ClickAction onClick = (ClickAction) extraArg;
                EmbeddedLayoutState layoutState = (EmbeddedLayoutState) receiver;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ClickableModifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 32.0f);
                    InkTags horizontalAlignment = ThemeDefaults.centerHorizontally;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, ArrangementAlignments.spacingAlignment), horizontalAlignment, composer, 54);
                    int columnKeyHash = composer.compoundKeyHash;
                    Input columnLocals = composer.currentLocals();
                    ClickableModifier columnMaterialized = LayoutHelpers.materializeModifier(composer, columnModifier);
                    NodeFactory nodeFactory = ComposeNodeSetters.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeNodeSetters.setLocals, columnLocals);
                    NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Helpers.setIntAndPut(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, columnMaterialized);
                    ClickableModifier circleModifier = ModifierClip.clip(androidx.compose.foundation.layout.d.o(modifier, 72.0f), DividerDefaults.circleShape);
                    // Mirrors the success panel but uses the error colour for the circle and the
                    // button.
                    long errorColor = ErrorColors.error;
                    ClickableModifier circleBackground = androidx.compose.foundation.a.b(circleModifier, errorColor, BackIcons.rectangleShape);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ThemeDefaults.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    Input boxLocals = composer.currentLocals();
                    ClickableModifier boxMaterialized = LayoutHelpers.materializeModifier(composer, circleBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, ComposeNodeSetters.setLocals, boxLocals);
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        Helpers.setIntAndPut(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, ComposeNodeSetters.setModifier, boxMaterialized);
                    TextFieldDefaults.text("✕", null, ColorPalette.white, ColorUtils.sp(38), null, TextStyleDefaults.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                    ConcatStringFinisher.endNodeWithSpacer(composer, true, modifier, 4.0f, composer);
                    TextFieldDefaults.text("Purchase Failed", null, this.textColor, ColorUtils.sp(20), null, TextStyleDefaults.bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130514);
                    String message = this.message;
                    long messageColor = this.messageColor;
                    // Unlike variant 0, the message is always shown here, in messageColor at 13sp
                    // and not bold.
                    TextFieldDefaults.text(message, null, messageColor, ColorUtils.sp(13), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                    if (!StringTruncator.isBlank(detail)) {
                        composer.startReplaceGroup(1581771798);
                        // The optional detail uses the message colour at 60% alpha, one size
                        // smaller than the message.
                        TextFieldDefaults.text(detail, null, ColorPalette.withAlpha(messageColor, 0.6f), ColorUtils.sp(12), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                    } else {
                        composer.startReplaceGroup(1574670566);
                    }
                    composer.endGroup(false);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0f));
                    ClickableModifier buttonModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 48.0f);
                    ButtonColorSet buttonColors = ButtonColorDefaults.colors(errorColor, 0L, 0L, 0L, composer, 14);
                    // The label here comes from failedButtonContent.
                    ButtonLayout.button(onClick, buttonModifier, false, DividerDefaults.roundedShape(24.0f), buttonColors, null, null, null, EditTextHelperBase.failedButtonContent, composer, 805306416, 484);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                NumberPricing numberPricing = (NumberPricing) valueArg;
                Map map = (Map) extraArg;
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                ComposeScope scope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders a card with rounded corners of 12 whose colours derive from
                    // textColor. Its body is PricingDetailsContent, fed with the pricing, the map,
                    // the message and messageColor.
                    IconComposables.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), DividerDefaults.roundedShape(12.0f), ComposableLambdas.cardColors(this.textColor, composer, 0), null, null, ComposableLambdas.composableLambda(-1999797902, new PricingDetailsContent(numberPricing, map, this.message, this.messageColor), composer), composer, 196614, 24);
                }
                return unit;
            }
        }
    }
}
