/*
 * Draws the steps of a flow for finding and buying a phone number: country, an optional state or
 * province, city, number search, plan choice and an activation screen, plus two settings entry
 * points. numbersScreen owns the flow's state as remembered MutableStates: the current step, the
 * chosen country, region, city and number, the city list, and several flags and dialogs. It hands
 * these to the body lambda and the top bar, and runs launched effects keyed on fields of
 * NumbersState such as the payment request, owned-number count, purchase result, status message
 * and search results. The pickers keep only their filter text and report choices back through
 * callbacks. Every composable follows the same shape: open a restart group, fold argument changes
 * into dirty bits, run or skip the body, then register a restart block with the same arguments.
 * Remembered slots are matched by position, so the order of rememberedValue and changed calls in
 * each method must stay the same on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.teldaren.app.data.models.AvailableNumber;
import com.teldaren.app.data.models.NumberPricing;
import com.teldaren.app.data.models.PricingOption;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetComposeKt;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static members: the three region tables below, the country-code set, and composables
 * that each take a ComposeScope and cast it to Composer. The region tables are reached through
 * getAllProvincesOrCities, which the number-step subtitle also uses to turn a stored code into a
 * full name.
 */
public abstract class SettingsNavigationKt {
    /**
     * Fifty CodeName pairs with the postal code in first and the full name in second.
     * getAllProvincesOrCities returns this same list instance for "US". The subtitle lookup
     * matches on first, for example "NY" gives "New York", and statePicker's filter matches only
     * on second.
     */
    public static final List usStates = SharedHelpers.asListOrEmpty(new CodeName[]{new CodeName("AL", "Alabama"), new CodeName("AK", "Alaska"), new CodeName("AZ", "Arizona"), new CodeName("AR", "Arkansas"), new CodeName("CA", "California"), new CodeName("CO", "Colorado"), new CodeName("CT", "Connecticut"), new CodeName("DE", "Delaware"), new CodeName("FL", "Florida"), new CodeName("GA", "Georgia"), new CodeName("HI", "Hawaii"), new CodeName("ID", "Idaho"), new CodeName("IL", "Illinois"), new CodeName("IN", "Indiana"), new CodeName("IA", "Iowa"), new CodeName("KS", "Kansas"), new CodeName("KY", "Kentucky"), new CodeName("LA", "Louisiana"), new CodeName("ME", "Maine"), new CodeName("MD", "Maryland"), new CodeName("MA", "Massachusetts"), new CodeName("MI", "Michigan"), new CodeName("MN", "Minnesota"), new CodeName("MS", "Mississippi"), new CodeName("MO", "Missouri"), new CodeName("MT", "Montana"), new CodeName("NE", "Nebraska"), new CodeName("NV", "Nevada"), new CodeName("NH", "New Hampshire"), new CodeName("NJ", "New Jersey"), new CodeName("NM", "New Mexico"), new CodeName("NY", "New York"), new CodeName("NC", "North Carolina"), new CodeName("ND", "North Dakota"), new CodeName("OH", "Ohio"), new CodeName("OK", "Oklahoma"), new CodeName("OR", "Oregon"), new CodeName("PA", "Pennsylvania"), new CodeName("RI", "Rhode Island"), new CodeName("SC", "South Carolina"), new CodeName("SD", "South Dakota"), new CodeName("TN", "Tennessee"), new CodeName("TX", "Texas"), new CodeName("UT", "Utah"), new CodeName("VT", "Vermont"), new CodeName("VA", "Virginia"), new CodeName("WA", "Washington"), new CodeName("WV", "West Virginia"), new CodeName("WI", "Wisconsin"), new CodeName("WY", "Wyoming")});

    /**
     * Ten Canadian entries in the same code-then-name form, returned for the country code "CA".
     */
    public static final List canadaProvinces = SharedHelpers.asListOrEmpty(new CodeName[]{new CodeName("AB", "Alberta"), new CodeName("BC", "British Columbia"), new CodeName("MB", "Manitoba"), new CodeName("NB", "New Brunswick"), new CodeName("NL", "Newfoundland"), new CodeName("NS", "Nova Scotia"), new CodeName("ON", "Ontario"), new CodeName("PE", "Prince Edward Island"), new CodeName("QC", "Quebec"), new CodeName("SK", "Saskatchewan")});

    /**
     * Eight Australian entries, returned for "AU"; codes here run to three letters, such as "NSW".
     * "WA" and "SA" also appear as codes in usStates with other names, and lookups here stay
     * correct only because each one goes through the single table that getAllProvincesOrCities
     * picks by country code.
     */
    public static final List australiaStates = SharedHelpers.asListOrEmpty(new CodeName[]{new CodeName("NSW", "New South Wales"), new CodeName("VIC", "Victoria"), new CodeName("QLD", "Queensland"), new CodeName("SA", "South Australia"), new CodeName("WA", "Western Australia"), new CodeName("TAS", "Tasmania"), new CodeName("NT", "Northern Territory"), new CodeName("ACT", "Australian Capital Territory")});

    // Countries whose numbers are chosen by state or province first
    public static final Set flagCountryCodes = ArrayUtil.toSet(new String[]{"US", "CA", "AU"});

    /**
     * Search form for the number step: an area-code field, a "Contains" field and a search button
     * in one row, with the results area below it.
     */
    public static final void browseNumbers(Country country, NumbersState state, String lastCustomerCode, String lastCustomerType, ComposeLambda2 onNavigate, Function1 onNumberSelected, ComposeScope scope, int changedFlags) {
        Alignment2D center = Alignments.center;
        SpacingAlignment spacingAlignment = SpacingAlignment.start;
        Composer composer = (Composer) scope;
        // Opens the restart group that endRestartGroup closes at the bottom; every path through
        // the method has to reach that call so the group stack stays balanced.
        composer.startRestartGroup(-639679669);
        // Each argument gets a 3-bit slot: the low value (2, 16, 128, 2048 before shifting, and so
        // on) means unchanged, and the high value (4, 32, 256, ...) means changed. For example, if
        // only lastCustomerType changed, the slots hold 2, 16, 128, 2048 and 8192, OR'd with the
        // caller's changedFlags.
        int dirty = changedFlags | (composer.changed(country) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changed(lastCustomerCode) ? 256 : 128) | (composer.changed(lastCustomerType) ? 2048 : 1024)
                | (composer.changedInstance(onNavigate) ? 16384 : 8192);
        // The mask keeps bit 0, the caller's force bit, plus the "unchanged" bit of six slots
        // (bits 1, 4, 7, 10, 13, 16). 74898 is 0x12492, which is the pattern when every slot
        // reports unchanged and nothing is forced. If country changes, bit 1 is absent, the masked
        // value is 0x12490, and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // First remembered slot of this group. On the first pass the composer returns EMPTY,
            // so a new state holding "" is stored; later passes get the same state object back,
            // which keeps the typed area code across recompositions.
            Object rememberedAreaCode = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedAreaCode == empty) {
                rememberedAreaCode = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedAreaCode);
            }
            MutableState areaCode = (MutableState) rememberedAreaCode;
            // Second slot, holding the "Contains" text. It must stay after the area-code slot
            // because slots are matched by position.
            Object rememberedContains = composer.rememberedValue();
            if (rememberedContains == empty) {
                rememberedContains = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedContains);
            }
            MutableState contains = (MutableState) rememberedContains;
            // Reading the dark-mode local subscribes this group to it, so a theme switch
            // recomposes the method and every colour below is chosen again.
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long backgroundColor = darkMode ? Palette.backgroundDark : Palette.backgroundLight;
            long surfaceColor = darkMode ? Palette.surfaceDark : Palette.surfaceLight;
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            // Tint for the TintedIcon lambdas of both text fields, picked between two literal
            // values by dark mode.
            long hintColor = ValueHelpers.colorOf(darkMode ? 4282865001L : 4287931320L);
            long accentColor = darkMode ? AccentPalette.accentDark : AccentPalette.accentLight;
            long inputColor = darkMode ? BrandColors.inputDark : BrandColors.inputLight;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            VerticalArrangement top = LayoutHelpers.top;
            HorizontalAlignment start = Alignments.start;
            // The outer column stacks the search row, an 8-unit spacer and the results area from
            // the top.
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // While the composer is inserting, a fresh layout node is built from constructor;
            // otherwise the existing node is reused. The setters that follow then apply, in this
            // fixed order, the measure policy, the local map, the key hash and the modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The compound key hash is written only when the node is new or the stored value
            // differs, so an unchanged node skips that update.
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlignment bottom = Alignments.bottom;
            // Spacing of 8 between the three columns. The bottom alignment on the next lines keeps
            // the columns level at their lower edge, where the fields and the button sit.
            SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, spacingAlignment);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier searchRowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(base, 1.0F), 24.0F,
                    4.0F);
            RowPolicy rowPolicy = RowPolicies.create(rowSpacing, bottom, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowModifier = LayoutHelpers.materializeModifier(composer, searchRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            // First column holds the "Area Code" label, a 4-unit spacer and its field.
            UiModifier areaColumnWidth = androidx.compose.foundation.layout.d.s(base, 90.0F);
            ColumnPolicy areaColumnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int areaKeyHash = composer.compoundKeyHash;
            LocalMap areaLocals = composer.currentLocalMap();
            UiModifier areaColumnModifier = LayoutHelpers.materializeModifier(composer, areaColumnWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, areaColumnPolicy);
            NodeUpdater.set(composer, setLocalMap, areaLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), areaKeyHash)) {
                ComposeHelpers.applyKeyHash(areaKeyHash, composer, areaKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, areaColumnModifier);
            long labelSize = TextUnits.sp(12);
            FontWeightValue semiBold = FontWeightValue.semiBold;
            Texts.text("Area Code", null, secondaryTextColor, labelSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 4.0F));
            String areaCodeValue = (String) areaCode.getValue();
            TextStyleSpec areaCodeStyle = new TextStyleSpec(0L, TextUnits.sp(14), null, null, null, null, 0L, null, 0, 0L, 16777213);
            KeyboardSpec areaCodeKeyboard = new KeyboardSpec(0, 3, 0, 123);
            RoundedShape areaCodeShape = Shapes.rounded(10.0F);
            FieldColors areaCodeColors = FieldColorDefaults.textFieldColors(textColor, textColor, inputColor, inputColor, 0L, accentColor, accentColor, surfaceColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196);
            UiModifier areaCodeModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(base, 1.0F), 48.0F);
            // The setter depends only on the remembered areaCode state, so it is created once and
            // the field gets the same callback object on every pass.
            Object rememberedAreaSetter = composer.rememberedValue();
            if (rememberedAreaSetter == empty) {
                rememberedAreaSetter = new StateSetter(areaCode, 3);
                composer.updateRememberedValue(rememberedAreaSetter);
            }
            ComposableLambdas.outlinedTextField(areaCodeValue, (Function1) rememberedAreaSetter, areaCodeModifier, false, false, areaCodeStyle, null, ComposableLambdas.composableLambda(751875323, new TintedIcon(hintColor, 20), composer), null,
                    null, null, areaCodeKeyboard, null, true, 0, 0, null, areaCodeShape, areaCodeColors, composer, 12779952, 12779520, 0, 1933144);
            composer.endNode(true);
            // Weight 1 with fill gives the "Contains" column all the row width left after the
            // area-code and button columns.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnPolicy containsPolicy = ColumnPolicies.create(top, start, composer, 0);
            int containsKeyHash = composer.compoundKeyHash;
            LocalMap containsLocals = composer.currentLocalMap();
            UiModifier containsColumnModifier = LayoutHelpers.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, containsPolicy);
            NodeUpdater.set(composer, setLocalMap, containsLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), containsKeyHash)) {
                ComposeHelpers.applyKeyHash(containsKeyHash, composer, containsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, containsColumnModifier);
            Texts.text("Contains", null, secondaryTextColor, TextUnits.sp(12), null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                    131026);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 4.0F));
            String containsValue = (String) contains.getValue();
            TextStyleSpec containsStyle = new TextStyleSpec(0L, TextUnits.sp(14), null, null, null, null, 0L, null, 0, 0L, 16777213);
            KeyboardSpec containsKeyboard = new KeyboardSpec(0, 3, 0, 123);
            RoundedShape containsShape = Shapes.rounded(10.0F);
            FieldColors containsColors = FieldColorDefaults.textFieldColors(textColor, textColor, inputColor, inputColor, 0L, accentColor, accentColor, surfaceColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196);
            UiModifier containsModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(base, 1.0F), 48.0F);
            // Same one-time setter pattern as the area code, bound to the contains state.
            Object rememberedContainsSetter = composer.rememberedValue();
            if (rememberedContainsSetter == empty) {
                rememberedContainsSetter = new StateSetter(contains, 4);
                composer.updateRememberedValue(rememberedContainsSetter);
            }
            ComposableLambdas.outlinedTextField(containsValue, (Function1) rememberedContainsSetter, containsModifier, false, false, containsStyle, null, ComposableLambdas.composableLambda(-174888860, new TintedIcon(hintColor, 21), composer), null,
                    null, null, containsKeyboard, null, true, 0, 0, null, containsShape, containsColors, composer, 12779952, 12779520, 0, 1933144);
            composer.endNode(true);
            // Third column holds the search button, under a label placeholder.
            UiModifier buttonColumnWidth = androidx.compose.foundation.layout.d.s(base, 72.0F);
            ColumnPolicy buttonColumnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalMap buttonLocals = composer.currentLocalMap();
            UiModifier buttonColumnModifier = LayoutHelpers.materializeModifier(composer, buttonColumnWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonColumnPolicy);
            NodeUpdater.set(composer, setLocalMap, buttonLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, buttonColumnModifier);
            // A single-space label with the same size and weight as the other labels, followed by
            // the same spacer, so the button's top lines up with the two fields beside it.
            Texts.text(" ", null, 0L, TextUnits.sp(12), null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 4.0F));
            boolean searching = state.isSearching;
            List numbers = state.availableNumbers;
            boolean searchEnabled;
            // Search is enabled only when no search is running and at least one field has
            // non-blank text. Area code "415" with contains "" is enabled; "  " in both fields is
            // disabled because isBlank treats spaces as empty; any input during a search is
            // disabled.
            if (!searching && (!StringChecks.isBlank((String) areaCode.getValue()) || !StringChecks.isBlank((String) contains.getValue()))) {
                searchEnabled = true;
            } else {
                searchEnabled = false;
            }
            UiModifier searchButtonModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(base, 1.0F), 48.0F);
            ButtonColorsSpec searchButtonColors = ButtonStyles.buttonColors(accentColor, 0L, 0L, 0L, composer, 14);
            PaddingSpec searchButtonPadding = androidx.compose.foundation.layout.a.a();
            RoundedShape searchButtonShape = Shapes.rounded(10.0F);
            // Bits 13 to 15 are onNavigate's slot, and 16384 (0x4000) appears there only when
            // changedInstance saw a new callback. The action is therefore rebuilt for a new
            // callback or on the first pass. It is handed the two state objects rather than their
            // strings, and typing does not rebuild it.
            boolean searchChanged = (dirty & 0xe000) == 16384;
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new SearchAction(onNavigate, areaCode, contains, 3);
                composer.updateRememberedValue(rememberedSearch);
            }
            Buttons.button((ClickAction) rememberedSearch, searchButtonModifier, searchEnabled, searchButtonShape, searchButtonColors, null, null, searchButtonPadding, ComposableLambdas.composableLambda(1361860755, new SearchButtonLabel(state, 7), composer), composer, 817889328, 352);
            composer.endNode(true);
            composer.endNode(true);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 8.0F));
            // Three outcomes. A running search with no results yet shows a centred spinner. An
            // empty list with no search running shows the "No numbers available" hint. Any
            // non-empty list is drawn, even while a new search is still running.
            if (state.isSearching && numbers.isEmpty()) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // branches replaces the old content instead of reusing its slots.
                composer.startReplaceableGroup(-813365302);
                MeasurePolicySpec boxPolicy = BoxPolicies.create(center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                ProgressIndicators.circular(null, BrandColors.primary, 0.0F, 0L, 0, composer, 0, 29);
                composer.endNode(true);
                // endNode(false) closes the replaceable group opened for this branch, after
                // endNode(true) has closed the box node.
                composer.endNode(false);
            } else if (numbers.isEmpty()) {
                composer.startReplaceableGroup(-813356997);
                MeasurePolicySpec boxPolicy = BoxPolicies.create(center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                ColumnPolicy messagePolicy = ColumnPolicies.create(top, Alignments.centerHorizontally, composer, 48);
                int messageKeyHash = composer.compoundKeyHash;
                LocalMap messageLocals = composer.currentLocalMap();
                UiModifier messageModifier = LayoutHelpers.materializeModifier(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, messagePolicy);
                NodeUpdater.set(composer, setLocalMap, messageLocals);
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), messageKeyHash)) {
                    ComposeHelpers.applyKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, messageModifier);
                Texts.text("No numbers available", null, secondaryTextColor, 0L, null, FontWeightValue.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131034);
                SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 4.0F));
                Texts.text("Try a different area code or region", null, secondaryTextColor, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058);
                // Closes the message column, the box and the branch group in one call, matching
                // the two startNode calls and the group opened above.
                ComposeHelpers.endGroups(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(556517637);
                UiModifier listModifier = androidx.compose.foundation.layout.a.n(fillMaxSize, 24.0F, 0.0F, 2);
                SpacedArrangement listSpacing = new SpacedArrangement(12.0F, true, spacingAlignment);
                PaddingSpec listPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24.0F, 7);
                // The checks are joined with the non-short-circuit |, so every changed call runs
                // on every pass and keeps its slot; with || a true result would skip later calls
                // and shift the slots that follow.
                boolean itemsChanged = composer.changedInstance(state) | composer.changed(backgroundColor) | composer.changed(surfaceColor) | composer.changed(textColor) | composer.changed(secondaryTextColor);
                Object rememberedItems = composer.rememberedValue();
                if (itemsChanged || rememberedItems == empty) {
                    // The item builder captures the state, the selection callback and four
                    // colours. It is replaced only when the state instance or one of those colours
                    // changes, or on the first pass.
                    ListItemsBuilder items = new ListItemsBuilder(state, onNumberSelected, backgroundColor, surfaceColor, textColor, secondaryTextColor, 2);
                    composer.updateRememberedValue(items);
                    rememberedItems = items;
                }
                LazyLists.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (Function1) rememberedItems, composer, 24966, 490);
                composer.endNode(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.endNode(true);
        } else {
            // Nothing tracked changed and no force bit is set, so the composer keeps the output of
            // the last run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a record only when this group can be recomposed by itself. The
        // block then calls the method again with the same arguments and the caller's original
        // changedFlags.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new NumberBrowserRestart(country, state, lastCustomerCode, lastCustomerType, onNavigate, onNumberSelected, changedFlags);
        }
    }

    /**
     * List of cities for the chosen region, with a filter field above it. visibleCities starts as
     * the full list and is swapped for the filtered one when the filter has text.
     */
    public static final void cityPicker(List cities, int index, List cityInfo, Function1 onCitySelected, ComposeScope scope, int changedFlags) {
        List visibleCities = cities;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(889535507);
        int dirty = changedFlags | (composer.changedInstance(cities) ? 4 : 2) | (composer.changedInstance(cityInfo) ? 256 : 128) | (composer.changedInstance(onCitySelected) ? 2048 : 1024);
        // Mask 0x483 keeps bit 0 and the "unchanged" bits of slots 0, 2 and 3 (cities, cityInfo,
        // onCitySelected); 1154 is 0x482, the all-unchanged pattern. Slot 1, index, is not part of
        // the test.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x483) != 1154)) {
            // The filter text lives in this group's only state slot and survives recomposition; it
            // starts empty, which shows the whole list.
            Object rememberedFilter = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedFilter == empty) {
                rememberedFilter = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filter = (MutableState) rememberedFilter;
            // Filtering is a case-insensitive substring test. Filter "san" over ["San Diego",
            // "Boston", "Pleasanton"] keeps "San Diego" and "Pleasanton". A filter of only spaces
            // counts as blank and keeps the full list.
            if (!StringChecks.isBlank((String) filter.getValue())) {
                // A new ArrayList is built on each pass while the filter has text. changedInstance
                // on visibleCities below then reports a change, and the item builder is rebuilt on
                // those passes.
                ArrayList matches = new ArrayList<>();
                visibleCities = matches;
                for (Object city : cities) {
                    if (StringChecks.contains((String) city, (String) filter.getValue(), true)) {
                        matches.add(city);
                    }
                }
            }
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long backgroundColor = darkMode ? Palette.backgroundDark : Palette.backgroundLight;
            long surfaceColor = darkMode ? Palette.surfaceDark : Palette.surfaceLight;
            long textColor;
            if (darkMode) {
                textColor = Palette.textPrimaryDark;
            } else {
                textColor = Palette.textPrimaryLight;
            }
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            long hintColor = ValueHelpers.colorOf(darkMode ? 4282865001L : 4287931320L);
            long inputColor;
            if (darkMode) {
                inputColor = BrandColors.inputDark;
            } else {
                inputColor = BrandColors.inputLight;
            }
            long accentColor = darkMode ? AccentPalette.accentDark : AccentPalette.accentLight;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // Column filling the screen: filter field on top, list below.
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
            String filterValue = (String) filter.getValue();
            UiModifier fieldModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0F), 24.0F,
                    8.0F);
            RoundedShape fieldShape = Shapes.rounded(12.0F);
            FieldColors fieldColors = FieldColorDefaults.textFieldColors(textColor, textColor, inputColor, inputColor, 0L, accentColor, accentColor, surfaceColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196);
            // The setter is bound only to the remembered filter, so it is created once and reused.
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(filter, 5);
                composer.updateRememberedValue(rememberedSetter);
            }
            ComposableLambdas.outlinedTextField(filterValue, (Function1) rememberedSetter, fieldModifier, false, false, null, null, ComposableLambdas.composableLambda(91684489, new TintedIcon(hintColor, 22), composer),
                    ComposableLambdas.composableLambda(-1731502774, new TintedIcon(secondaryTextColor, 23), composer), null, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer,
                    113246640, 12582912, 0, 1965688);
            UiModifier listModifier = androidx.compose.foundation.layout.a.n(fillMaxSize, 24.0F, 0.0F, 2);
            SpacedArrangement listSpacing = new SpacedArrangement(12.0F, true, SpacingAlignment.start);
            PaddingSpec listPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24.0F, 7);
            // Bits 10 to 12 are onCitySelected's slot, and 2048 marks a new callback there. The
            // builder is also rebuilt when a colour, the visible list or cityInfo changes.
            boolean itemsChanged = (dirty & 0x1c00) == 2048 | composer.changed(backgroundColor) | composer.changed(surfaceColor) | composer.changedInstance(visibleCities) | composer.changedInstance(cityInfo) | composer.changed(textColor) | composer.changed(secondaryTextColor);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                // The builder gets the visible cities (filtered or not), the parallel cityInfo
                // list and the callback that reports a tap.
                RegionItemsBuilder items = new RegionItemsBuilder(backgroundColor, surfaceColor, secondaryTextColor, textColor, visibleCities, cityInfo, onCitySelected);
                composer.updateRememberedValue(items);
                rememberedItems = items;
            }
            LazyLists.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (Function1) rememberedItems, composer, 24966, 490);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart block for the city list, carrying all four arguments and the original flags.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CityPickerRestart(cities, index, cityInfo, onCitySelected, changedFlags);
        }
    }

    /**
     * Country grid with a filter field. Its only tracked argument is the selection callback.
     */
    public static final void countryPicker(Function1 onCountrySelected, ComposeScope scope, int changedFlags) {
        SpacingAlignment spacingAlignment = SpacingAlignment.start;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1200639743);
        // One slot: 4 when onCountrySelected is a new instance, 2 when it is the same. With
        // changedFlags 0 and the same callback, dirty is 2 and 2 & 3 == 2, so the body is skipped;
        // a new callback gives 4, and 4 & 3 == 0 runs the body.
        int dirty = (composer.changedInstance(onCountrySelected) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedFilter = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedFilter == empty) {
                rememberedFilter = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filter = (MutableState) rememberedFilter;
            // Compares the current filter text with the value stored last time, in its own slot.
            // The filtered list in the next slot is recomputed only when the text differs, so
            // recompositions for other reasons reuse it.
            boolean filterChanged = composer.changed((String) filter.getValue());
            Object rememberedCountries = composer.rememberedValue();
            if (filterChanged || rememberedCountries == empty) {
                if (StringChecks.isBlank((String) filter.getValue())) {
                    // A blank filter keeps the shared PhoneNumbers.countries list itself, so
                    // changedInstance(countries) below stays false until the filter changes.
                    rememberedCountries = PhoneNumbers.countries;
                } else {
                    // Typing "fr" builds a new list of every country whose name contains "fr" in
                    // any case, or whose dial code contains "fr" exactly. The list is stored in
                    // the slot until the text changes again.
                    ArrayList matches = new ArrayList<>();
                    rememberedCountries = matches;
                    for (Object item : (Iterable) PhoneNumbers.countries) {
                        Country country = (Country) item;
                        // Name matches ignore case, dial code matches do not
                        if (StringChecks.contains(country.name, (String) filter.getValue(), true) || StringChecks.contains(country.dialCode, (String) filter.getValue(), false)) {
                            matches.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(rememberedCountries);
            }
            List countries = (List) rememberedCountries;
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long backgroundColor = darkMode ? Palette.backgroundDark : Palette.backgroundLight;
            long surfaceColor = darkMode ? Palette.surfaceDark : Palette.surfaceLight;
            long textColor;
            if (darkMode) {
                textColor = Palette.textPrimaryDark;
            } else {
                textColor = Palette.textPrimaryLight;
            }
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            long hintColor = ValueHelpers.colorOf(darkMode ? 4282865001L : 4287931320L);
            long inputColor;
            if (darkMode) {
                inputColor = BrandColors.inputDark;
            } else {
                inputColor = BrandColors.inputLight;
            }
            long accentColor = darkMode ? AccentPalette.accentDark : AccentPalette.accentLight;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
            String filterValue = (String) filter.getValue();
            UiModifier fieldModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0F), 24.0F,
                    8.0F);
            RoundedShape fieldShape = Shapes.rounded(12.0F);
            FieldColors fieldColors = FieldColorDefaults.textFieldColors(textColor, textColor, inputColor, inputColor, 0L, accentColor, accentColor, surfaceColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196);
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(filter, 8);
                composer.updateRememberedValue(rememberedSetter);
            }
            ComposableLambdas.outlinedTextField(filterValue, (Function1) rememberedSetter, fieldModifier, false, false, null, null, ComposableLambdas.composableLambda(12508235, new TintedIcon(hintColor, 27), composer),
                    ComposableLambdas.composableLambda(-380490710, new TintedIcon(secondaryTextColor, 18), composer), null, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer,
                    113246640, 12582912, 0, 1965688);
            // Adaptive cells let the grid pick its column count from the available width. Weight 1
            // makes the grid take the height left under the filter field.
            AdaptiveGridCells cells = new AdaptiveGridCells();
            PaddingSpec gridPadding = androidx.compose.foundation.layout.a.c(24.0F, 0.0F, 24.0F, 24.0F, 2);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F, true, spacingAlignment);
            SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, true, spacingAlignment);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Bits 1 to 3 are the callback's slot, so == 4 means a new callback. The countries
            // instance changes only when the filter text changes, as above.
            boolean itemsChanged = composer.changedInstance(countries) | (dirty & 0xe) == 4 | composer.changed(backgroundColor) | composer.changed(surfaceColor) | composer.changed(textColor) | composer.changed(secondaryTextColor);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                ListItemsBuilder items = new ListItemsBuilder(countries, onCountrySelected, backgroundColor, surfaceColor, textColor, secondaryTextColor, 1);
                composer.updateRememberedValue(items);
                rememberedItems = items;
            }
            // The grid gets 16 between rows and between columns, with 24 on the sides and bottom.
            // Each cell comes from the remembered builder.
            LazyGrids.verticalGrid(cells, weight, null, gridPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) rememberedItems, composer, 1772544);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CountryPickerRestart(onCountrySelected, changedFlags);
        }
    }

    /**
     * Shows a country flag image loaded by code, or fallbackText at 24 sp once loading has failed.
     */
    public static final void countryFlag(String countryCode, String fallbackText, UiModifier modifier, ComposeScope scope, int changedFlags) {
        Alignment2D center = Alignments.center;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1964906440);
        int dirty = changedFlags | (composer.changed(countryCode) ? 4 : 2) | (composer.changed(fallbackText) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the "unchanged" bits of the three slots (code, fallback text,
        // modifier); 146 is 0x92, the all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // loadFailed starts false, so the image is tried first. Its slot is kept across
            // recompositions, so after a failure the fallback stays in place for this call site.
            Object rememberedFailed = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedFailed == empty) {
                rememberedFailed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState loadFailed = (MutableState) rememberedFailed;
            if ((Boolean) loadFailed.getValue()) {
                composer.startReplaceableGroup(418676870);
                MeasurePolicySpec boxPolicy = BoxPolicies.create(center, false);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, modifier);
                NodeConstructor constructor = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
                NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, UiNodeSetters.setModifier, boxModifier);
                // dirty >> 3 & 0xe moves fallbackText's slot (bits 4 to 6) down to bits 1 to 3,
                // the text call's first slot; 0xc00 marks the size argument. For example, a
                // changed fallback sets 32 in dirty, and 32 >> 3 is 4, the "changed" value in the
                // first slot.
                Texts.text(fallbackText, null, 0L, TextUnits.sp(24), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 0, 131062);
                composer.endNode(true);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(418865567);
                // Locale.ROOT keeps the lowercase form independent of the device language, so "IT"
                // becomes "it" under a Turkish locale as well. "GB" becomes "gb".
                String lowerCode = countryCode.toLowerCase(Locale.ROOT);
                // The image address is a fixed prefix, the lowercased code and a .png suffix, so a
                // new countryCode means a new request.
                String flagUrl = "https://flagcdn.com/w160/" + lowerCode + ".png";
                // The setter bound to loadFailed is remembered once and passed to the image as its
                // error callback, which is how a failed load moves this composable into the
                // fallback branch.
                Object rememberedOnError = composer.rememberedValue();
                if (rememberedOnError == empty) {
                    rememberedOnError = new StateSetter(loadFailed, 7);
                    composer.updateRememberedValue(rememberedOnError);
                }
                Function1 onError = (Function1) rememberedOnError;
                composer.startReplaceGroup(1693837359);
                EqualityDelegate equality = DrawHelpers.imageEquality;
                ImageLoaderRef imageLoader = ImageLoaders.current(ImageLocals.loader, composer);
                // Moves the modifier's slot (bits 7 to 9) up to bits 10 to 12; the constant ORed
                // in marks the other arguments. On the asyncImage call the shift back down
                // recovers it: a changed modifier sets 256, which becomes 2048 here and 256 again
                // there.
                int imageFlags = (dirty & 0x380 | 0x6000030) << 3 & 0x1c00 | 0x30248238;
                composer.startReplaceGroup(-1481548872);
                ImageRequestState request = new ImageRequestState(flagUrl, equality, imageLoader);
                ImageTransform transform = ImageDefaults.transform;
                ErrorCallback errorCallback = onError != null ? new ErrorCallback(onError, 4) : null;
                // Draws the image centred and cropped to the caller's modifier, with the identity
                // transform and the error callback built above.
                SharedHelpers.asyncImage(request, null, modifier, ImageTransforms.identity, errorCallback, center, ContentScales.crop, composer, imageFlags >> 3 & 0x380 | 0x180030, 0);
                ComposeHelpers.endGroups(composer, false, false, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableRestart(countryCode, fallbackText, modifier, changedFlags, 12);
        }
    }

    /**
     * Plan step: loads pricing for one phone number, lists its options, and shows a purchase
     * button for the option that matches the selected period.
     */
    public static final void planPicker(String phoneNumber, boolean purchaseInProgress, Function1 onPurchase, ComposeLambda2 loadPricing, ComposeScope scope, int changedFlags) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1461980815);
        int dirty = changedFlags | (composer.changed(phoneNumber) ? 4 : 2) | (composer.changed(purchaseInProgress) ? 32 : 16) | (composer.changedInstance(onPurchase) ? 256 : 128) | (composer.changedInstance(loadPricing) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the "unchanged" bits of the four slots; 1170 is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Three remembered slots in this order: the loaded pricing (null at first), the
            // selected period and the loading flag (true at first, so the spinner shows before any
            // result).
            Object rememberedPricing = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            Object selected = null;
            if (rememberedPricing == empty) {
                rememberedPricing = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPricing);
            }
            MutableState pricing = (MutableState) rememberedPricing;
            Object rememberedPeriod = composer.rememberedValue();
            if (rememberedPeriod == empty) {
                // The selected period starts at 3, so once pricing arrives, the option whose
                // getPeriod() is 3 is chosen first if the list has one.
                rememberedPeriod = new IntStateImpl(3);
                composer.updateRememberedValue(rememberedPeriod);
            }
            IntState selectedPeriod = (IntState) rememberedPeriod;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long backgroundColor = darkMode ? Palette.backgroundDark : Palette.backgroundLight;
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            long surfaceColor = darkMode ? Palette.surfaceDark : Palette.surfaceLight;
            long containerColor = ((SchemeColors) composer.consume(ThemeColorLocals.colorScheme)).surfaceContainer;
            // keyBits holds phoneNumber's slot; == 4 means the number changed. The effect object
            // is rebuilt when the number or the loader instance changes, and it is handed the
            // loading, pricing and period states rather than their values.
            boolean loaderChanged = composer.changedInstance(loadPricing);
            int keyBits = dirty & 0xe;
            boolean effectChanged = loaderChanged | keyBits == 4;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new PricingLoadEffect(loadPricing, phoneNumber, loading, pricing, selectedPeriod, null, 11);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on phoneNumber: a new number cancels the running effect and starts the new
            // one, while the same number keeps it running across recompositions.
            ComposeBuilders.launchedEffect(composer, (ComposeLambda2) rememberedEffect, phoneNumber);
            // While loading, only a centred spinner is drawn. The branch then closes its node and
            // group, ends the restart group and registers restart kind 0 before returning;
            // returning without that would leave the composer's groups unbalanced and the spinner
            // unable to recompose when loading ends.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceableGroup(-1391364489);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                MeasurePolicySpec boxPolicy = BoxPolicies.create(Alignments.center, false);
                int keyHash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
                NodeConstructor constructor = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
                NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, UiNodeSetters.setModifier, boxModifier);
                ProgressIndicators.circular(null, BrandColors.primary, 0.0F, 0L, 0, composer, 0, 29);
                composer.endNode(true);
                composer.endNode(false);
                ScopeUpdateRecord loadingScope = composer.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.block = new PlanPickerRestart(phoneNumber, purchaseInProgress, onPurchase, loadPricing, changedFlags, 0);
                }
                return;
            }
            // The loaded path opens and closes an empty group, keeping its group layout apart from
            // the loading branch.
            composer.startReplaceableGroup(-1445099021);
            composer.endNode(false);
            NumberPricing numberPricing = (NumberPricing) pricing.getValue();
            // Loading has finished but no pricing was stored, so nothing is drawn below the
            // effect. This exit registers restart kind 1 so the method runs again if the states
            // change.
            if (numberPricing == null) {
                ScopeUpdateRecord missingScope = composer.endRestartGroup();
                if (missingScope != null) {
                    missingScope.block = new PlanPickerRestart(phoneNumber, purchaseInProgress, onPurchase, loadPricing, changedFlags, 1);
                }
                return;
            }
            // The first option whose period equals the selected one wins. With options for periods
            // 1, 3 and 12 and a selection of 3, the second option is taken; with no match,
            // selected stays null.
            for (Object option : numberPricing.getOptions()) {
                if (((PricingOption) option).getPeriod() == ((IntStateImpl) selectedPeriod).getIntValue()) {
                    selected = option;
                    break;
                }
            }
            PricingOption selectedOption = (PricingOption) selected;
            // Map from 17 two-letter country codes to display strings, handed to the pricing item
            // builder. It is rebuilt on each pass that reaches here.
            Map countryFlags = MapHelpers.mapOf(new CodeName[]{
                    new CodeName("US", "\ud83c\uddfa\ud83c\uddf8"),
                    new CodeName("CA", "\ud83c\udde8\ud83c\udde6"),
                    new CodeName("GB", "\ud83c\uddec\ud83c\udde7"),
                    new CodeName("AU", "\ud83c\udde6\ud83c\uddfa"),
                    new CodeName("DE", "\ud83c\udde9\ud83c\uddea"),
                    new CodeName("FR", "\ud83c\uddeb\ud83c\uddf7"),
                    new CodeName("NL", "\ud83c\uddf3\ud83c\uddf1"),
                    new CodeName("CH", "\ud83c\udde8\ud83c\udded"),
                    new CodeName("IE", "\ud83c\uddee\ud83c\uddea"),
                    new CodeName("PL", "\ud83c\uddf5\ud83c\uddf1"),
                    new CodeName("CZ", "\ud83c\udde8\ud83c\uddff"),
                    new CodeName("BR", "\ud83c\udde7\ud83c\uddf7"),
                    new CodeName("SG", "\ud83c\uddf8\ud83c\uddec"),
                    new CodeName("JP", "\ud83c\uddef\ud83c\uddf5"),
                    new CodeName("NZ", "\ud83c\uddf3\ud83c\uddff"),
                    new CodeName("IL", "\ud83c\uddee\ud83c\uddf1"),
                    new CodeName("ZA", "\ud83c\uddff\ud83c\udde6")});
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, columnModifier);
            // The list takes weight 1 so that, when shown, the button and spacer below keep their
            // place at the bottom of the column.
            UiModifier listModifier = androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0F, true), 24.0F, 0.0F, 2);
            SpacedArrangement listSpacing = new SpacedArrangement(16.0F, true, SpacingAlignment.start);
            PaddingSpec listPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24.0F, 7);
            // The list builder is rebuilt when the container colour, the pricing instance, the
            // phone number (keyBits == 4), any colour or the selected option changes. The
            // selectedPeriod state itself is passed in, so taps can change the selection.
            boolean itemsChanged = composer.changed(containerColor) | composer.changedInstance(numberPricing) | keyBits == 4 | composer.changed(textColor) | composer.changed(backgroundColor) | composer.changed(secondaryTextColor) | composer.changed(surfaceColor) | composer.changed(selectedOption);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == empty) {
                PricingItemsBuilder items = new PricingItemsBuilder(numberPricing, selectedOption, containerColor, countryFlags, phoneNumber, textColor, backgroundColor, secondaryTextColor, surfaceColor, selectedPeriod);
                composer.updateRememberedValue(items);
                rememberedItems = items;
            }
            LazyLists.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (Function1) rememberedItems, composer, 24960, 490);
            // Without a matching option, only the list is shown and no purchase button appears.
            if (selectedOption == null) {
                composer.startReplaceableGroup(1283288183);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(1283288184);
                // The button is disabled while a purchase is in progress; its label is built from
                // the selected option and the same flag.
                boolean buttonEnabled = !purchaseInProgress;
                BaseModifier base = BaseModifier.INSTANCE;
                UiModifier buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(base,
                        1.0F), 52.0F), 24.0F, 0.0F, 2);
                PaddingSpec defaultPadding = ButtonStyles.contentPadding;
                ButtonColorsSpec buttonColors = ButtonStyles.buttonColors(BrandColors.green, 0L, 0L, 0L, composer, 14);
                RoundedShape buttonShape = Shapes.rounded(26.0F);
                // Bits 7 to 9 are onPurchase's slot, and 256 marks a new callback. The click is
                // also rebuilt when the selected option changes, so it hands the current option to
                // onPurchase.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(selectedOption);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new BoundClick(27, onPurchase, selectedOption);
                    composer.updateRememberedValue(rememberedClick);
                }
                Buttons.button((ClickAction) rememberedClick, buttonModifier, buttonEnabled, buttonShape, buttonColors, null, null, null, ComposableLambdas.composableLambda(-1798859725, new PurchaseButtonLabel(1, selectedOption, purchaseInProgress), composer), composer,
                        805306416, 480);
                SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 24.0F));
                composer.endNode(false);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit of the method. Each of the three exits registers a PlanPickerRestart with
        // the same arguments, and they differ only in the last value: 0, 1 or here 2.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new PlanPickerRestart(phoneNumber, purchaseInProgress, onPurchase, loadPricing, changedFlags, 2);
    }

    /**
     * Hosts the whole number flow. It keeps the step and the user's choices in remembered state,
     * runs the payment and result effects, and draws the scaffold, the top bar, the step content
     * and two optional dialogs.
     */
    public static final void numbersScreen(NumbersState state, ComposeLambda2 onNavigate, SendCallback onAdvancedSearch, ComposeLambdaSpec onNumberAction, ClickAction onBack, ClickAction onClose, NumbersViewModel viewModel, ComposeScope scope, int changedFlags) {
        List ownedNumbers = state.ownedNumbers;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-608151619);
        int dirty = changedFlags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | (composer.changedInstance(onAdvancedSearch) ? 256 : 128) | (composer.changedInstance(onNumberAction) ? 2048 : 1024);
        // The top bar's navigation action defaults to onBack; the step switch below replaces it on
        // some steps and removes it on the last.
        ClickAction navigationAction = onBack;
        // Adds slots 4 to 6 (onBack, onClose, viewModel) to the first four. As an example, a new
        // onClose sets 131072 (0x20000) in bits 16 to 18.
        int dirtyAll = dirty | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onClose) ? 131072 : 65536) | (composer.changedInstance(viewModel) ? 1048576 : 524288);
        // Mask 0x92493 keeps bit 0 and the "unchanged" bit of each of seven slots; 599186 is
        // 0x92492, the all-unchanged pattern.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            // The defaults group has no default expressions to run. When the caller forced this
            // pass and the defaults are still valid, the composer skips to its end.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Eleven remembered slots follow in this order: step, country, region, city, city
            // list, number, purchase flag, cities-requested flag, starting count, dialog flag and
            // dialog message. The step starts at ScreenStep.Country, which firstStep also marks
            // when the step list is built.
            Object rememberedStep = composer.rememberedValue();
            ScreenStep firstStep = ScreenStep.Country;
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedStep == empty) {
                rememberedStep = StateFactory.mutableStateOf(firstStep);
                composer.updateRememberedValue(rememberedStep);
            }
            MutableState step = (MutableState) rememberedStep;
            Object rememberedCountry = composer.rememberedValue();
            if (rememberedCountry == empty) {
                rememberedCountry = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCountry);
            }
            MutableState selectedCountry = (MutableState) rememberedCountry;
            Object rememberedRegion = composer.rememberedValue();
            if (rememberedRegion == empty) {
                rememberedRegion = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRegion);
            }
            MutableState selectedRegion = (MutableState) rememberedRegion;
            Object rememberedCity = composer.rememberedValue();
            if (rememberedCity == empty) {
                rememberedCity = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCity);
            }
            MutableState selectedCity = (MutableState) rememberedCity;
            Object rememberedCities = composer.rememberedValue();
            if (rememberedCities == empty) {
                // The city list starts as the shared empty list. The step list below adds a "City"
                // entry only while this list holds more than one city.
                rememberedCities = StateFactory.mutableStateOf(EmptyLists.EMPTY);
                composer.updateRememberedValue(rememberedCities);
            }
            MutableState availableCities = (MutableState) rememberedCities;
            Object rememberedNumber = composer.rememberedValue();
            if (rememberedNumber == empty) {
                rememberedNumber = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedNumber);
            }
            MutableState selectedNumber = (MutableState) rememberedNumber;
            Object rememberedProcessing = composer.rememberedValue();
            if (rememberedProcessing == empty) {
                rememberedProcessing = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedProcessing);
            }
            MutableState processingPurchase = (MutableState) rememberedProcessing;
            Object rememberedRequested = composer.rememberedValue();
            if (rememberedRequested == empty) {
                rememberedRequested = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRequested);
            }
            MutableState citiesRequested = (MutableState) rememberedRequested;
            // The owned-number count is captured once, on the first pass, and kept as a plain
            // value. Later passes read the stored number, while ownedCount below tracks the live
            // size.
            Object rememberedCount = composer.rememberedValue();
            if (rememberedCount == empty) {
                rememberedCount = ownedNumbers.size();
                composer.updateRememberedValue(rememberedCount);
            }
            int initialCount = ((Number) rememberedCount).intValue();
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showPurchaseDialog = (MutableState) rememberedDialog;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState dialogMessage = (MutableState) rememberedMessage;
            // The Android Context comes from the composition local and is passed to the payment
            // launch effect.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean callbackChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object rememberedCallback = composer.rememberedValue();
            // The result handler is rebuilt when the state or view model instance changes.
            // rememberPaymentSheet receives it as the callback for payment sheet results.
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new PaymentResultHandler(state, viewModel);
                composer.updateRememberedValue(rememberedCallback);
            }
            PaymentSheet sheet = PaymentSheetComposeKt.rememberPaymentSheet((PaymentSheetResultCallback) rememberedCallback, composer, 0);
            Object paymentRequest = state.paymentRequest;
            boolean launchChanged = composer.changedInstance(state) | composer.changedInstance(context) | composer.changedInstance(sheet);
            Object rememberedLaunch = composer.rememberedValue();
            if (launchChanged || rememberedLaunch == empty) {
                rememberedLaunch = new PaymentLaunchEffect(state, sheet, context, null);
                composer.updateRememberedValue(rememberedLaunch);
            }
            // Keyed on the payment request object: a new request restarts the launch effect, and
            // an unchanged one leaves the running effect alone.
            ComposeBuilders.launchedEffect(composer, (ComposeLambda2) rememberedLaunch, paymentRequest);
            // Boxed so it can be used as an effect key. For example, if the user owned 2 numbers
            // at first and a purchase brings the list to 3, the key changes and the effect
            // restarts, still holding initialCount 2.
            Integer ownedCount = ownedNumbers.size();
            boolean countEffectChanged = composer.changedInstance(state);
            Object rememberedCountEffect = composer.rememberedValue();
            if (countEffectChanged || rememberedCountEffect == empty) {
                rememberedCountEffect = new OwnedCountEffect(state, initialCount, processingPurchase, step, showPurchaseDialog, null);
                composer.updateRememberedValue(rememberedCountEffect);
            }
            ComposeBuilders.launchedEffect(composer, (ComposeLambda2) rememberedCountEffect, ownedCount);
            Boolean purchaseResult = state.purchaseResult;
            boolean purchaseEffectChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object rememberedPurchaseEffect = composer.rememberedValue();
            if (purchaseEffectChanged || rememberedPurchaseEffect == empty) {
                // ResultEffect kind 0, restarted by a new purchase result, gets the purchase
                // dialog flag. Kind 1 below gets the message state instead.
                ResultEffect effect = new ResultEffect(state, viewModel, step, showPurchaseDialog, processingPurchase, null, 0);
                composer.updateRememberedValue(effect);
                rememberedPurchaseEffect = effect;
            }
            ComposeBuilders.launchedEffect(composer, (ComposeLambda2) rememberedPurchaseEffect, purchaseResult);
            String statusMessage = state.statusMessage;
            Boolean statusSuccess = state.statusSuccess;
            boolean statusEffectChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object rememberedStatusEffect = composer.rememberedValue();
            if (statusEffectChanged || rememberedStatusEffect == empty) {
                ResultEffect effect = new ResultEffect(state, viewModel, step, dialogMessage, processingPurchase, null, 1);
                composer.updateRememberedValue(effect);
                rememberedStatusEffect = effect;
            }
            // Restarts when either the status message or the success flag changes, so the same
            // message with a different outcome still runs the effect.
            ComposeBuilders.launchedEffectPair(statusMessage, statusSuccess, (ComposeLambda2) rememberedStatusEffect, composer);
            Boolean searching = state.isSearching;
            boolean searchEffectChanged = composer.changedInstance(state);
            Object rememberedSearchEffect = composer.rememberedValue();
            if (searchEffectChanged || rememberedSearchEffect == empty) {
                // The search effect is given the cities-requested flag, the city list and the step
                // state, which it can update as results arrive.
                SearchResultEffect effect = new SearchResultEffect(state, citiesRequested, availableCities, step, null);
                composer.updateRememberedValue(effect);
                rememberedSearchEffect = effect;
            }
            // Restarts each time the searching flag flips or the numbers found change (an answer that lands before the next
            // frame leaves the flag as it was).
            ComposeBuilders.launchedEffectPair(searching, state.availableNumbers, (ComposeLambda2) rememberedSearchEffect, composer);
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            // Vertical gradient between two theme colours, used as the scaffold background; the
            // scaffold's own container is transparent so the gradient shows through.
            long gradientStart = darkMode ? AccentPalette.gradientStartDark : AccentPalette.gradientStartLight;
            long gradientEnd = darkMode ? AccentPalette.gradientEndDark : AccentPalette.gradientEndLight;
            GradientBrush gradient = ComposeObject.verticalGradient(SharedHelpers.asListOrEmpty(new ColorValue[]{new ColorValue(gradientStart), new ColorValue(gradientEnd)}));
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            String title;
            // Title chosen by step ordinal, from 0 ("Select Country") to 5 ("Number Activated").
            switch (((ScreenStep) step.getValue()).ordinal()) {
                case 0:
                    title = "Select Country";
                    break;
                case 1:
                    title = "Select State";
                    break;
                case 2:
                    title = "Select City";
                    break;
                case 3:
                    title = "Choose Number";
                    break;
                case 4:
                    title = "Choose Plan";
                    break;
                case 5:
                    title = "Number Activated";
                    break;
                default:
                    WhenBranches.noMatch();
                    return;
            }
            // Each step opens its own replaceable group, so a remembered action in one step never
            // reuses another step's slot. Step 0 keeps onBack, steps 1, 2 and 4 use a StepAction
            // over step, step 3 uses BrowseBackAction, and step 5 shows no navigation action.
            switch (((ScreenStep) step.getValue()).ordinal()) {
                case 0:
                    composer.startReplaceableGroup(-317973917);
                    composer.endNode(false);
                    break;
                case 1: {
                    composer.startReplaceableGroup(-1267217246);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new StepAction(step, 5);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    navigationAction = (ClickAction) rememberedAction;
                    composer.endNode(false);
                    break;
                }
                case 2: {
                    composer.startReplaceableGroup(-1267149852);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new StepAction(step, 6);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    navigationAction = (ClickAction) rememberedAction;
                    composer.endNode(false);
                    break;
                }
                case 3: {
                    composer.startReplaceableGroup(-1267079110);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        // On the number step, the back action is handed the city list, the step
                        // and the selected country.
                        rememberedAction = new BrowseBackAction(availableCities, step, selectedCountry, 1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    navigationAction = (ClickAction) rememberedAction;
                    composer.endNode(false);
                    break;
                }
                case 4: {
                    composer.startReplaceableGroup(-1266850237);
                    Object rememberedAction = composer.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new StepAction(step, 7);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    navigationAction = (ClickAction) rememberedAction;
                    composer.endNode(false);
                    break;
                }
                case 5:
                    composer.startReplaceableGroup(-1266784704);
                    composer.endNode(false);
                    // The activated step drops the navigation action entirely.
                    navigationAction = null;
                    break;
                default:
                    throw ComposeHelpers.unexpectedBranch(-317974840, composer, false);
            }
            String subtitle;
            // Subtitle per step. The number step builds a breadcrumb; the plan step names the
            // chosen number.
            switch (((ScreenStep) step.getValue()).ordinal()) {
                case 0:
                    subtitle = "Choose country for your new number";
                    break;
                case 1:
                    subtitle = "Select state or province for your number";
                    break;
                case 2:
                    subtitle = "Choose a city for your local number";
                    break;
                case 3: {
                    // Breadcrumb example: country "United States" with region "NY" and no city
                    // gives the flag, two spaces and the name, then "  ›  New York", then "  ›
                    // All". A region code not found in the table is shown as the code itself.
                    StringBuilder builder = new StringBuilder();
                    Country country = (Country) selectedCountry.getValue();
                    if (country != null) {
                        builder.append(country.flag);
                        builder.append("  ");
                        builder.append(country.name);
                    }
                    String regionName = (String) selectedRegion.getValue();
                    if (regionName != null) {
                        // Linear search for the first entry whose code equals the stored region;
                        // found stays null when the list runs out. For a country outside the three
                        // tables the list is empty, so the raw code is kept.
                        Iterator iterator = getAllProvincesOrCities(selectedCountry).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!ValueHelpers.areEqual(((CodeName) found).first, regionName));
                        CodeName region = (CodeName) found;
                        if (region != null) {
                            String fullName = (String) region.second;
                            if (fullName != null) {
                                regionName = fullName;
                            }
                        }
                    } else {
                        regionName = null;
                    }
                    if (regionName != null) {
                        builder.append("  \u203a  ");
                        builder.append(regionName);
                    }
                    if ((String) selectedCity.getValue() != null) {
                        builder.append("  \u203a  ");
                        builder.append((String) selectedCity.getValue());
                    } else {
                        builder.append("  \u203a  All");
                    }
                    subtitle = builder.toString();
                    break;
                }
                case 4: {
                    AvailableNumber number = (AvailableNumber) selectedNumber.getValue();
                    String phone;
                    // Assignment inside the condition: an empty string stands in when no number is
                    // selected or it has no phone number, so the subtitle becomes "Select plan for
                    // ".
                    if (number == null || (phone = number.getPhoneNumber()) == null) {
                        phone = "";
                    }
                    subtitle = "Select plan for ".concat(phone);
                    break;
                }
                case 5:
                    subtitle = "";
                    break;
                default:
                    WhenBranches.noMatch();
                    return;
            }
            ScreenStep currentStep = (ScreenStep) step.getValue();
            Country currentCountry = (Country) selectedCountry.getValue();
            List currentCities = (List) availableCities.getValue();
            // changed on the ordinal, the country and the city list, in this order. These three
            // checks decide whether the step list is rebuilt.
            boolean stepChanged = composer.changed(currentStep.ordinal()) | composer.changed(currentCountry);
            boolean stepsChanged = composer.changed(currentCities) | stepChanged;
            Object rememberedSteps = composer.rememberedValue();
            if (stepsChanged || rememberedSteps == empty) {
                ListBuilder steps = SharedHelpers.createListBuilder();
                // Each entry pairs a label with whether it is the current step. "Country",
                // "Numbers" and "Plan" are always present; "State" appears only for a country in
                // flagCountryCodes, and "City" only with more than one city. For Canada with 3
                // cities on the city step, the list is Country false, State false, City true,
                // Numbers false, Plan false.
                Boolean onCountry = (ScreenStep) step.getValue() == firstStep;
                steps.add(new CodeName("Country", onCountry));
                Country country = (Country) selectedCountry.getValue();
                if (IterableHelpers.contains(flagCountryCodes, country != null ? country.code : null)) {
                    Boolean onState = (ScreenStep) step.getValue() == ScreenStep.State;
                    steps.add(new CodeName("State", onState));
                }
                if (((List) availableCities.getValue()).size() > 1) {
                    Boolean onCity = (ScreenStep) step.getValue() == ScreenStep.City;
                    steps.add(new CodeName("City", onCity));
                }
                Boolean onBrowse = (ScreenStep) step.getValue() == ScreenStep.Browse;
                steps.add(new CodeName("Numbers", onBrowse));
                Boolean onPricing = (ScreenStep) step.getValue() == ScreenStep.Pricing;
                steps.add(new CodeName("Plan", onPricing));
                rememberedSteps = SharedHelpers.build(steps);
                composer.updateRememberedValue(rememberedSteps);
            }
            List steps = (List) rememberedSteps;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            long transparent = ColorValue.transparent;
            UiModifier background = androidx.compose.foundation.a.a(BaseModifier.INSTANCE, gradient, null, 6);
            // The top bar gets the title, subtitle, colours, the per-step navigation action
            // (possibly null), onClose and the step state.
            Object topBar = ComposableLambdas.composableLambda(1632172417, new TopBarContent(title, textColor, subtitle, secondaryTextColor, navigationAction, onClose, step), composer);
            // The body receives every remembered state, so its screens read and write the same
            // step and selections this method uses for the title, subtitle and step list.
            NumbersContentLambda body = new NumbersContentLambda(steps, step, onAdvancedSearch, (SuspendFunction2) onNavigate, state, onNumberAction, viewModel, (ClickHandler) onClose, selectedCountry, selectedRegion, selectedCity, availableCities, citiesRequested, selectedNumber, processingPurchase);
            Scaffolds.scaffold(background, topBar, null, null, null, 0, transparent, 0L, null, ComposableLambdas.composableLambda(-394172404, body, composer), composer, 806879280, 444);
            // The purchase dialog shows the chosen number and the country name, with empty strings
            // when either is missing.
            if ((Boolean) showPurchaseDialog.getValue()) {
                composer.startReplaceableGroup(-1257636014);
                AvailableNumber number = (AvailableNumber) selectedNumber.getValue();
                String phone;
                if (number == null || (phone = number.getPhoneNumber()) == null) {
                    phone = "";
                }
                Country country = (Country) selectedCountry.getValue();
                String countryName = country != null ? country.name : "";
                // Bits 16 to 18 are onClose's slot, and 131072 (0x20000) marks a new callback. The
                // dismiss action is rebuilt then or on the first pass, and is bound to onClose and
                // the dialog flag.
                boolean closeChanged = (dirtyAll & 0x70000) == 131072;
                Object rememberedDismiss = composer.rememberedValue();
                if (closeChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(onClose, showPurchaseDialog, 5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NumberDialogs.purchaseDialog(phone, countryName, (ClickAction) rememberedDismiss, composer, 0);
            } else {
                // Both branches open a group, so the shared endNode(false) below always has one to
                // close.
                composer.startReplaceableGroup(-1278331707);
            }
            composer.endNode(false);
            String message = (String) dialogMessage.getValue();
            // A non-null message shows the message dialog with the chosen number; its dismiss
            // action is bound to onClose and the message state.
            if (message == null) {
                composer.startReplaceableGroup(-1257401841);
            } else {
                composer.startReplaceableGroup(-1257401840);
                AvailableNumber number = (AvailableNumber) selectedNumber.getValue();
                String phone;
                if (number == null || (phone = number.getPhoneNumber()) == null) {
                    phone = "";
                }
                boolean closeChanged = (dirtyAll & 0x70000) == 131072;
                Object rememberedDismiss = composer.rememberedValue();
                if (closeChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DialogDismissAction(onClose, dialogMessage, 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NumberDialogs.messageDialog(message, phone, (ClickAction) rememberedDismiss, composer, 0);
            }
            composer.endNode(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart block for the whole screen, carrying all seven arguments.
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new NumbersScreenRestart(state, onNavigate, onAdvancedSearch, onNumberAction, onBack, onClose, viewModel, changedFlags);
        }
    }

    // Bits in defaults mark the arguments left at their default values.
    public static void requestNumbers(SendCallback onAdvancedSearch, ComposeLambda2 onSearch, String countryCode, String region, String city, String areaCode, String pattern, int defaults) {
        // Bits 0x8, 0x10, 0x20 and 0x40 clear region, city, areaCode and pattern. For example,
        // defaults 0x98 clears region and city, keeps areaCode and pattern, and sets the limit to
        // 20.
        if ((defaults & 8) != 0) {
            region = null;
        }
        if ((defaults & 0x10) != 0) {
            city = null;
        }
        if ((defaults & 0x20) != 0) {
            areaCode = null;
        }
        if ((defaults & 0x40) != 0) {
            pattern = null;
        }
        // The limit is 20 when bit 0x80 is set and 50 when it is clear.
        int limit = (defaults & 0x80) != 0 ? 20 : 50;
        // With an advanced-search callback, all six values are passed to it. Otherwise only the
        // country code and region reach onSearch, so city, area code, pattern and limit are
        // dropped on that path.
        if (onAdvancedSearch != null) {
            onAdvancedSearch.invoke(countryCode, region, city, areaCode, pattern, limit);
            return;
        }
        onSearch.invoke(countryCode, region);
    }

    /**
     * Returns the shared region table for the selected country's code: "US", "CA" or "AU". A null
     * country, a null code or any other code gives the shared empty list.
     */
    public static final List getAllProvincesOrCities(MutableState selectedCountry) {
        Country country = (Country) selectedCountry.getValue();
        String code;
        if (country != null) {
            code = country.code;
        } else {
            code = null;
        }
        if (code != null) {
            // Switch on String.hashCode: 2100, 2142 and 2718 are the hash codes of "AU", "CA" and
            // "US". The equals check after each one guards against another string with the same
            // hash.
            int hashCode = code.hashCode();
            if (hashCode != 2100) {
                if (hashCode != 2142) {
                    if (hashCode == 2718 && code.equals("US")) {
                        return usStates;
                    }
                } else if (code.equals("CA")) {
                    return canadaProvinces;
                }
            } else if (code.equals("AU")) {
                return australiaStates;
            }
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Row of step chips joined by dots. Steps before the current one can be tapped and report
     * their index through onStepClick.
     */
    public static final void stepIndicator(UiModifier modifier, List steps, Function1 onStepClick, ComposeScope scope, int changedFlags) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-926254876);
        int dirty = changedFlags | (composer.changedInstance(steps) ? 4 : 2) | (composer.changedInstance(onStepClick) ? 32 : 16);
        // Mask 0x93 keeps bit 0 and the "unchanged" bits of three slots; 146 is 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long primaryColor = BrandColors.primary;
            long secondaryTextColor;
            if (darkMode) {
                secondaryTextColor = Palette.textSecondaryDark;
            } else {
                secondaryTextColor = Palette.textSecondaryLight;
            }
            long surfaceColor;
            if (darkMode) {
                surfaceColor = Palette.surfaceDark;
            } else {
                surfaceColor = Palette.surfaceLight;
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(4.0F, true, SpacingAlignment.start), centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier rowModifier = LayoutHelpers.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, rowModifier);
            // A group around the whole loop, so a change in step count changes only this group's
            // contents.
            composer.startReplaceableGroup(1746123857);
            int index = 0;
            for (Object item : steps) {
                int nextIndex = index + 1;
                // The index counts up from 0 and can become negative only by wrapping past
                // Integer.MAX_VALUE, which the helper reports as an overflow.
                if (index < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                CodeName entry = (CodeName) item;
                String label = (String) entry.first;
                boolean current = (Boolean) entry.second;
                // For each chip, the whole list is scanned again for the first entry marked
                // current. With [Country, State, Numbers*, Plan], currentIndex is 2, so Country
                // and State can be tapped. With no entry marked, the result is -1 and no chip can
                // be tapped.
                Iterator iterator = steps.iterator();
                int currentIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    if ((Boolean) ((CodeName) iterator.next()).second) {
                        break;
                    }
                    currentIndex++;
                }
                // Only steps before the current one can be clicked to go back
                boolean reachable = currentIndex >= 0 && index < currentIndex;
                // Per-chip group, so the remembered click of a tappable chip keeps its own slot
                // from one pass to the next.
                composer.startReplaceableGroup(1746134535);
                RoundedShape pillShape = Shapes.roundedPercent(50);
                BaseModifier base = BaseModifier.INSTANCE;
                UiModifier chip = DrawHelpers.clip(base, pillShape);
                if (reachable) {
                    composer.startReplaceableGroup(-41270336);
                    // Bits 4 to 6 are onStepClick's slot, and 32 marks a new callback. The click
                    // is also rebuilt when this chip's index changes.
                    boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(index);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == ComposerCompanion.EMPTY) {
                        rememberedClick = new StepClick(index, 1, onStepClick);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    chip = androidx.compose.foundation.a.f(chip, false, null, (ClickAction) rememberedClick, 7);
                } else {
                    composer.startReplaceableGroup(-41269150);
                }
                composer.endNode(false);
                composer.endNode(false);
                // The current chip gets a primary-colour fill; the others get a 1-unit border in
                // the surface colour with fully rounded ends. Both kinds sit inside the clipped,
                // possibly clickable pill.
                UiModifier chipModifier = androidx.compose.foundation.layout.a.m(chip.then(current
                        ? androidx.compose.foundation.a.b(base, primaryColor, BasicShapes.rectangle) : Borders.border(base, 1.0F, surfaceColor, Shapes.roundedPercent(50))), 10.0F, 4.0F);
                MeasurePolicySpec boxPolicy = BoxPolicies.create(Alignments.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, chipModifier);
                NodeConstructor boxConstructor = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, UiNodeSetters.setLocalMap, boxLocals);
                NodeSetter boxSetKeyHash = UiNodeSetters.setKeyHash;
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                }
                NodeUpdater.set(composer, UiNodeSetters.setModifier, boxModifier);
                long labelSize = TextUnits.sp(11);
                // Text colour and weight follow the chip's role: bold white for the current chip,
                // secondary colour for tappable earlier chips, and secondary colour at half alpha
                // for later chips.
                FontWeightValue labelWeight = current ? FontWeightValue.bold : FontWeightValue.normal;
                Texts.text(label, null, current ? ColorValue.white : reachable ? secondaryTextColor : ColorValue.withAlpha(secondaryTextColor, 0.5F), labelSize, null, labelWeight, null, 0L, null, 0L,
                        0, false, 1, 0, null, composer, 3072, 3072, 122834);
                composer.endNode(true);
                // Dots go only between chips: with four steps, dots follow indices 0, 1 and 2. The
                // else branch opens an empty group so the shared close below stays balanced.
                if (index < steps.size() - 1) {
                    composer.startReplaceableGroup(2064107717);
                    Texts.text("\u00b7", null, secondaryTextColor, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
                            0, 131058);
                } else {
                    composer.startReplaceableGroup(2041103485);
                }
                composer.endNode(false);
                index = nextIndex;
            }
            composer.endNode(false);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableRestart(steps, onStepClick, modifier, changedFlags, 11);
        }
    }

    /**
     * Centred column: a row holding the label and the bold value, then a small detail line under
     * it.
     */
    public static final void infoRow(String label, String value, String detail, UiModifier modifier, ComposeScope scope, int changedFlags) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-197536980);
        int dirty = changedFlags | (composer.changed(modifier) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the "unchanged" bits of four slots; 1170 is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.top, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(4.0F, true, SpacingAlignment.start), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier rowModifier = LayoutHelpers.materializeModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            Texts.text(label, null, 0L, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            Texts.text(value, null, textColor, TextUnits.sp(13), null, FontWeightValue.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // Closes the label-and-value row node and then adds a 4-unit spacer in the column,
            // which leaves the final endNode(true) to close the column.
            NodeSpacers.endNodeThenSpacer(composer, true, base, 4.0F, composer);
            Texts.text(detail, null, secondaryTextColor, TextUnits.sp(10), null, FontWeightValue.normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new InfoRowRestart(label, value, detail, modifier, changedFlags, 5);
        }
    }

    /**
     * Region list for the state step, with a filter field and a loading state. The list builder
     * also receives onSkip.
     */
    public static final void statePicker(List regions, boolean loading, Function1 onRegionSelected, ClickAction onSkip, ComposeScope scope, int changedFlags) {
        List visibleRegions = regions;
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1557270618);
        int dirty = changedFlags | (composer.changedInstance(regions) ? 4 : 2) | (composer.changed(loading) ? 32 : 16) | (composer.changedInstance(onRegionSelected) ? 256 : 128)
                | (composer.changedInstance(onSkip) ? 2048 : 1024);
        // Mask 0x493 with 1170 (0x492): the body is skipped only when all four slots report
        // unchanged and nothing is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedFilter = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (rememberedFilter == empty) {
                rememberedFilter = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filter = (MutableState) rememberedFilter;
            if (!StringChecks.isBlank((String) filter.getValue())) {
                ArrayList matches = new ArrayList<>();
                visibleRegions = matches;
                for (Object region : regions) {
                    // Only the full name (second) is searched, ignoring case, so "new" over
                    // usStates keeps New Hampshire, New Jersey, New Mexico and New York, while
                    // typing a code such as "NY" matches nothing by code.
                    if (StringChecks.contains((CharSequence) ((CodeName) region).second, (String) filter.getValue(), true)) {
                        matches.add(region);
                    }
                }
            }
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long backgroundColor = darkMode ? Palette.backgroundDark : Palette.backgroundLight;
            long surfaceColor = darkMode ? Palette.surfaceDark : Palette.surfaceLight;
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            long hintColor = ValueHelpers.colorOf(darkMode ? 4282865001L : 4287931320L);
            long inputColor = darkMode ? BrandColors.inputDark : BrandColors.inputLight;
            long accentColor = darkMode ? AccentPalette.accentDark : AccentPalette.accentLight;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            String filterValue = (String) filter.getValue();
            UiModifier fieldModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(BaseModifier.INSTANCE, 1.0F), 24.0F,
                    8.0F);
            RoundedShape fieldShape = Shapes.rounded(12.0F);
            FieldColors fieldColors = FieldColorDefaults.textFieldColors(textColor, textColor, inputColor, inputColor, 0L, accentColor, accentColor, surfaceColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196);
            Object rememberedSetter = composer.rememberedValue();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetter(filter, 6);
                composer.updateRememberedValue(rememberedSetter);
            }
            ComposableLambdas.outlinedTextField(filterValue, (Function1) rememberedSetter, fieldModifier, false, false, null, null, ComposableLambdas.composableLambda(82032464, new TintedIcon(hintColor, 25), composer),
                    ComposableLambdas.composableLambda(-1186637615, new TintedIcon(secondaryTextColor, 26), composer), null, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer,
                    113246640, 12582912, 0, 1965688);
            // While loading, a spinner in the colour scheme's primary colour replaces the list;
            // the filter field stays visible above it.
            if (loading) {
                composer.startReplaceableGroup(-569700029);
                MeasurePolicySpec boxPolicy = BoxPolicies.create(Alignments.center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentLocalMap();
                UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, fillMaxSize);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                ProgressIndicators.circular(null, ((SchemeColors) composer.consume(ThemeColorLocals.colorScheme)).primary, 0.0F, 0L, 0, composer, 0, 29);
                composer.endNode(true);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-569357355);
                UiModifier listModifier = androidx.compose.foundation.layout.a.n(fillMaxSize, 24.0F, 0.0F, 2);
                SpacedArrangement listSpacing = new SpacedArrangement(12.0F, true, SpacingAlignment.start);
                PaddingSpec listPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 24.0F, 7);
                boolean skipChanged = (dirty & 0x1c00) == 2048;
                // Rebuilt when onSkip (bits 10 to 12, 2048) or onRegionSelected (bits 7 to 9, 256)
                // is a new instance, when a colour changes, or when the visible list is a new
                // instance. The last happens on each pass while the filter has text.
                boolean itemsChanged = composer.changed(backgroundColor) | skipChanged | composer.changed(surfaceColor) | composer.changedInstance(visibleRegions) | (dirty & 0x380) == 256 | composer.changed(textColor) | composer.changed(secondaryTextColor);
                Object rememberedItems = composer.rememberedValue();
                if (itemsChanged || rememberedItems == empty) {
                    RegionItemsBuilder items = new RegionItemsBuilder(visibleRegions, onSkip, backgroundColor, surfaceColor, onRegionSelected, secondaryTextColor, textColor);
                    composer.updateRememberedValue(items);
                    rememberedItems = items;
                }
                LazyLists.lazyColumn(listModifier, null, listPadding, listSpacing, null, null, false, null, (Function1) rememberedItems, composer, 24966, 490);
                composer.endNode(false);
            }
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart block for the state picker with all four arguments.
            restartScope.block = new ListRestart(regions, loading, onRegionSelected, onSkip, changedFlags, 1);
        }
    }

    /**
     * Final screen of the flow: a check badge, a heading, a short message, a details card and a
     * Done button.
     */
    public static final void activationSuccess(String number, String location, String plan, String renewal, ClickAction onDone, ComposeScope scope, int changedFlags) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-595835755);
        int dirty = changedFlags | (composer.changed(number) ? 4 : 2) | (composer.changed(location) ? 32 : 16) | (composer.changed(plan) ? 256 : 128) | (composer.changed(renewal) ? 2048 : 1024)
                | (composer.changedInstance(onDone) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the "unchanged" bits of five slots; 9362 is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean darkMode = (Boolean) composer.consume(ThemeLocals.darkMode);
            long textColor = darkMode ? Palette.textPrimaryDark : Palette.textPrimaryLight;
            long secondaryTextColor = darkMode ? Palette.textSecondaryDark : Palette.textSecondaryLight;
            UiModifier padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c, 24.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column centres its children both ways inside the padded full-size area.
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutHelpers.center, centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            UiModifier columnModifier = LayoutHelpers.materializeModifier(composer, padded);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, locals);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier badgeSize = androidx.compose.foundation.layout.d.o(base, 80.0F);
            long greenColor = BrandColors.green;
            // The badge combines its size with green at 0.15 alpha and a circle shape, and the
            // check mark inside is drawn in full green.
            UiModifier badgeModifier = androidx.compose.foundation.a.b(badgeSize, ColorValue.withAlpha(greenColor, 0.15F), Shapes.circle);
            MeasurePolicySpec boxPolicy = BoxPolicies.create(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = LayoutHelpers.materializeModifier(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !ValueHelpers.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            long checkSize = TextUnits.sp(40);
            FontWeightValue bold = FontWeightValue.bold;
            Texts.text("\u2713", null, greenColor, checkSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // Closes the badge box and then adds a 24-unit spacer in the column before the
            // heading.
            NodeSpacers.endNodeThenSpacer(composer, true, base, 24.0F, composer);
            Texts.text("Number Activated!", null, textColor, TextUnits.sp(24), null, bold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 130514);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 12.0F));
            long bodySize = TextUnits.sp(14);
            Texts.text("Your new virtual phone number is active and ready to make calls.",
                    androidx.compose.foundation.layout.d.s(base, 300.0F), secondaryTextColor, bodySize, null, null, null, 0L, new TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, composer, 3126, 0, 130544);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 32.0F));
            UiModifier cardModifier = androidx.compose.foundation.layout.d.e(base, 1.0F);
            RoundedShape cardShape = Shapes.rounded(12.0F);
            LocalKey colorScheme = ThemeColorLocals.colorScheme;
            // The card takes its colours from the theme's surfaceVariant and outlineVariant and
            // shows the number, location, plan and renewal in secondary text colour.
            ComposeBuilders.card(cardModifier, cardShape, ComposableLambdas.cardColors(((SchemeColors) composer.consume(colorScheme)).surfaceVariant, composer, 0), null, BorderStrokes.stroke(((SchemeColors) composer.consume(colorScheme)).outlineVariant, 1.0F),
                    ComposableLambdas.composableLambda(1940990893, new ActivationDetails(number, location, plan, renewal, secondaryTextColor), composer), composer, 196614, 8);
            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.d.g(base, 40.0F));
            UiModifier buttonModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(base, 1.0F), 52.0F);
            ButtonColorsSpec buttonColors = ButtonStyles.buttonColors(greenColor, 0L, 0L, 0L, composer, 14);
            // dirty >> 12 & 0xe moves onDone's slot (bits 13 to 15) to the button's first slot. A
            // new onDone sets 16384, and 16384 >> 12 is 4, the "changed" value.
            Buttons.button(onDone, buttonModifier, false, Shapes.rounded(26.0F), buttonColors, null, null, null, ActivationSingletons.doneLabel, composer, dirty >> 12 & 0xe | 0x30000030, 484);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart block with all five arguments and the original flags.
            restartScope.block = new ActivationRestart(number, location, plan, renewal, onDone, changedFlags);
        }
    }

    /**
     * The settings tab's menu. Written from its caller, as the tree lacks it: SettingsSectionComposable
     * kind 0 is its restart block; its body (SettingsRowKt.settingsMenu) draws the profile row, the
     * tree's sections (SettingsSectionComposable kinds 1 to 3) and the help section, each row
     * handing its NavigationLambda destination to onNavigate.
     */
    public static final void settingsNavigation(Function1 onNavigate, Composer composer, int changedFlags) {
        // This group has no skip test: whenever it runs, it always calls settingsMenu.
        composer.startRestartGroup(-1523780381);
        SettingsRowKt.settingsMenu(onNavigate, composer);
        ScopeUpdateRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsSectionComposable(onNavigate, changedFlags);
        }
    }

    /**
     * Written: the settings row SwitchLambda's case 5 restarts (no caller in the tree makes that case; the tree
     * holds no body): its title over its subtitle and value, on the given modifier.
     */
    public static final void SettingsRow(String title, String subtitle, String value, ClickableModifier modifier, ComposeScope scope, int changedFlags) {
        // Opens no restart group of its own and passes the title, subtitle, value, modifier and
        // scope on to SettingsRowText.row.
        SettingsRowText.row(title, subtitle, value, modifier, scope);
    }
}
