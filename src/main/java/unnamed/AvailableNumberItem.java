/*
 * Renders one available phone number as a composed list entry: an outer padded node holds a
 * weighted inner node with the number and an optional detail line, then a node with the monthly
 * price and an arrow glyph. The runtime calls invoke with the composer in the second argument and
 * change flags in the third. When the composer allows skipping, the whole body is skipped. Each
 * node is emitted in the same order: start it, create or reuse it, set the measure policy, locals,
 * key hash and modifier, emit its children, then end its group.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.AvailableNumber;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the number record and two text colors; the primary color is used for the phone number and
 * the secondary color for the detail line and the arrow.
 */
public final class AvailableNumberItem implements ItemContentFunction {
    public final AvailableNumber number;
    public final long primaryColor;
    public final long secondaryColor;

    public AvailableNumberItem(final AvailableNumber number, final long primaryColor, final long secondaryColor) {
        this.number = number;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object contentLayoutDetails, Object screenMeasurements, Object groupedGestures) {
        final ComposeScope composeScope = (ComposeScope)screenMeasurements;
        // The third argument is the change bitmask; for example, a value of 16 makes changedInputs
        // false and forced 0, so shouldExecute may let the body be skipped.
        final int changed = ((Number)groupedGestures).intValue();
        final SpacingAlignment centerVertically = SpacingAlignment.CENTER_VERTICALLY;
        final VerticalAlignment contentLayout = ThemeDefaults.contentLayout;
        // runs unless nothing changed and the composer allows skipping
        final boolean changedInputs = (changed & 0x11) != 16;
        final int forced = changed & 1;
        final ContentLayoutDetails composer = (ContentLayoutDetails)composeScope;
        if (composer.shouldExecute(forced, changedInputs)) {
            final EmptyModifier clickableModifier = EmptyModifier.EMPTY;
            final UiModifier paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(clickableModifier, 1.0f), 20.0f, 16.0f);
            final RowPolicy rememberMeasurePolicy = MeasurePolicies.rememberMeasurePolicy(LayoutHelpers.alignment, contentLayout, composer, 54);
            final int rowHash = composer.compoundKeyHash;
            final LocalMap rowLocals = composer.currentLocals();
            final UiModifier applyModifier = LayoutHelpers.applyModifier(composer, paddedModifier);
            final NodeConstructor constructor = ComposeNodeOps.constructor;
            composer.startNode();
            // On first insertion a new node is built; otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeUpdate setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rememberMeasurePolicy);
            final NodeUpdate setLocals = ComposeNodeOps.setLocals;
            NodeUpdater.set(composer, setLocals, rowLocals);
            final NodeUpdate setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on recomposition.
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), rowHash)) {
                Helpers.setIntAndPut(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            final NodeUpdate setModifier = ComposeNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, applyModifier);
            final SpacedArrangement spacedArrangement = new SpacedArrangement(4.0f, true, centerVertically);
            // A weight of 1.0 makes this inner node take the remaining width, which leaves the
            // price node at the end.
            final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            final ColumnPolicy rowMeasurePolicy = RowColumnMeasure.rowMeasurePolicy(spacedArrangement, ThemeDefaults.rowArrangement, composer, 6);
            final int columnHash = composer.compoundKeyHash;
            final LocalMap columnLocals = composer.currentLocals();
            final UiModifier applyModifier2 = LayoutHelpers.applyModifier(composer, layoutWeightElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.setIntAndPut(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, applyModifier2);
            final String phoneNumber = this.number.getPhoneNumberValue();
            TextViews.text(phoneNumber, null, this.primaryColor, TextUnits.toColor(16), null, TextStyleDefaults.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Blank parts are dropped before joining; for example, region "West", a blank state
            // and type "Local" give "West • Local".
            final String[] array = { this.number.getRegionValue(), this.number.getStateValue(), this.number.getTypeValue() };
            final Iterable iterable = ArrayUtil.toIterable(array);
            final ArrayList<Object> list = new ArrayList<>();
            for (final Object next : iterable) {
                if (!StringChecks.isBlank((String)next)) {
                    list.add(next);
                }
            }
            // The two branches open groups with different keys, so the composer can tell the
            // layout with a detail line from the one without; the endGroup after the branch closes
            // whichever was opened.
            if (!list.isEmpty()) {
                composer.startGroup(-1469546394);
                TextViews.text(CollectionUtilsKt.joinToString(list, " • ", null, null, null, 62), null, this.secondaryColor, TextUnits.toColor(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            else {
                composer.startGroup(-1520262053);
            }
            composer.endGroup(false);
            // Closes the weighted inner node; the two closing calls at the end close the price
            // node and then the outer node.
            composer.endGroup(true);
            final SpacedArrangement spacedAligned = new SpacedArrangement(12.0f, true, centerVertically);
            final RowPolicy rememberMeasurePolicy2 = MeasurePolicies.rememberMeasurePolicy(spacedAligned, contentLayout, composer, 54);
            final int priceHash = composer.compoundKeyHash;
            final LocalMap priceLocals = composer.currentLocals();
            final UiModifier applyModifier3 = LayoutHelpers.applyModifier(composer, clickableModifier);
            final NodeConstructor priceConstructor = ComposeNodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(priceConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeOps.setMeasurePolicy, rememberMeasurePolicy2);
            NodeUpdater.set(composer, ComposeNodeOps.setLocals, priceLocals);
            final NodeUpdate setPriceHash = ComposeNodeOps.setCompositeKeyHash;
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), priceHash)) {
                Helpers.setIntAndPut(priceHash, composer, priceHash, setPriceHash);
            }
            NodeUpdater.set(composer, ComposeNodeOps.setModifier, applyModifier3);
            final String monthlyCost = this.number.getMonthlyCostValue();
            String price;
            // A null or non-numeric cost shows as 1.00. A numeric cost is formatted to two
            // decimals in the default locale, so "9.5" becomes "9.50" and the text "$9.50/mo". The
            // catch handles any input that passes the pattern check but is still rejected by
            // parseDouble.
            if (monthlyCost != null) {
                Number parsed = null;
                try {
                    if (NumberPatterns.matchesDouble(monthlyCost)) {
                        parsed = Double.parseDouble(monthlyCost);
                    }
                }
                catch (NumberFormatException ignored) {
                    // unparsable cost falls back to the default price
                }
                if (parsed != null) {
                    price = String.format("%.2f", Arrays.copyOf(new Object[] { Double.valueOf(parsed.doubleValue()) }, 1));
                }
                else {
                    price = "1.00";
                }
            }
            else {
                price = "1.00";
            }
            final String priceText = ConcatStringAppender.concat("$", price, "/mo");
            // The price color is read from the composition-local color scheme, not from the colors
            // given to the constructor.
            final long priceColor = ((CallSettingsColors)composer.consume(CallSettingsStyle.LocalColors)).primary;
            TextViews.text(priceText, null, priceColor, TextUnits.toColor(14), null, TextStyleDefaults.STRONG, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            TextViews.text("\u2192", null, this.secondaryColor, TextUnits.toColor(16), null, TextStyleDefaults.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            // Skipping keeps the output emitted by the previous run unchanged.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
