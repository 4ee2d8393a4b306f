/*
 * Renders the body of a call card for one composition pass. invoke emits a rounded box holding a
 * column. In that column come a "CALL TO:" header, then either the internal-user block or a
 * country chip with the label, then a "CALL FROM:" list with one clickable row per number (plus an
 * internal-call row for internal responses), and last an underlined Cancel text. Colours, the
 * resolved response, the numbers, two state holders and the callbacks all arrive through the
 * constructor and are only read. Nodes and groups open and close in strict nesting, and click
 * handlers are cached in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;
import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.data.models.ResolveNumberResponse;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Acts as a two-argument composable body: the composer calls invoke with itself and an integer of
 * change flags, and every captured field is final for the life of the instance.
 */
public final class CallScreenContent2 implements ComposeLambda2 {
    public final long $accentColor;
    public final long $backgroundColor;
    /**
     * Holds a CountryInfo whose regionCode and dialCode are read on every pass to label the
     * country chip; it is also handed to the number and internal-call click handlers.
     */
    public final MutableState $countryState;
    /**
     * Chooses between the two chip background colours, in both the internal and the plain-number
     * chip.
     */
    public final boolean $isHighlighted;
    public final String $label;
    /**
     * Read as a list of PhoneNumber; each element becomes one clickable row under CALL FROM, and
     * an empty list simply yields no rows.
     */
    public final List $numbers;
    /**
     * Passed into the remembered chip click action and never read directly in this class.
     */
    public final MutableState $countryPickerOpen;
    public final ClickAction $onCancel;
    /**
     * Captured by the internal-call click action together with label and countryState.
     */
    public final Function1 $onInternalCall;
    /**
     * Captured by each number row's click action together with label, that row's PhoneNumber and
     * countryState.
     */
    public final ComposeLambda2 $onNumberCall;
    /**
     * May be null; a null response and a non-internal response both take the plain-number branch
     * and both hide the internal-call row.
     */
    public final ResolveNumberResponse $response;
    /**
     * Consulted only in the internal branch; the plain-number branch shows the chip and label
     * regardless.
     */
    public final boolean $showCountryPicker;
    public final long $textColor;

    /**
     * Stores the arguments as given; the three longs are colour values passed straight into the
     * background, text and icon calls.
     */
    public CallScreenContent2(long backgroundColor, long textColor, ResolveNumberResponse response, ClickAction onCancel, long accentColor, boolean showCountryPicker, boolean isHighlighted, String label, MutableState countryPickerOpen, MutableState countryState, List numbers, Function1 onInternalCall, ComposeLambda2 onNumberCall) {
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$response = response;
        this.$onCancel = onCancel;
        this.$accentColor = accentColor;
        this.$showCountryPicker = showCountryPicker;
        this.$isHighlighted = isHighlighted;
        this.$label = label;
        this.$countryPickerOpen = countryPickerOpen;
        this.$countryState = countryState;
        this.$numbers = numbers;
        this.$onInternalCall = onInternalCall;
        this.$onNumberCall = onNumberCall;
    }

    /**
     * Its only result is the effect on the composer. When skipping is allowed and no input
     * changed, it leaves the previous output in place through skipToGroupEnd. Otherwise it opens
     * nodes and groups and closes each one before returning, so the composer's stack is the same
     * on exit as on entry.
     */
    @Override
    public final Object invoke(Object composeScope, Object num) {
        Shape backgroundShape = ShapeDefaults.defaultShape;
        ComposeScope scope = (ComposeScope) composeScope;
        int flags = (Integer) num;
        SharedInstance centerArrangement = LayoutHelpers.centerArrangement;
        BoxAlignment center = Alignments.center;
        VerticalArrangement topArrangement = LayoutHelpers.topArrangement;
        HorizontalAlignment start = Alignments.start;
        HorizontalArrangement startArrangement = LayoutHelpers.startArrangement;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // changed is false only when the low two bits are exactly 2, as with flags 2 or 6; flags
        // 0, 1 or 3 give true. Bit 0 is passed on separately as the skip flag.
        boolean changed = (flags & 3) != 2;
        int skipFlag = flags & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        // When shouldRestart returns false, the whole body is bypassed and the else branch skips
        // to the end of the current group instead.
        if (composer.shouldRestart(skipFlag, changed)) {
            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            // Card box
            Modifier cardModifier = a.o(androidx.compose.foundation.a.b(ClipModifiers.clip(d.e(emptyModifier, 1.0f), CornerShapes.rounded(24.0f)), this.$backgroundColor, backgroundShape), 24.0f, 20.0f, 20.0f, 20.0f);
            // The card box places its single child, the content column, at the top-start corner.
            BoxPolicy cardPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            // Key, locals and the materialized modifier are read before startNode; every node in
            // this method follows that same order.
            int cardKeyHash = composer.currentKey;
            LocalValueMap cardLocals = composer.currentLocalMap();
            Modifier cardMaterialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.factory;
            // Each layout node follows one sequence: start the node, create it through the factory
            // on first insertion or reuse the existing one on recomposition, then apply the
            // measure policy, local map, key hash and modifier. If createNode were skipped during
            // insertion, the setters would have no node to update.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, cardPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, cardLocals);
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs from the
            // current key, so a recomposition with an unchanged key avoids the extra update.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), cardKeyHash)) {
                Helpers.applyKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set(composer, setModifier, cardMaterialized);
            // Content column
            Modifier columnModifier = d.e(emptyModifier, 1.0f);
            // The content column lays its children out from the top with start alignment; every
            // section below, down to Cancel, is a child of it.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(topArrangement, start, composer, 48);
            int columnKeyHash = composer.currentKey;
            LocalValueMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = LayoutHelpers.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            // Headers use 13 sp bold in the caller's textColor; the CALL FROM header below repeats
            // this style.
            long headerSize = TextUnits.sp(13);
            TextStyleDefaults bold = TextStyleDefaults.bold;
            Modifier headerModifier = a.p(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            long textColor = this.$textColor;
            TextComposables.text("CALL TO:", headerModifier, textColor, headerSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            ResolveNumberResponse response = this.$response;
            long accentColor = this.$accentColor;
            boolean isHighlighted = this.$isHighlighted;
            String label = this.$label;
            MutableState countryPickerOpen = this.$countryPickerOpen;
            MutableState countryState = this.$countryState;
            // This sentinel is what rememberedValue returns while a slot is still empty; each
            // cached click action below is created when its slot holds this value.
            Object emptyMarker = ComposeDefaults.EMPTY;
            // Both conditions are needed: a null response is treated like an external number. The
            // same test is repeated further down to decide whether the internal-call row appears.
            if (response != null && response.getInternal()) {
                // Internal user: avatar, name and SIP username
                composer.startReplaceableGroup(-1967298304);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                Modifier userModifier = a.p(d.e(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                ColumnMeasurePolicy userPolicy = ColumnLayouts.measurePolicy(topArrangement, centerHorizontally, composer, 48);
                int userKeyHash = composer.currentKey;
                LocalValueMap userLocals = composer.currentLocalMap();
                Modifier userMaterialized = LayoutHelpers.materializeModifier(composer, userModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, userPolicy);
                Updater.set(composer, setLocalMap, userLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), userKeyHash)) {
                    Helpers.applyKeyHash(userKeyHash, composer, userKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, userMaterialized);
                // The 56-unit avatar is clipped to a circle and filled with the palette's avatar
                // background; its single text child is centered by the box policy.
                Modifier avatarModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(d.o(emptyModifier, 56.0f), CornerShapes.circle), ColorPalette.avatarBackground, backgroundShape);
                BoxPolicy avatarPolicy = BoxLayouts.measurePolicy(center, false);
                int avatarKeyHash = composer.currentKey;
                LocalValueMap avatarLocals = composer.currentLocalMap();
                Modifier avatarMaterialized = LayoutHelpers.materializeModifier(composer, avatarModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, avatarPolicy);
                Updater.set(composer, setLocalMap, avatarLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                    Helpers.applyKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, avatarMaterialized);
                // The initial falls back from name to SIP username to the letter U; with name null
                // and SIP username "bob", the initial shown is "B".
                String name = response.getName();
                if (name == null) {
                    name = response.getSip_username();
                    if (name == null) {
                        name = "U";
                    }
                }
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // Turkish locale, for instance, cannot change how the letter i is capitalised.
                String upperCase = StringTruncator.take(1, name).toUpperCase(Locale.ROOT);
                long initialSize = TextUnits.sp(24);
                TextComposables.text(upperCase, null, ColorPalette.contentColor, initialSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                // Closes the avatar box, so the name texts that follow are its siblings inside the
                // user column.
                SharedHelpers.endNodeWithSpacer(composer, true, emptyModifier, 8.0f, composer);
                // The same fallback chain as the initial, but ending in "Unknown User"; an entry
                // with neither a name nor a SIP username shows avatar U with that text.
                String displayName = response.getName();
                if (displayName == null) {
                    displayName = response.getSip_username();
                    if (displayName == null) {
                        displayName = "Unknown User";
                    }
                }
                long nameSize = TextUnits.sp(18);
                TextStyleDefaults semiBold = TextStyleDefaults.semiBold;
                TextComposables.text(displayName, null, accentColor, nameSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                Spacers.show(composer, d.g(emptyModifier, 2.0f));
                // A missing SIP username still emits a text element, which keeps the number of
                // children in the user column stable.
                String sipUsername = response.getSip_username();
                String sipText = sipUsername == null ? "" : sipUsername;
                TextComposables.text(sipText, null, textColor, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                Spacers.show(composer, d.g(emptyModifier, 16.0f));
                // In the internal branch, the chip and label appear only when this flag is set;
                // otherwise an empty replaceable group with a different key stands in its place.
                if (this.$showCountryPicker) {
                    composer.startReplaceableGroup(278624325);
                    Modifier rowModifier = d.e(emptyModifier, 1.0f);
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(centerArrangement, centerVertically, composer, 54);
                    int rowKeyHash = composer.currentKey;
                    LocalValueMap rowLocals = composer.currentLocalMap();
                    Modifier rowMaterialized = LayoutHelpers.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocalMap, rowLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowMaterialized);
                    // The background colour depends on isHighlighted; the plain-number branch uses
                    // the same expression, so both chips look alike.
                    Modifier chipBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(emptyModifier, CornerShapes.rounded(16.0f)), isHighlighted ? CommonUtils.color(4282006076L) : CommonUtils.color(4293256682L), backgroundShape);
                    // The chip click action is created only while its slot is empty and is reused
                    // on every later pass, with no change check on its inputs.
                    Object chipClick = composer.rememberedValue();
                    if (chipClick == emptyMarker) {
                        chipClick = new StateResetAction(countryPickerOpen, 14);
                        composer.updateRememberedValue(chipClick);
                    }
                    // The clickable wrapper encloses the coloured background and receives the
                    // cached action; the chip row then lays out its text and icon from the start,
                    // vertically centered.
                    Modifier chipModifier = a.m(androidx.compose.foundation.a.f(chipBackground, false, null, (ClickAction) chipClick, 7), 10.0f, 4.0f);
                    RowMeasurePolicy chipPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
                    int chipKeyHash = composer.currentKey;
                    LocalValueMap chipLocals = composer.currentLocalMap();
                    Modifier chipMaterialized = LayoutHelpers.materializeModifier(composer, chipModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, chipPolicy);
                    Updater.set(composer, setLocalMap, chipLocals);
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        Helpers.applyKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, chipMaterialized);
                    // The chip text joins regionCode, a space and dialCode, so "US" and "+1" give
                    // "US +1". The state is read on every pass, so a new CountryInfo changes the
                    // text on recomposition.
                    TextComposables.text(StringConcat.concat(((CountryInfo) countryState.getValue()).regionCode, " ", ((CountryInfo) countryState.getValue()).dialCode), null, accentColor, TextUnits.sp(14), null, TextStyleDefaults.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    Spacers.show(composer, d.s(emptyModifier, 4.0f));
                    // The icon tint uses textColor, whereas the chip text uses accentColor.
                    IconComposables.icon(PhoneRegion.icon(), "Change Country", d.o(emptyModifier, 14.0f), textColor, composer, 432, 0);
                    // Closes the chip row; the spacer and label that follow are siblings of the
                    // chip in the centered row.
                    composer.endGroup(true);
                    Spacers.show(composer, d.s(emptyModifier, 8.0f));
                    // At 22 sp the label is the largest text on the card; every click handler
                    // below also captures it.
                    TextComposables.text(label, null, accentColor, TextUnits.sp(22), null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the centered row opened for the picker.
                    composer.endGroup(true);
                } else {
                    // An empty counterpart of the picker group, so the endGroup(false) that
                    // follows always has a group to close.
                    composer.startReplaceableGroup(273147679);
                }
                // Closes whichever replaceable group was just opened; then endGroup(true) closes
                // the user column and endGroup(false) the branch group, in reverse order of
                // opening.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Plain number with country chip
                composer.startReplaceableGroup(-1963191114);
                // This branch always shows the chip and the label, whatever showCountryPicker
                // holds, with the row placed directly in the content column.
                Modifier rowModifier = a.p(d.e(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(centerArrangement, centerVertically, composer, 54);
                int rowKeyHash = composer.currentKey;
                LocalValueMap rowLocals = composer.currentLocalMap();
                Modifier rowMaterialized = LayoutHelpers.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, rowLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, rowMaterialized);
                Modifier chipBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(emptyModifier, CornerShapes.rounded(16.0f)), isHighlighted ? CommonUtils.color(4282006076L) : CommonUtils.color(4293256682L), backgroundShape);
                // Like the internal branch's chip action, this one is created only while the slot
                // is empty, but it is built with 15 instead of 14.
                Object chipClick = composer.rememberedValue();
                if (chipClick == emptyMarker) {
                    chipClick = new StateResetAction(countryPickerOpen, 15);
                    composer.updateRememberedValue(chipClick);
                }
                Modifier chipModifier = a.m(androidx.compose.foundation.a.f(chipBackground, false, null, (ClickAction) chipClick, 7), 10.0f, 4.0f);
                RowMeasurePolicy chipPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
                int chipKeyHash = composer.currentKey;
                LocalValueMap chipLocals = composer.currentLocalMap();
                Modifier chipMaterialized = LayoutHelpers.materializeModifier(composer, chipModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, chipPolicy);
                Updater.set(composer, setLocalMap, chipLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), chipKeyHash)) {
                    Helpers.applyKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, chipMaterialized);
                // The same chip text as in the internal branch, rebuilt from countryState on each
                // pass.
                TextComposables.text(StringConcat.concat(((CountryInfo) countryState.getValue()).regionCode, " ", ((CountryInfo) countryState.getValue()).dialCode), null, accentColor, TextUnits.sp(14), null, TextStyleDefaults.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                Spacers.show(composer, d.s(emptyModifier, 4.0f));
                IconComposables.icon(PhoneRegion.icon(), "Change Country", d.o(emptyModifier, 14.0f), textColor, composer, 432, 0);
                composer.endGroup(true);
                Spacers.show(composer, d.s(emptyModifier, 8.0f));
                TextComposables.text(label, null, accentColor, TextUnits.sp(22), null, TextStyleDefaults.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Closes the centered row; the endGroup(false) after it closes this branch's
                // replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            long fromHeaderSize = TextUnits.sp(13);
            // The CALL FROM header is emitted in both cases, after the branch groups have been
            // closed.
            TextComposables.text("CALL FROM:", a.p(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), textColor, fromHeaderSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            // Caller options column
            Modifier optionsModifier = d.e(emptyModifier, 1.0f);
            // Options are stacked from the top with a 16-unit spaced arrangement, so the number
            // rows and the internal row get even gaps.
            ColumnMeasurePolicy optionsPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0f, true, SpacingAlignments.top), start, composer, 6);
            int optionsKeyHash = composer.currentKey;
            LocalValueMap optionsLocals = composer.currentLocalMap();
            Modifier optionsMaterialized = LayoutHelpers.materializeModifier(composer, optionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, optionsPolicy);
            Updater.set(composer, setLocalMap, optionsLocals);
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                Helpers.applyKeyHash(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, optionsMaterialized);
            // One replaceable group wraps the whole loop, so a list that grows or shrinks changes
            // only this group's contents; the rows carry no keys and are matched by position.
            composer.startReplaceableGroup(646499889);
            // The raw list is cast to PhoneNumber per element, so an element of another type
            // raises ClassCastException at this point.
            for (PhoneNumber phoneNumber : (List<PhoneNumber>) this.$numbers) {
                Modifier numberModifier = d.e(emptyModifier, 1.0f);
                boolean labelChanged = composer.changed(label);
                ComposeLambda2 onNumberCall = this.$onNumberCall;
                // Non-short-circuit | makes all three changed calls run on every pass, so the same
                // slots are consulted whatever the earlier results; with ||, a true first result
                // would skip the rest.
                boolean anyChanged = labelChanged | composer.changed(onNumberCall) | composer.changed(phoneNumber);
                Object numberClick = composer.rememberedValue();
                // The row's handler is rebuilt when the label, the callback or this PhoneNumber
                // changes, or on first composition while the slot is still empty.
                if (anyChanged || numberClick == emptyMarker) {
                    // The handler captures the label, the callback, this row's number and
                    // countryState.
                    numberClick = new ClickHandlerAdapter(label, onNumberCall, phoneNumber, countryState, 1);
                    composer.updateRememberedValue(numberClick);
                }
                Modifier numberClickable = androidx.compose.foundation.a.f(numberModifier, false, null, (ClickAction) numberClick, 7);
                RowMeasurePolicy numberPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
                int numberKeyHash = composer.currentKey;
                LocalValueMap numberLocals = composer.currentLocalMap();
                Modifier numberMaterialized = LayoutHelpers.materializeModifier(composer, numberClickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, numberPolicy);
                Updater.set(composer, setLocalMap, numberLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), numberKeyHash)) {
                    Helpers.applyKeyHash(numberKeyHash, composer, numberKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, numberMaterialized);
                // Each row starts with a 40-unit circular badge holding a 20-unit phone icon
                // tinted with the palette's content colour.
                Modifier iconBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(d.o(emptyModifier, 40.0f), CornerShapes.circle), CommonUtils.color(4281236786L), backgroundShape);
                BoxPolicy iconPolicy = BoxLayouts.measurePolicy(center, false);
                int iconKeyHash = composer.currentKey;
                LocalValueMap iconLocals = composer.currentLocalMap();
                Modifier iconMaterialized = LayoutHelpers.materializeModifier(composer, iconBackground);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, iconPolicy);
                Updater.set(composer, setLocalMap, iconLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), iconKeyHash)) {
                    Helpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, iconMaterialized);
                VectorIcon phoneIcon = CallIcons.phone();
                long iconTint = ColorPalette.contentColor;
                IconComposables.icon(phoneIcon, "Call via PSTN", d.o(emptyModifier, 20.0f), iconTint, composer, 3504, 0);
                // Closes the badge box before the spacer and the text column that follow in the
                // same row.
                composer.endGroup(true);
                Spacers.show(composer, d.s(emptyModifier, 16.0f));
                // The text column takes the bare modifier, with no size or click settings of its
                // own.
                ColumnMeasurePolicy textPolicy = ColumnLayouts.measurePolicy(topArrangement, start, composer, 0);
                int textKeyHash = composer.currentKey;
                LocalValueMap textLocals = composer.currentLocalMap();
                Modifier textMaterialized = LayoutHelpers.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, textPolicy);
                Updater.set(composer, setLocalMap, textLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), textKeyHash)) {
                    Helpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, textMaterialized);
                String friendlyNameValue = phoneNumber.getFriendlyNameValue();
                // A null or blank friendly name falls back to "My Number": a name of "  " shows My
                // Number, while "Work" is read again from the getter and shown as is.
                if (friendlyNameValue == null || StringTruncator.isBlank(friendlyNameValue)) {
                    friendlyNameValue = "My Number";
                } else {
                    friendlyNameValue = phoneNumber.getFriendlyNameValue();
                }
                TextComposables.text(friendlyNameValue, null, accentColor, TextUnits.sp(16), null, TextStyleDefaults.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // The number itself is shown under the name, in 14 sp with textColor.
                TextComposables.text(phoneNumber.getPhoneNumberValue(), null, textColor, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Closes the text column and then the row, leaving the options column open for the
                // next element.
                composer.endGroup(true);
                composer.endGroup(true);
            }
            // Closes the loop group; with an empty numbers list, this group has no children.
            composer.endGroup(false);
            // The same internal test as above; when it fails, an empty group with another key
            // keeps the slot layout aligned.
            if (response != null && response.getInternal()) {
                composer.startReplaceableGroup(-1431196703);
                Modifier internalModifier = d.e(emptyModifier, 1.0f);
                boolean labelChanged = composer.changed(label);
                Function1 onInternalCall = this.$onInternalCall;
                // countryState is captured but is not part of the change check, so only a new
                // label or a new callback rebuilds this handler.
                boolean anyChanged = labelChanged | composer.changed(onInternalCall);
                Object internalClick = composer.rememberedValue();
                if (anyChanged || internalClick == emptyMarker) {
                    internalClick = new ActionRunner(label, onInternalCall, countryState, 3);
                    composer.updateRememberedValue(internalClick);
                }
                Modifier internalClickable = androidx.compose.foundation.a.f(internalModifier, false, null, (ClickAction) internalClick, 7);
                RowMeasurePolicy internalPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
                int internalKeyHash = composer.currentKey;
                LocalValueMap internalLocals = composer.currentLocalMap();
                Modifier internalMaterialized = LayoutHelpers.materializeModifier(composer, internalClickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, internalPolicy);
                Updater.set(composer, setLocalMap, internalLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), internalKeyHash)) {
                    Helpers.applyKeyHash(internalKeyHash, composer, internalKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, internalMaterialized);
                // The same badge layout as the number rows, with its own fill and tint colours.
                Modifier iconBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(d.o(emptyModifier, 40.0f), CornerShapes.circle), CommonUtils.color(4282335066L), backgroundShape);
                BoxPolicy iconPolicy = BoxLayouts.measurePolicy(center, false);
                int iconKeyHash = composer.currentKey;
                LocalValueMap iconLocals = composer.currentLocalMap();
                Modifier iconMaterialized = LayoutHelpers.materializeModifier(composer, iconBackground);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, iconPolicy);
                Updater.set(composer, setLocalMap, iconLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), iconKeyHash)) {
                    Helpers.applyKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, iconMaterialized);
                VectorIcon phoneIcon = CallIcons.phone();
                long iconTint = CommonUtils.color(4291875061L);
                IconComposables.icon(phoneIcon, "Call Internal", d.o(emptyModifier, 20.0f), iconTint, composer, 3504, 0);
                composer.endGroup(true);
                Spacers.show(composer, d.s(emptyModifier, 16.0f));
                ColumnMeasurePolicy textPolicy = ColumnLayouts.measurePolicy(topArrangement, start, composer, 0);
                int textKeyHash = composer.currentKey;
                LocalValueMap textLocals = composer.currentLocalMap();
                Modifier textMaterialized = LayoutHelpers.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, textPolicy);
                Updater.set(composer, setLocalMap, textLocals);
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), textKeyHash)) {
                    Helpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, textMaterialized);
                TextComposables.text("Internal Call", null, accentColor, TextUnits.sp(16), null, TextStyleDefaults.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                TextComposables.text("Call via Internet", null, textColor, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // Closes the three groups still open here: the text column, the row and then the
                // replaceable group.
                Helpers.endGroups(composer, true, true, false);
            } else {
                // An empty group, used when the response is null or not internal.
                composer.startReplaceableGroup(-1443578940);
                composer.endGroup(false);
            }
            // Closes the options column, so the Cancel text becomes a child of the content column.
            SharedHelpers.endNodeWithSpacer(composer, true, emptyModifier, 24.0f, composer);
            long cancelSize = TextUnits.sp(15);
            TextStyleDefaults medium = TextStyleDefaults.medium;
            Modifier cancelModifier = d.e(emptyModifier, 1.0f);
            ClickAction onCancel = this.$onCancel;
            // The cancel handler wraps onCancel and is rebuilt only when composer.changed reports
            // a different onCancel.
            boolean cancelChanged = composer.changed(onCancel);
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged || cancelClick == emptyMarker) {
                cancelClick = new CardCancelAction(1, onCancel);
                composer.updateRememberedValue(cancelClick);
            }
            // Cancel is clickable, underlined text rather than a button, drawn in textColor.
            TextComposables.text("Cancel", a.p(androidx.compose.foundation.a.f(cancelModifier, false, null, (ClickAction) cancelClick, 7), 0.0f, 16.0f, 0.0f, 0.0f, 13), textColor, cancelSize, null, medium, null, 0L, TextDecorations.underline(), 0L, 0, false, 0, 0, null, composer, 199686, 0, 130512);
            // Closes the content column and then the card box, balancing the two nodes opened at
            // the start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping reuses everything emitted on the previous pass; no field is read.
            composer.skipToGroupEnd();
        }
        // The return value carries nothing; callers rely only on what was emitted into the
        // composition.
        return UnitValue.INSTANCE;
    }
}
