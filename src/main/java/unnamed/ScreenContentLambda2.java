/*
 * Draws one of two composable bodies, chosen by the constructor used; both share three colors, a
 * view model and two state holders. The contacts constructor sets mode 0, which lays out a
 * full-size column with a count header. Below the header it shows a spinner, an empty message or a
 * weighted list, depending on the contact state. The settings constructor sets mode 1, which lays
 * out a padded column with contact text, a message field, a send button and a confirmation line.
 * Each branch opens a layout node, sets its measure policy, composition locals, key hash and
 * modifier, emits children, then closes its groups in reverse order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.settings.ColorPalette;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.ui.settings.ContactsViewModel;
import com.teldaren.app.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * invoke switches on mode: case 0 is the contacts body and default is the settings body, so mode 1
 * takes the default branch.
 */
public final class ScreenContentLambda2 implements ComposeLambda2 {
    public final int mode;
    /**
     * Holds a ContactsUiState in mode 0 and the typed message String in mode 1; each branch casts
     * the value to its own type.
     */
    public final MutableState stateHolder;
    /**
     * Colors packed as longs. textColor draws labels. surfaceColor and accentColor style the send
     * button in mode 1 and are passed on to the list content in mode 0.
     */
    public final long textColor;
    public final long surfaceColor;
    public final long accentColor;
    /**
     * Typed as ViewModelInstance and cast back to ContactsViewModel or SettingsViewModel in the
     * matching branch; a mode that did not match its constructor would fail that cast.
     */
    public final ViewModelInstance viewModel;
    /**
     * In mode 1 a Boolean that shows the thank-you line when true; in mode 0 it is only passed on
     * to the list content.
     */
    public final MutableState flagHolder;

    /**
     * Settings variant: the view model comes before the two state holders, which keeps this
     * overload's signature distinct from the contacts one.
     */
    public ScreenContentLambda2(long j, long j2, long j3, SettingsViewModel viewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = 1;
        this.textColor = j;
        this.surfaceColor = j2;
        this.accentColor = j3;
        this.viewModel = viewModel;
        this.stateHolder = mutableState;
        this.flagHolder = mutableState2;
    }

    /**
     * Contacts variant: the state holders come before the view model.
     */
    public ScreenContentLambda2(long j, long j2, long j3, MutableState mutableState, MutableState mutableState2, ContactsViewModel contactsViewModel) {
        this.mode = 0;
        this.textColor = j;
        this.stateHolder = mutableState;
        this.surfaceColor = j2;
        this.viewModel = contactsViewModel;
        this.accentColor = j3;
        this.flagHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        int $dirty;
        int intValue;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ComposeScope $this$OutlinedButton = (ComposeScope) obj;
                intValue = (Integer) obj2;
                var textStyle = ThemeDefaults.contentAlignment;
                $dirty = intValue;
                // Only the low two bits of the change flags feed shouldExecute. When it reports
                // nothing to do, skipToGroupEnd keeps this group's earlier output.
                $changed = $dirty & 3;
                ComposerImpl composer = (ComposerImpl) $this$OutlinedButton;
                if (!(composer.shouldExecute($changed & 1, $changed != 2))) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement modifier = androidx.compose.foundation.layout.d.c;
                    // Column measure policy built from the shared vertical arrangement and
                    // spacing; it is applied to the node opened below.
                    var policy = ColumnPolicies.measurePolicy(LayoutHelpers.verticalArrangement, ThemeDefaults.spacing, composer, 0);
                    int compositeKeyHashCode = composer.compoundKeyHash;
                    Input applyCoroutineScope = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = LayoutHelpers.resolveModifier(composer, modifier);
                    ComposeNodeHolder.Companion.getClass();
                    var factory = ComposeNodes.nodeFactory;
                    // startNode must come before createNode or useNode. On first composition
                    // (inserting) a new node comes from the factory, and later passes reuse the
                    // existing node. The Updater.set calls then apply to that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodes.setMeasurePolicy, policy);
                    Updater.set(composer, ComposeNodes.setLocalMap, applyCoroutineScope);
                    var setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs, so unchanged recompositions skip the write.
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                        Helpers.setIntAndPut(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHash);
                    }
                    Updater.set(composer, ComposeNodes.setModifier, modifier2);
                    MutableState stateHolder$iv = this.stateHolder;
                    // The header text is built from the current contact count plus the two fixed
                    // pieces, so it changes whenever the list size does.
                    String countLabel = ConcatStringFinisher.concat(((ContactsUiState) stateHolder$iv.getValue()).contacts.size(), "All Contacts (", ")");
                    TextFieldDefaults.textLabel(countLabel, androidx.compose.foundation.layout.a.m(ScrollStateInitializer.INSTANCE, 16.0f, 8.0f), this.textColor, ColorUtils.fromIndex(13), null, TextStyleDefaults.body, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                    // The order of the checks matters. Loading with no contacts shows the spinner,
                    // and not loading with no contacts shows the empty text. Any contacts, even
                    // while loading, show the list.
                    if (((ContactsUiState) stateHolder$iv.getValue()).isLoading && ((ContactsUiState) stateHolder$iv.getValue()).contacts.isEmpty()) {
                        // Each branch uses its own group key, so switching branches replaces the
                        // content instead of reusing the other branch's slots.
                        composer.startReplaceableGroup(-880143044);
                        var colors = IndicatorDefaults.boxPolicy(textStyle, false);
                        int compositeKeyHashCode2 = composer.compoundKeyHash;
                        Input applyCoroutineScope2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = LayoutHelpers.resolveModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.setMeasurePolicy, colors);
                        Updater.set(composer, ComposeNodes.setLocalMap, applyCoroutineScope2);
                        if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), compositeKeyHashCode2)) {
                            Helpers.setIntAndPut(compositeKeyHashCode2, composer, compositeKeyHashCode2, setCompositeKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.setModifier, modifier3);
                        CircularIndicator.show(null, IndicatorColors.indicator, 0.0f, 0L, 0, composer, 0, 29);
                        // Closes the box node first, then the replaceable group, mirroring the
                        // order in which they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (((ContactsUiState) stateHolder$iv.getValue()).contacts.isEmpty()) {
                        composer.startReplaceableGroup(-879896191);
                        var colors = IndicatorDefaults.boxPolicy(textStyle, false);
                        int compositeKeyHashCode3 = composer.compoundKeyHash;
                        Input applyCoroutineScope3 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = LayoutHelpers.resolveModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.setMeasurePolicy, colors);
                        Updater.set(composer, ComposeNodes.setLocalMap, applyCoroutineScope3);
                        if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), compositeKeyHashCode3)) {
                            Helpers.setIntAndPut(compositeKeyHashCode3, composer, compositeKeyHashCode3, setCompositeKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.setModifier, modifier4);
                        TextFieldDefaults.textLabel("No contacts yet", null, this.textColor, ColorUtils.fromIndex(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-879588578);
                        // The list fills the width, with 16 horizontal and 16 bottom padding, and
                        // takes weight 1 with fill, so it uses the column's remaining height. Its
                        // content lambda gets all three colors, both state holders and the
                        // contacts view model.
                        ButtonDefaults.button(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(ScrollStateInitializer.INSTANCE, 1.0f), 16.0f, 0.0f, 2).then(new LayoutWeightElement(1.0f, true)), 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0.0f, null, null, null, ComposableLambdas.composableLambda(-962885504, new ContactsListContent(this.surfaceColor, this.textColor, this.accentColor, this.stateHolder, this.flagHolder, (ContactsViewModel) this.viewModel), composer), composer, 1572864, 62);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);
                }
                return unit;
            default:
                ComposeScope $this$OutlinedButton2 = (ComposeScope) obj;
                $dirty = (Integer) obj2;
                $changed = $dirty & 3;
                ComposerImpl composer2 = (ComposerImpl) $this$OutlinedButton2;
                // Same skip rule as mode 0, applied to the low bits of obj2.
                if (!(composer2.shouldExecute($dirty & 1, $changed != 2))) {
                    composer2.skipToGroupEnd();
                } else {
                    // Column with 12 spacing between children, inside 16 padding on the full-size
                    // fill modifier.
                    var spec = new SpacingLayout(12.0f, true, Alignments.defaultAlignment);
                    Modifier modifier5 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c, 16.0f);
                    var policy2 = ColumnPolicies.measurePolicy(spec, ThemeDefaults.spacing, composer2, 6);
                    int compositeKeyHashCode4 = composer2.compoundKeyHash;
                    Input localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier6 = LayoutHelpers.resolveModifier(composer2, modifier5);
                    ComposeNodeHolder.Companion.getClass();
                    var factory2 = ComposeNodes.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeNodes.setMeasurePolicy, policy2);
                    Updater.set(composer2, ComposeNodes.setLocalMap, localMap2);
                    var setCompositeKeyHash2 = ComposeNodes.setCompositeKeyHash;
                    if (composer2.inserting || !UntypedValueDecoder.objectsEqual(composer2.rememberedValue(), compositeKeyHashCode4)) {
                        Helpers.setIntAndPut(compositeKeyHashCode4, composer2, compositeKeyHashCode4, setCompositeKeyHash2);
                    }
                    Updater.set(composer2, ComposeNodes.setModifier, modifier6);
                    TextFieldDefaults.textLabel("support@contact.example", null, ((CallSettingsColors) composer2.consume(CallSettingsStyle.localColors)).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    var msgSec = TextStyleDefaults.heading;
                    TextFieldDefaults.textLabel("Send us a message:", null, this.textColor, 0L, null, msgSec, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                    // In this mode stateHolder holds the message text bound to the field below.
                    MutableState stateHolder2 = (MutableState) this.stateHolder;
                    String contentText = (String) stateHolder2.getValue();
                    // The first read on a fresh slot yields ComposerCompanion.Empty, so the
                    // value-change handler is created once, stored, and reused on later passes.
                    Object onValueChange = composer2.rememberedValue();
                    var empty = ComposerCompanion.Empty;
                    if (onValueChange == empty) {
                        var lambda = new MessageTextChange(stateHolder2, 26);
                        composer2.updateRememberedValue(lambda);
                        onValueChange = lambda;
                    }
                    ComposableLambdas.textField(contentText, (Function1) onValueChange, androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(ScrollStateInitializer.INSTANCE, 1.0f), 160.0f), false, false, null, null, IconComposables.messageFieldContent, null, null, null, null, null, false, 0, 0, null, DividerDefaults.cornerShape(12.0f), NodeUtils.textFieldColors(composer2), composer2, 12583344, 0, 0, 2097016);
                    // The button is enabled only when the message has a non-whitespace character;
                    // for example "   " keeps it disabled.
                    boolean enabled = !StringsKt.isBlank((String) stateHolder2.getValue());
                    // Full-width, 52-tall modifier passed through the border helper with the
                    // surface color and the rounded shape from 50 that the button also uses.
                    Modifier modifier9 = OutlinedFieldDefaults.textFieldBorder(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(ScrollStateInitializer.INSTANCE, 1.0f), 52.0f), 8.0f, DividerDefaults.roundedShape(50), this.surfaceColor, this.surfaceColor, 4);
                    DividerSpec shape = DividerDefaults.roundedShape(50);
                    var colors = InputColors.defaults;
                    var androidSwitchColors = InputColors.buttonColors(this.accentColor, ColorPalette.primary, ColorPalette.withAlpha(this.accentColor, 0.4f), 0L, composer2, 8);
                    SettingsViewModel settingsModel = (SettingsViewModel) this.viewModel;
                    // changed and rememberedValue read slots in sequence, so they must run in this
                    // order on every composition. The send action is rebuilt on first composition
                    // or when the view model instance differs, and is reused otherwise.
                    boolean modelChanged = composer2.changed(settingsModel);
                    Object function = composer2.rememberedValue();
                    MutableState flagHolder2 = (MutableState) this.flagHolder;
                    if (modelChanged || function == empty) {
                        // The action is built from the view model and both state holders.
                        function = new SendMessageAction(settingsModel, stateHolder2, flagHolder2, 2);
                        composer2.updateRememberedValue(function);
                    }
                    TextFieldHost.button((ClickAction) function, modifier9, enabled, shape, androidSwitchColors, null, null, null, IconComposables.sendButtonContent, composer2, 805306368, 480);
                    // Both branches open a group with a different key, so the single
                    // endGroup(false) below balances either way; the false branch emits nothing.
                    if (((Boolean) flagHolder2.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(-676216637);
                        TextFieldDefaults.textLabel("Thanks — we got your message.", null, IndicatorColors.confirmation, ColorUtils.fromIndex(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                    } else {
                        composer2.startReplaceableGroup(504580977);
                    }
                    composer2.endGroup(false);
                    // Closes the column node opened at the start of this branch.
                    composer2.endGroup(true);
                }
                return unit;
        }
    }
}
