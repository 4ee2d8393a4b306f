/*
 * Composable body for a number detail screen. Given the scaffold padding, it builds a scrolling
 * column: a header with the formatted number, its label and an edit button, then a run of
 * full-width transparent cards, optional status and hint lines, and save and cancel buttons. The
 * captured state holders are passed on to card contents and click actions. Those actions are kept
 * in composition slots and rebuilt only when their inputs change. Colours are read from the
 * localColors composition local.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.ui.numbers.NumberDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class NumberDetailContent implements ComposableFunction0 {
  public final String $statusText;
  public final String $hintText;
  public final boolean $isSaving;
  public final SaveCallback $toggleListener;
  public final StateHolder $title;
  public final StateHolder $blockedState;
  public final StateHolder $dialogState;
  public final StateHolder $photoState;
  public final StateHolder $labelState;
  public final PhoneNumber $phoneNumber;
  public final StateHolder $forwardingState;
  public final StateHolder $editState;
  public final StateHolder $callerState;
  public final Function1 $onCallerSelected;
  public final StateHolder $onDelete;
  public final ScreenScope $screenScope;
  public final StateHolder $actionHandler;
  public final StateHolder $dragState;
  public final NumberDetailViewModel $viewModel;
  public final ReadableValue $confirmState;
  public final StateHolder $closeState;

  /**
   * Stores every argument as given; invoke reads these fields each time it composes.
   */
  public NumberDetailContent(String statusText, String hintText, boolean isSaving, SaveCallback toggleListener, StateHolder title, StateHolder blockedState, StateHolder dialogState, StateHolder photoState, StateHolder labelState, PhoneNumber phoneNumber, StateHolder forwardingState, StateHolder editState, StateHolder callerState, Function1 onCallerSelected, StateHolder onDelete, ScreenScope screenScope, StateHolder actionHandler, StateHolder dragState, NumberDetailViewModel viewModel, StateHolder confirmState, StateHolder closeState) {
    this.$statusText = statusText;
    this.$hintText = hintText;
    this.$isSaving = isSaving;
    this.$toggleListener = toggleListener;
    this.$title = title;
    this.$blockedState = blockedState;
    this.$dialogState = dialogState;
    this.$photoState = photoState;
    this.$labelState = labelState;
    this.$phoneNumber = phoneNumber;
    this.$forwardingState = forwardingState;
    this.$editState = editState;
    this.$callerState = callerState;
    this.$onCallerSelected = onCallerSelected;
    this.$onDelete = onDelete;
    this.$screenScope = screenScope;
    this.$actionHandler = actionHandler;
    this.$dragState = dragState;
    this.$viewModel = viewModel;
    this.$confirmState = confirmState;
    this.$closeState = closeState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ContentPadding padding = (ContentPadding) obj;
    ComposeScope composeScope = (ComposeScope) obj2;
    int changedFlags = (Integer) obj3;
    padding.getClass();
    // If neither bit of mask 6 is set, the caller left the padding's change status unknown, so it
    // is compared here and recorded as 4 when changed or 2 when not.
    if ((changedFlags & 6) == 0) {
      changedFlags |= ((UiComposer) composeScope).changed(padding) ? 4 : 2;
    }
    // Mask 0x13 keeps bits 16, 2 and 1; only the value 18, padding known unchanged with bit 16
    // set, lets the body be skipped, while e.g. 20 runs it.
    boolean shouldRun = (changedFlags & 0x13) != 18;
    int forceFlag = changedFlags & 1;
    UiComposerImpl composer = (UiComposerImpl) composeScope;
    if (composer.shouldExecute(forceFlag, shouldRun)) {
      EmptyModifier modifier = EmptyModifier.EMPTY;
      // The outer column applies the padding before the vertical scroll, whose state is remembered
      // across recompositions.
      ClickableModifier contentModifier = androidx.compose.foundation.layout.a.n(IntegerBoxes.scrollVertically(androidx.compose.foundation.layout.a.k(modifier, padding)
          .then(androidx.compose.foundation.layout.d.c), IntegerBoxes.rememberScroll(composer)), 16.0f, 0.0f, 2);
      // Children are spaced 12 units apart and aligned to the start.
      ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f, true, SpacingAlignments.standard), ThemeDefaults.start, composer, 6);
      int keyHash = composer.compoundKeyHash;
      LocalValuesMap locals = composer.currentLocals();
      ClickableModifier materialized = LayoutHelpers.materialize(composer, contentModifier);
      UiNode.companion.getClass();
      NodeConstructor nodeConstructor = UiNodeOps.constructor;
      // Every layout node here follows the same order: start a reusable node, create it while
      // inserting or reuse it otherwise, then set the measure policy, locals, key hash and
      // modifier. The key hash is written only when inserting or when it differs from the
      // remembered value.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
      NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
      NodeSetter setLocals = UiNodeOps.setLocals;
      NodeUpdater.set(composer, setLocals, locals);
      NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
      if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), keyHash)) {
        Helpers.setIntAndPut(keyHash, composer, keyHash, setKeyHash);
      }
      NodeSetter setModifier = UiNodeOps.setModifier;
      NodeUpdater.set(composer, setModifier, materialized);
      // The header column centres its children horizontally.
      ClickableModifier headerModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0f);
      HorizontalAlign centerHorizontally = ThemeDefaults.centerHorizontally;
      ColumnPolicy headerPolicy = ColumnLayouts.measurePolicy(LayoutHelpers.topArrangement, centerHorizontally, composer, 48);
      int headerKeyHash = composer.compoundKeyHash;
      LocalValuesMap headerLocals = composer.currentLocals();
      ClickableModifier headerMaterialized = LayoutHelpers.materialize(composer, headerModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
      NodeUpdater.set(composer, setLocals, headerLocals);
      if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), headerKeyHash)) {
        Helpers.setIntAndPut(headerKeyHash, composer, headerKeyHash, setKeyHash);
      }
      NodeUpdater.set(composer, setModifier, headerMaterialized);
      Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0f));
      PhoneNumber phoneNumber = this.$phoneNumber;
      // The formatted number is shown at 32 sp bold in the theme's number colour.
      String displayNumber = phoneNumber.getFormattedNumber();
      long numberSize = ColorUtils.toSp(32);
      FontWeights bold = TextStyleDefaults.bold;
      androidx.compose.runtime.CompositionLocal colorsLocal = CallSettingsStyle.localColors;
      TextFieldDefaults.text(displayNumber, null, ((CallSettingsColors) composer.consume(colorsLocal)).numberColor, numberSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
      Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 4.0f));
      VerticalAlign centerVertically = ThemeDefaults.centerVertically;
      // This row centres the label and edit button vertically.
      RowPolicy rowPolicy = RowLayouts.measurePolicy(LayoutHelpers.startArrangement, centerVertically, composer, 48);
      int rowKeyHash = composer.compoundKeyHash;
      LocalValuesMap rowLocals = composer.currentLocals();
      ClickableModifier rowMaterialized = LayoutHelpers.materialize(composer, modifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
      NodeUpdater.set(composer, setLocals, rowLocals);
      if (composer.inserting || !UntypedValueDecoder.areEqual(composer.rememberedValue(), rowKeyHash)) {
        Helpers.setIntAndPut(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      NodeUpdater.set(composer, setModifier, rowMaterialized);
      String label = phoneNumber.getLabel();
      // A null label is shown as the text No label.
      String labelText = label == null ? "No label" : label;
      long labelSize = ColorUtils.toSp(15);
      TextFieldDefaults.text(labelText, null, ((CallSettingsColors) composer.consume(colorsLocal)).labelColor, labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
      Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0f));
      StateHolder forwardingState = this.$forwardingState;
      // The edit action is rebuilt when the forwarding state or the number changed, or on the
      // first pass when the slot is empty; otherwise the remembered one is reused. The
      // non-short-circuit | makes both changed calls run every time, keeping the composer's slot
      // reads in the same order.
      boolean numberChanged = composer.changed(forwardingState) | composer.changed(phoneNumber);
      Object editAction = composer.rememberedValue();
      Object empty = ComposeDefaults.EMPTY;
      if (numberChanged || editAction == empty) {
        editAction = new NumberStateAction(phoneNumber, forwardingState, this.$editState, 1);
        composer.updateRememberedValue(editAction);
      }
      // The edit button uses the remembered action and the edit icon.
      IconButtons.iconButton((ClickAction) editAction, androidx.compose.foundation.layout.d.o(modifier, 24.0f), false, null, BackIcons.editContent, composer, 196656, 28);
      LayoutEnds.endWithSpacer(composer, true, modifier, 16.0f, composer);
      composer.endGroup(true);
      // Each card sits on a transparent container, and its content is a remembered lambda whose
      // int key differs from every other card's. The cards appear in the order they are called.
      long transparent = ColorValue.transparent;
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-1695060711, new CardContent(3, this.$callerState, this.$onCallerSelected), composer), composer, 1597494, 44);
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(1656666306, new CardContent(4, phoneNumber, this.$onDelete), composer), composer, 1597494, 44);
      // These two cards take a pair of state holders plus the screen scope, as StateCardContent
      // variants 1 and 2.
      StateHolder blockedState = this.$blockedState;
      ScreenScope screenScope = this.$screenScope;
      StateHolder title = this.$title;
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(2001229665, new StateCardContent(blockedState, screenScope, title, 1), composer), composer, 1597494, 44);
      StateHolder photoState = this.$photoState;
      StateHolder dialogState = this.$dialogState;
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-1949174272, new StateCardContent(photoState, screenScope, dialogState, 2), composer), composer, 1597494, 44);
      NumberDetailViewModel viewModel = this.$viewModel;
      // The forwarding card gets the action handler, drag state, view model and number together
      // with the screen scope.
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-1604610913, new ForwardingCardContent(this.$actionHandler, screenScope, this.$dragState, viewModel, phoneNumber), composer), composer, 1597494, 44);
      StateHolder labelState = this.$labelState;
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-1260047554, new SimpleCardContent(labelState, 7), composer), composer, 1597494, 44);
      ReadableValue confirmState = this.$confirmState;
      // Both action cards share the number, view model, scope and confirm state and differ only in
      // the last argument, 0 or 1.
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-915484195, new NumberActionContent(phoneNumber, viewModel, screenScope, confirmState, 0), composer), composer, 1597494, 44);
      Cards.card(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 0.0f, 0.0f, null, new ColorValue(transparent), null,
          ComposableLambdas.rememberLambda(-570920836, new NumberActionContent(phoneNumber, viewModel, screenScope, confirmState, 1), composer), composer, 1597494, 44);
      String str = this.$statusText;
      // The status line appears only when the text is non-null, centred at 13 sp in the status
      // colour; the null branch opens an empty replace group so the group layout stays consistent
      // either way.
      if (str != null) {
        composer.startReplaceGroup(-1359185373);
        long j = Palette.statusColor;
        long M = ColorUtils.toSp(13);
        TextFieldDefaults.text(str, new HorizontalAlignElement(centerHorizontally), j, M, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
      } else {
        composer.startReplaceGroup(-1376799170);
      }
      composer.endGroup(false);
      String str2 = this.$hintText;
      // The hint line follows the same pattern in the muted colour.
      if (str2 != null) {
        composer.startReplaceGroup(-1358904451);
        long j2 = ((CallSettingsColors) composer.consume(colorsLocal)).mutedColor;
        long M2 = ColorUtils.toSp(13);
        TextFieldDefaults.text(str2, new HorizontalAlignElement(centerHorizontally), j2, M2, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
      } else {
        composer.startReplaceGroup(-1376799170);
      }
      composer.endGroup(false);
      Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0f));
      // The save button is disabled while saving, and its content lambda receives the saving flag.
      boolean z = this.$isSaving;
      boolean z2 = !z;
      ClickableModifier g2 = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 52.0f);
      RoundedShape a3 = DividerDefaults.roundedPercent(100);
      SaveCallback saveCallback = this.$toggleListener;
      // The save action captures the callback and five state holders and is rebuilt when any of
      // them changes; | again keeps every changed call running.
      boolean f3 = composer.changed(saveCallback) | composer.changed(title) | composer.changed(blockedState) | composer.changed(dialogState) | composer.changed(photoState) | composer.changed(labelState);
      Object L3 = composer.rememberedValue();
      if (f3 || L3 == empty) {
        SaveAction saveAction = new SaveAction(saveCallback, title, blockedState, dialogState, photoState, labelState, 2);
        composer.updateRememberedValue(saveAction);
        L3 = saveAction;
      }
      Buttons.button((ClickAction) L3, g2, z2, a3, null, null, null, null, ComposableLambdas.rememberLambda(-362952300, new ButtonContent(z, 2), composer), composer, 805306416, 496);
      // The dismiss action is built once, when the slot is empty, and never rebuilt, so it keeps
      // the close state captured on first composition.
      Object L4 = composer.rememberedValue();
      if (L4 == empty) {
        L4 = new DismissAction(this.$closeState, 2);
        composer.updateRememberedValue(L4);
      }
      ClickAction dismissAction = (ClickAction) L4;
      ClickableModifier dismissModifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 52.0f);
      RoundedShape dismissShape = DividerDefaults.roundedPercent(100);
      ButtonShapeSpec defaultButtonSpec = ButtonStyles.defaults;
      // The cancel button uses the muted colour for its content and, at half alpha, for its 1-unit
      // border.
      Buttons.outlinedButton(dismissAction, dismissModifier, false, dismissShape, ButtonStyles.outlinedColors(0L, ((CallSettingsColors) composer.consume(colorsLocal)).mutedColor, composer, 13),
          CloseIcons.borderStroke(ColorValue.copyAlpha(((CallSettingsColors) composer.consume(colorsLocal)).mutedColor, 0.5f), 1.0f), null, BackIcons.cancelContent, composer, 805306422, 420);
      Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 32.0f));
      // Closes the outer column's node group.
      composer.endGroup(true);
    } else {
      // Skipping keeps the previously composed output untouched.
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }
}
