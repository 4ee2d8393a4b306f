/*
 * Renders one of seventeen Compose bodies, or for two cases runs a plain callback, from a single
 * two-argument invoke: sixteen numbered caseId values plus a default. The constructor stores three
 * captured objects, and invoke casts them to the types the chosen case expects. Most cases forward
 * the captures to another composable along with a fixed changed-flags value. Cases 2 and 6 build
 * their layout inline: columns and rows of radio-button options, with click handlers cached in the
 * composer's slots so they are rebuilt only when their inputs change. Case 0 returns whatever its
 * delegate returns, and case 3 runs actions on its two String arguments; every other case returns
 * the shared unit value.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.LoginSession;
import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.service.CallManager;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.settings.RecordingsViewModel;
import com.teldaren.app.ui.settings.SettingsViewModel;
import com.stripe.android.uicore.elements.AddressElement;
import com.stripe.android.uicore.elements.SameAsShippingElement;

import java.util.List;
import unnamed.settings.Action5;
import unnamed.settings.Alignments;
import unnamed.settings.AppColors;
import unnamed.settings.ArgChecks;
import unnamed.settings.BackIcons;
import unnamed.settings.ButtonColorDefaults;
import unnamed.settings.Buttons;
import unnamed.settings.CallIcons;
import unnamed.settings.ColorLocals;
import unnamed.settings.ColorMath;
import unnamed.settings.ColumnLayout;
import unnamed.settings.ComposeShortcuts;
import unnamed.settings.ConfirmCallAction;
import unnamed.settings.HorizontalSpacing;
import unnamed.settings.InsetValues;
import unnamed.settings.IntegerBoxes;
import unnamed.settings.LayoutSupport;
import unnamed.settings.LoginScreens;
import unnamed.settings.NodeSetters;
import unnamed.settings.NodeUpdater;
import unnamed.settings.NodeUpdates;
import unnamed.settings.NumberSelectLambda;
import unnamed.settings.ObjectChecks;
import unnamed.settings.Palette;
import unnamed.settings.PhoneSelectLambda;
import unnamed.settings.RadioColors;
import unnamed.settings.RowLayout;
import unnamed.settings.SelectLambda;
import unnamed.settings.SettingsNavigationKt;
import unnamed.settings.SettingsPages;
import unnamed.settings.SettingsRowKt;
import unnamed.settings.SettingsWidgets;
import unnamed.settings.SlotHelpers;
import unnamed.settings.StateLambda;
import unnamed.settings.SuspendActionLambda;
import unnamed.settings.TextLook;
import unnamed.settings.TextWeight;
import unnamed.settings.ThemeDefaults;
import unnamed.settings.TypeLocals;
import unnamed.settings.TypeScale;
import unnamed.settings.UiHelpers;
import unnamed.settings.UnitValue;
import unnamed.settings.VerticalSpacing;
import unnamed.settings.ZoneWeight;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Two-argument compose lambda; caseId selects which captured body runs.
public final class ComposeContentLambda2 implements ComposeLambda2 {

  /**
   * Chosen once at construction and read by invoke; any value outside 0 to 15 falls through to the
   * default case.
   */
  public final int caseId;
  /**
   * The three captures have no fixed type: each case casts them differently, so a capture whose
   * type does not match the caseId fails with ClassCastException when invoke runs.
   */
  public final Object captureA;
  public final Object captureB;
  public final Object captureC;

  // The extra int argument is ignored.
  public ComposeContentLambda2(Object captureA, Object captureB, Object captureC, int i, int caseId) {
    this.caseId = caseId;
    this.captureA = captureA;
    this.captureB = captureB;
    this.captureC = captureC;
  }

  /**
   * Builds the same state as the five-argument constructor, without the unused int.
   */
  public ComposeContentLambda2(Object captureA, Object captureB, Object captureC, int caseId) {
    this.caseId = caseId;
    this.captureA = captureA;
    this.captureB = captureB;
    this.captureC = captureC;
  }

  /**
   * The meaning of scope and v depends on caseId. In the composable cases, scope is the composer
   * and v is the boxed changed-flags int. In case 0 they are a String and a List, and in case 3
   * they are two Strings.
   */
  @Override
  public final Object invoke(Object scope, Object v) {
    // The empty modifier is the root that every modifier chain in cases 2 and 6 starts from.
    EmptyModifier modifier = EmptyModifier.instance;
    // Sentinel that nextSlot returns for a slot that has never been filled; each cached handler
    // below is compared against it to decide whether to create one.
    EmptySlot empty = ComposerSlots.empty;
    // Returned by every case except 0, which returns its delegate's result.
    UnitValue unit = UnitValue.instance;
    return switch (this.caseId) {
      case 15 -> {
        final LoginState loginState = (LoginState) this.captureA;
        final ZoneWeight zoneWeight = (ZoneWeight) this.captureB;
        final ClickAction onClick = (ClickAction) this.captureC;
        final ComposeScope composeScope = (ComposeScope) scope;
        LoginScreens.loginContent(loginState, zoneWeight, onClick, composeScope, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 2 -> {
        final List numbers = (List) this.captureA;
        final ObservableState filterState = (ObservableState) this.captureB;
        final ObservableState selectedState = (ObservableState) this.captureC;
        final ComposeScope composeScope2 = (ComposeScope) scope;
        // Unboxing the flags means a null v throws NullPointerException before any layout work
        // starts.
        final int flags = (Integer) v;
        // The arrangement and alignment values are shared by every row and column in this case, so
        // all rows start-align and centre their children vertically.
        final HorizontalSpacing rowArrangement = LayoutSupport.startArrangement;
        final VerticalAlign rowAlignment = Alignments.centerVertical;
        final HorizontalAlign columnAlignment = Alignments.startHorizontal;
        VerticalSpacing columnArrangement = LayoutSupport.topArrangement;
        // changed is false only when the low two bits equal 2. For example, flags 2 or 6 give
        // false, while flags 0, 1 or 3 give true; the result is handed to shouldCompose together
        // with bit 0.
        boolean changed = (flags & 3) != 2;
        // The composer arrives typed as Object, so it is cast once and that reference is used for
        // every emit and slot call in the body.
        ComposerImplementation rowMeasure = (ComposerImplementation) composeScope2;
        if (rowMeasure.shouldCompose(flags & 1, changed)) {
          // Outer column: type filter, divider, then the profile numbers
          ColumnPolicy columnPolicy = ColumnLayout.policy(columnArrangement, columnAlignment, rowMeasure, 0);
          int columnKey = rowMeasure.keyHash;
          LocalValueMap columnLocals = rowMeasure.currentLocals();
          UiModifier columnModifier = LayoutSupport.materialize(rowMeasure, modifier);
          NodeFactory applier = NodeSetters.constructor;
          // Each layout node follows the same sequence: start it, create it when the composer is
          // inserting or reuse the existing one otherwise, then apply policy, locals, key hash and
          // modifier. A matching end(true) must close it, or the node tree falls out of step.
          rowMeasure.startNode();
          if (rowMeasure.inserting) {
            rowMeasure.createNode(applier);
          } else {
            rowMeasure.useNode();
          }
          NodeUpdater setPolicy = NodeSetters.setPolicy;
          NodeUpdates.set(rowMeasure, setPolicy, columnPolicy);
          NodeUpdater setLocals = NodeSetters.setLocals;
          NodeUpdates.set(rowMeasure, setLocals, columnLocals);
          NodeUpdater setKeyHash = NodeSetters.setKeyHash;
          // The key hash is written only on first insertion or when the value stored in the slot
          // differs, so an unchanged node is not updated again.
          if (rowMeasure.inserting || !ObjectChecks.areSame(rowMeasure.nextSlot(), columnKey)) {
            SlotHelpers.applyKeyHash(columnKey, rowMeasure, columnKey, setKeyHash);
          }
          NodeUpdater setModifier = NodeSetters.setModifier;
          NodeUpdates.set(rowMeasure, setModifier, columnModifier);
          TextWeight columnMeasure = TextWeight.headerWeight;
          long j = SettingsWidgets.sp(12);
          LocalKey h2 = ColorLocals.local;
          // Section header drawn in the theme's muted text colour at 12 sp with the header weight;
          // the same colour local h2 and weight are reused for the PROFILE header further down.
          TextViews.text("TYPE", null, ((AppColors) rowMeasure.consume(h2)).mutedText, j, null, columnMeasure, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 199686, 0, 131026);
          SettingsRowKt.spacer(rowMeasure, androidx.compose.foundation.layout.d.g(modifier, 4.0F));

          // "Missed Calls" row
          UiModifier toggleMissed = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
          // Remember pattern: the handler is created once, when the slot is still empty, and kept
          // across recompositions. Because filterState is the only input and is not compared, a
          // new filterState object alone would still reuse the cached handler.
          Object missedRowClick = rowMeasure.nextSlot();
          if (missedRowClick == empty) {
            missedRowClick = new StateLambda(filterState, 9);
            rowMeasure.updateSlot(missedRowClick);
          }
          // The cached row handler is passed into this modifier chain, separately from the radio
          // button's own handler below.
          UiModifier missedRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(toggleMissed, false, null, (ClickAction) missedRowClick, 7), 0.0F, 8.0F, 1);
          RowPolicy rowLayout = RowLayout.policy(rowArrangement, rowAlignment, rowMeasure, 48);
          int i3 = rowMeasure.keyHash;
          LocalValueMap rowInput = rowMeasure.currentLocals();
          UiModifier rowModifier = LayoutSupport.materialize(rowMeasure, missedRowModifier);
          rowMeasure.startNode();
          if (rowMeasure.inserting) {
            rowMeasure.createNode(applier);
          } else {
            rowMeasure.useNode();
          }
          NodeUpdates.set(rowMeasure, setPolicy, rowLayout);
          NodeUpdates.set(rowMeasure, setLocals, rowInput);
          if (rowMeasure.inserting || !ObjectChecks.areSame(rowMeasure.nextSlot(), i3)) {
            SlotHelpers.applyKeyHash(i3, rowMeasure, i3, setKeyHash);
          }
          NodeUpdates.set(rowMeasure, setModifier, rowModifier);
          // The missed-calls icon is tinted with the alert colour, while the voicemail row below
          // uses the main colour.
          IconImage missedIconTarget = ThemeDefaults.missedCallIcon();
          long missedIconTint = Palette.alertColor;
          IconViews.icon(missedIconTarget, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F), missedIconTint, rowMeasure, 432, 0);
          SettingsRowKt.spacer(rowMeasure, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
          // Constant check carried over from weight validation: with a weight of 1.0F the
          // condition is never true, so fail is never called here.
          if (!(1.0F > 0.0)) {
            ArgChecks.fail("invalid weight; must be greater than zero");
          }
          // The weight is clamped to Float.MAX_VALUE. With 1.0F it stays 1.0F, so the label takes
          // the row's leftover width and pushes the radio button to the end; true asks the label
          // to fill that width.
          TextViews.text("Missed Calls", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 6, 0, 131068);
          // The row shows as selected only when filterState currently holds the exact string
          // "missed".
          boolean isMissedSelected = ObjectChecks.areSame((String) filterState.getValue(), "missed");
          Object missedRadioClick = rowMeasure.nextSlot();
          if (missedRadioClick == empty) {
            // The radio button gets its own cached handler, id 10, distinct from the row's id 9;
            // both read the same filterState.
            missedRadioClick = new StateLambda(filterState, 10);
            rowMeasure.updateSlot(missedRadioClick);
          }
          SettingsRowKt.radioButton(isMissedSelected, (ClickAction) missedRadioClick, null, false, null, rowMeasure, 48, 60);
          // Closes the missed-calls row node opened above.
          rowMeasure.end(true);

          // "Voicemails" row
          UiModifier toggleVoicemail = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
          // Same cached-handler pattern as the missed row, using handler ids 11 and 12.
          Object voicemailRowClick = rowMeasure.nextSlot();
          if (voicemailRowClick == empty) {
            voicemailRowClick = new StateLambda(filterState, 11);
            rowMeasure.updateSlot(voicemailRowClick);
          }
          UiModifier voicemailSectionModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(toggleVoicemail, false, null, (ClickAction) voicemailRowClick, 7), 0.0F, 8.0F, 1);
          RowPolicy voicemailLayout = RowLayout.policy(rowArrangement, rowAlignment, rowMeasure, 48);
          int i4 = rowMeasure.keyHash;
          LocalValueMap voicemailInput = rowMeasure.currentLocals();
          UiModifier voicemailLayoutModifier = LayoutSupport.materialize(rowMeasure, voicemailSectionModifier);
          rowMeasure.startNode();
          if (rowMeasure.inserting) {
            rowMeasure.createNode(applier);
          } else {
            rowMeasure.useNode();
          }
          NodeUpdates.set(rowMeasure, setPolicy, voicemailLayout);
          NodeUpdates.set(rowMeasure, setLocals, voicemailInput);
          if (rowMeasure.inserting || !ObjectChecks.areSame(rowMeasure.nextSlot(), i4)) {
            SlotHelpers.applyKeyHash(i4, rowMeasure, i4, setKeyHash);
          }
          NodeUpdates.set(rowMeasure, setModifier, voicemailLayoutModifier);
          IconImage voicemailIconTarget = CallIcons.voicemailIcon();
          long voicemailIconTint = Palette.mainColor;
          IconViews.icon(voicemailIconTarget, null, androidx.compose.foundation.layout.d.o(modifier, 20.0F), voicemailIconTint, rowMeasure, 432, 0);
          SettingsRowKt.spacer(rowMeasure, androidx.compose.foundation.layout.d.s(modifier, 8.0F));
          if (!(1.0F > 0.0)) {
            ArgChecks.fail("invalid weight; must be greater than zero");
          }
          TextViews.text("Voicemails", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 6, 0, 131068);
          // Selected only when filterState holds "voicemail"; the state holds one string at a
          // time, so at most one of the two type rows shows as selected.
          boolean isVoicemailSelected = ObjectChecks.areSame((String) filterState.getValue(), "voicemail");
          Object voicemailRadioClick = rowMeasure.nextSlot();
          if (voicemailRadioClick == empty) {
            voicemailRadioClick = new StateLambda(filterState, 12);
            rowMeasure.updateSlot(voicemailRadioClick);
          }
          SettingsRowKt.radioButton(isVoicemailSelected, (ClickAction) voicemailRadioClick, null, false, null, rowMeasure, 48, 60);
          // The voicemail row opened above has no end(true) of its own, and the outer column is
          // closed at the bottom of this case. This call therefore has to close that row before
          // the divider and PROFILE header are emitted into the column.
          ComposeShortcuts.endWithSpacer(rowMeasure, true, modifier, 12.0F, rowMeasure);
          ThemeDefaults.divider(null, 0.0F, 0L, rowMeasure, 0, 7);
          SettingsRowKt.spacer(rowMeasure, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
          long j2 = SettingsWidgets.sp(12);
          TextViews.text("PROFILE", null, ((AppColors) rowMeasure.consume(h2)).mutedText, j2, null, columnMeasure, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 199686, 0, 131026);
          SettingsRowKt.spacer(rowMeasure, androidx.compose.foundation.layout.d.g(modifier, 4.0F));

          // One selectable row per profile number
          rowMeasure.startGroup(400964751);
          // The raw List is cast to PhoneNumber elements; a non-PhoneNumber entry throws
          // ClassCastException during iteration. An empty list emits no rows, and only the group
          // start and end remain.
          for (PhoneNumber phoneNumber : (List<PhoneNumber>) numbers) {
            UiModifier phoneNumToggle = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            // changed compares this phoneNumber with the value the slot recorded on the last pass.
            // A different number forces a new handler, so a row that now shows another number
            // never keeps a handler bound to the old one.
            boolean numberChanged = rowMeasure.changed(phoneNumber);
            Object rowClick = rowMeasure.nextSlot();
            if (numberChanged || rowClick == empty) {
              rowClick = new NumberSelectLambda(phoneNumber, selectedState, 0);
              rowMeasure.updateSlot(rowClick);
            }
            UiModifier layoutModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.f(phoneNumToggle, false, null, (ClickAction) rowClick, 7), 0.0F, 8.0F, 1);
            RowPolicy rowLayout2 = RowLayout.policy(rowArrangement, rowAlignment, rowMeasure, 48);
            int rowTag = rowMeasure.keyHash;
            LocalValueMap rowOutput = rowMeasure.currentLocals();
            UiModifier rowOutputModifier = LayoutSupport.materialize(rowMeasure, layoutModifier);
            NodeFactory applier2 = NodeSetters.constructor;
            rowMeasure.startNode();
            if (rowMeasure.inserting) {
              rowMeasure.createNode(applier2);
            } else {
              rowMeasure.useNode();
            }
            NodeUpdater setPolicy2 = NodeSetters.setPolicy;
            NodeUpdates.set(rowMeasure, setPolicy2, rowLayout2);
            NodeUpdater setLocals2 = NodeSetters.setLocals;
            NodeUpdates.set(rowMeasure, setLocals2, rowOutput);
            NodeUpdater setKeyHash2 = NodeSetters.setKeyHash;
            if (rowMeasure.inserting || !ObjectChecks.areSame(rowMeasure.nextSlot(), rowTag)) {
              SlotHelpers.applyKeyHash(rowTag, rowMeasure, rowTag, setKeyHash2);
            }
            NodeUpdater setModifier2 = NodeSetters.setModifier;
            NodeUpdates.set(rowMeasure, setModifier2, rowOutputModifier);
            // Inner column with weight 1 that holds the two text lines, so they take the width
            // left over beside the radio button.
            LayoutWeightElement rowHorizontal = new LayoutWeightElement(1.0F, true);
            ColumnPolicy inputW = ColumnLayout.policy(columnArrangement, columnAlignment, rowMeasure, 0);
            int remainderHeight = rowMeasure.keyHash;
            LocalValueMap buttonInput = rowMeasure.currentLocals();
            UiModifier buttonModifier = LayoutSupport.materialize(rowMeasure, rowHorizontal);
            rowMeasure.startNode();
            if (rowMeasure.inserting) {
              rowMeasure.createNode(applier2);
            } else {
              rowMeasure.useNode();
            }
            NodeUpdates.set(rowMeasure, setPolicy2, inputW);
            NodeUpdates.set(rowMeasure, setLocals2, buttonInput);
            if (rowMeasure.inserting || !ObjectChecks.areSame(rowMeasure.nextSlot(), remainderHeight)) {
              SlotHelpers.applyKeyHash(remainderHeight, rowMeasure, remainderHeight, setKeyHash2);
            }
            NodeUpdates.set(rowMeasure, setModifier2, buttonModifier);
            // Falls back to the raw number when there is no label. For example, label "Work" shows
            // "Work" over the number, while a null label shows the number twice: once in title
            // weight and once muted at 11 sp.
            String buttonText = phoneNumber.getLabel();
            if (buttonText == null) {
              buttonText = phoneNumber.getNumber();
            }
            TextViews.text(buttonText, null, 0L, 0L, null, TextWeight.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 196608, 0, 131038);
            String buttonPhoneNumber = phoneNumber.getNumber();
            long buttonPhoneTextSize = SettingsWidgets.sp(11);
            TextViews.text(buttonPhoneNumber, null, ((AppColors) rowMeasure.consume(ColorLocals.local)).mutedText, buttonPhoneTextSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, rowMeasure, 3072, 0, 131058);
            rowMeasure.end(true);
            // Selection is matched by id, not by number, against the string held in selectedState.
            boolean isNumberSelected = ObjectChecks.areSame((String) selectedState.getValue(), phoneNumber.getId());
            // A second changed call for the same number reads its own slot, so both handlers, row
            // and radio, are checked independently each pass.
            boolean numberChanged2 = rowMeasure.changed(phoneNumber);
            Object radioClick = rowMeasure.nextSlot();
            if (numberChanged2 || radioClick == empty) {
              // Radio handler variant 1, paired with variant 0 used for the row click above.
              radioClick = new NumberSelectLambda(phoneNumber, selectedState, 1);
              rowMeasure.updateSlot(radioClick);
            }
            SettingsRowKt.radioButton(isNumberSelected, (ClickAction) radioClick, null, false, null, rowMeasure, 0, 60);
            // Closes the row node; the inner column was closed just before the selection check.
            rowMeasure.end(true);
          }
          // The first end closes the loop's group and the second closes the outer column, matching
          // the startGroup and the first startNode.
          rowMeasure.end(false);
          rowMeasure.end(true);
        } else {
          // When shouldCompose says no work is needed, the remaining content is skipped and the
          // nodes from the previous pass stay as they are.
          rowMeasure.skipRest();
        }
        yield unit;
      }
      case 6 -> {
        final List numbers2 = (List) this.captureA;
        final Function1 onSelect = (Function1) this.captureB;
        final String selectedUid = (String) this.captureC;
        final ComposeScope composeScope3 = (ComposeScope) scope;
        final int flags = (Integer) v;
        final HorizontalSpacing rowArrangement = LayoutSupport.startArrangement;
        final VerticalAlign rowAlignment = Alignments.centerVertical;
        final HorizontalAlign columnAlignment = Alignments.startHorizontal;
        VerticalSpacing columnArrangement = LayoutSupport.topArrangement;
        // Same skip test as case 2: changed is false only when the low two bits of flags equal 2.
        boolean changed = (flags & 3) != 2;
        int i56 = flags & 1;
        ComposerImplementation selectedNumberMeasurePolicy = (ComposerImplementation) composeScope3;
        if (selectedNumberMeasurePolicy.shouldCompose(i56, changed)) {
          // Same node pattern as case 2: a top-aligned column holding one row per number and then
          // the trailing fixed option.
          ColumnPolicy frame = ColumnLayout.policy(columnArrangement, columnAlignment, selectedNumberMeasurePolicy, 0);
          int slotIndex = selectedNumberMeasurePolicy.keyHash;
          LocalValueMap key = selectedNumberMeasurePolicy.currentLocals();
          UiModifier modifier2 = LayoutSupport.materialize(selectedNumberMeasurePolicy, modifier);
          NodeFactory onRebuild = NodeSetters.constructor;
          selectedNumberMeasurePolicy.startNode();
          if (selectedNumberMeasurePolicy.inserting) {
            selectedNumberMeasurePolicy.createNode(onRebuild);
          } else {
            selectedNumberMeasurePolicy.useNode();
          }
          NodeUpdates.set(selectedNumberMeasurePolicy, NodeSetters.setPolicy, frame);
          NodeUpdates.set(selectedNumberMeasurePolicy, NodeSetters.setLocals, key);
          NodeUpdater token = NodeSetters.setKeyHash;
          if (selectedNumberMeasurePolicy.inserting || !ObjectChecks.areSame(selectedNumberMeasurePolicy.nextSlot(), slotIndex)) {
            SlotHelpers.applyKeyHash(slotIndex, selectedNumberMeasurePolicy, slotIndex, token);
          }
          NodeUpdates.set(selectedNumberMeasurePolicy, NodeSetters.setModifier, modifier2);

          // One selectable row per number
          selectedNumberMeasurePolicy.startGroup(-1819971462);
          for (PhoneNumber phoneNumber2 : (List<PhoneNumber>) numbers2) {
            // Each row is full width and clipped to a 10-unit rounded shape before the click
            // handler is added.
            UiModifier numberRow = UiHelpers.clip(androidx.compose.foundation.layout.d.e(modifier, 1.0F), CornerShapes.rounded(10.0F));
            // The bitwise | makes both changed calls run every time. A short-circuit || would skip
            // the second call once the first is true, which would shift every later slot read on
            // that pass.
            boolean inputsChanged = selectedNumberMeasurePolicy.changed(onSelect) | selectedNumberMeasurePolicy.changed(phoneNumber2);
            Object target = selectedNumberMeasurePolicy.nextSlot();
            if (inputsChanged || target == empty) {
              // The handler is rebuilt when either onSelect or this number differs from the stored
              // values; variant 0 serves the row and variant 1 the radio button.
              target = new PhoneSelectLambda(onSelect, phoneNumber2, 0);
              selectedNumberMeasurePolicy.updateSlot(target);
            }
            UiModifier bodyHorizontal = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(numberRow, false, null, (ClickAction) target, 7), 4.0F, 10.0F);
            RowPolicy bodyInput = RowLayout.policy(rowArrangement, rowAlignment, selectedNumberMeasurePolicy, 48);
            int bodyTag = selectedNumberMeasurePolicy.keyHash;
            LocalValueMap bodyOutput = selectedNumberMeasurePolicy.currentLocals();
            UiModifier bodyOutputModifier = LayoutSupport.materialize(selectedNumberMeasurePolicy, bodyHorizontal);
            NodeFactory applier3 = NodeSetters.constructor;
            selectedNumberMeasurePolicy.startNode();
            if (selectedNumberMeasurePolicy.inserting) {
              selectedNumberMeasurePolicy.createNode(applier3);
            } else {
              selectedNumberMeasurePolicy.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(selectedNumberMeasurePolicy, setPolicy, bodyInput);
            NodeUpdater setLocals = NodeSetters.setLocals;
            NodeUpdates.set(selectedNumberMeasurePolicy, setLocals, bodyOutput);
            NodeUpdater setKeyHash = NodeSetters.setKeyHash;
            if (selectedNumberMeasurePolicy.inserting || !ObjectChecks.areSame(selectedNumberMeasurePolicy.nextSlot(), bodyTag)) {
              SlotHelpers.applyKeyHash(bodyTag, selectedNumberMeasurePolicy, bodyTag, setKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            NodeUpdates.set(selectedNumberMeasurePolicy, setModifier, bodyOutputModifier);
            LayoutWeightElement bodyOutputHorizontal = new LayoutWeightElement(1.0F, true);
            ColumnPolicy linkState = ColumnLayout.policy(columnArrangement, columnAlignment, selectedNumberMeasurePolicy, 0);
            int bodyAlpha = selectedNumberMeasurePolicy.keyHash;
            LocalValueMap bodyLayoutDirection = selectedNumberMeasurePolicy.currentLocals();
            UiModifier bodyOutputHorizontalModifier = LayoutSupport.materialize(selectedNumberMeasurePolicy, bodyOutputHorizontal);
            selectedNumberMeasurePolicy.startNode();
            if (selectedNumberMeasurePolicy.inserting) {
              selectedNumberMeasurePolicy.createNode(applier3);
            } else {
              selectedNumberMeasurePolicy.useNode();
            }
            NodeUpdates.set(selectedNumberMeasurePolicy, setPolicy, linkState);
            NodeUpdates.set(selectedNumberMeasurePolicy, setLocals, bodyLayoutDirection);
            if (selectedNumberMeasurePolicy.inserting || !ObjectChecks.areSame(selectedNumberMeasurePolicy.nextSlot(), bodyAlpha)) {
              SlotHelpers.applyKeyHash(bodyAlpha, selectedNumberMeasurePolicy, bodyAlpha, setKeyHash);
            }
            NodeUpdates.set(selectedNumberMeasurePolicy, setModifier, bodyOutputHorizontalModifier);
            // Same fallback as case 2: a null label shows the number in the title line as well as
            // in the muted line beneath it.
            String label = phoneNumber2.getLabel();
            if (label == null) {
              label = phoneNumber2.getNumber();
            }
            LocalKey typeLocal = TypeLocals.local;
            // The title line uses the type scale's primary style and title colour, and the number
            // line uses the secondary style and muted colour.
            TextLook linkFormatter = ((TypeScale) selectedNumberMeasurePolicy.consume(typeLocal)).primaryStyle;
            LocalKey colorLocal = ColorLocals.local;
            TextViews.text(label, null, ((AppColors) selectedNumberMeasurePolicy.consume(colorLocal)).titleText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, linkFormatter, selectedNumberMeasurePolicy, 0, 0, 65530);
            String number = phoneNumber2.getNumber();
            TextLook searchTextStyle2 = ((TypeScale) selectedNumberMeasurePolicy.consume(typeLocal)).secondaryStyle;
            TextViews.text(number, null, ((AppColors) selectedNumberMeasurePolicy.consume(colorLocal)).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, searchTextStyle2, selectedNumberMeasurePolicy, 0, 0, 65530);
            selectedNumberMeasurePolicy.end(true);
            // Selection here compares the captured selectedUid string, not a state object, so
            // selectedUid must change for a row to show as selected.
            boolean isSelected = ObjectChecks.areSame(selectedUid, phoneNumber2.getId());
            boolean radioInputsChanged = selectedNumberMeasurePolicy.changed(onSelect) | selectedNumberMeasurePolicy.changed(phoneNumber2);
            Object bounds = selectedNumberMeasurePolicy.nextSlot();
            if (radioInputsChanged || bounds == empty) {
              bounds = new PhoneSelectLambda(onSelect, phoneNumber2, 1);
              selectedNumberMeasurePolicy.updateSlot(bounds);
            }
            SettingsRowKt.radioButton(isSelected, (ClickAction) bounds, null, false, null, selectedNumberMeasurePolicy, 0, 60);
            selectedNumberMeasurePolicy.end(true);
          }
          // Closes the number group; the fixed option below is built outside it, so its slots do
          // not move as the list grows or shrinks.
          selectedNumberMeasurePolicy.end(false);

          // Trailing "internal" option
          UiModifier internalRow = UiHelpers.clip(androidx.compose.foundation.layout.d.e(modifier, 1.0F), CornerShapes.rounded(10.0F));
          // The fixed option's handlers depend only on onSelect, so only that input is checked,
          // using variants 2 and 3.
          boolean action2 = selectedNumberMeasurePolicy.changed(onSelect);
          Object state2 = selectedNumberMeasurePolicy.nextSlot();
          if (action2 || state2 == empty) {
            state2 = new SelectLambda(onSelect, 2);
            selectedNumberMeasurePolicy.updateSlot(state2);
          }
          UiModifier internalLabelGroup = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(internalRow, false, null, (ClickAction) state2, 7), 4.0F, 10.0F);
          RowPolicy rowPolicy = RowLayout.policy(rowArrangement, rowAlignment, selectedNumberMeasurePolicy, 48);
          int verticalPadding = selectedNumberMeasurePolicy.keyHash;
          LocalValueMap interpolator = selectedNumberMeasurePolicy.currentLocals();
          UiModifier internalModifier = LayoutSupport.materialize(selectedNumberMeasurePolicy, internalLabelGroup);
          NodeFactory onRebuild2 = NodeSetters.constructor;
          selectedNumberMeasurePolicy.startNode();
          if (selectedNumberMeasurePolicy.inserting) {
            selectedNumberMeasurePolicy.createNode(onRebuild2);
          } else {
            selectedNumberMeasurePolicy.useNode();
          }
          NodeUpdater setPolicy2 = NodeSetters.setPolicy;
          NodeUpdates.set(selectedNumberMeasurePolicy, setPolicy2, rowPolicy);
          NodeUpdater setLocals2 = NodeSetters.setLocals;
          NodeUpdates.set(selectedNumberMeasurePolicy, setLocals2, interpolator);
          NodeUpdater setKeyHash2 = NodeSetters.setKeyHash;
          if (selectedNumberMeasurePolicy.inserting || !ObjectChecks.areSame(selectedNumberMeasurePolicy.nextSlot(), verticalPadding)) {
            SlotHelpers.applyKeyHash(verticalPadding, selectedNumberMeasurePolicy, verticalPadding, setKeyHash2);
          }
          NodeUpdater setModifier2 = NodeSetters.setModifier;
          NodeUpdates.set(selectedNumberMeasurePolicy, setModifier2, internalModifier);
          LayoutWeightElement buttonShape = new LayoutWeightElement(1.0F, true);
          ColumnPolicy buttonColorTransition = ColumnLayout.policy(columnArrangement, columnAlignment, selectedNumberMeasurePolicy, 0);
          int iconTransition = selectedNumberMeasurePolicy.keyHash;
          LocalValueMap iconTintTransition = selectedNumberMeasurePolicy.currentLocals();
          UiModifier rowContentGroup = LayoutSupport.materialize(selectedNumberMeasurePolicy, buttonShape);
          selectedNumberMeasurePolicy.startNode();
          if (selectedNumberMeasurePolicy.inserting) {
            selectedNumberMeasurePolicy.createNode(onRebuild2);
          } else {
            selectedNumberMeasurePolicy.useNode();
          }
          NodeUpdates.set(selectedNumberMeasurePolicy, setPolicy2, buttonColorTransition);
          NodeUpdates.set(selectedNumberMeasurePolicy, setLocals2, iconTintTransition);
          if (selectedNumberMeasurePolicy.inserting || !ObjectChecks.areSame(selectedNumberMeasurePolicy.nextSlot(), iconTransition)) {
            SlotHelpers.applyKeyHash(iconTransition, selectedNumberMeasurePolicy, iconTransition, setKeyHash2);
          }
          NodeUpdates.set(selectedNumberMeasurePolicy, setModifier2, rowContentGroup);
          LocalKey typeLocal = TypeLocals.local;
          TextLook buttonTextStyle = ((TypeScale) selectedNumberMeasurePolicy.consume(typeLocal)).primaryStyle;
          long buttonBg = Palette.mainColor;
          // Both text lines use the palette's main colour; the second line draws it through
          // ColorMath.withAlpha at 0.8, so it shows the same hue at 80 percent alpha.
          TextViews.text("Dialway (Internal)", null, buttonBg, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, buttonTextStyle, selectedNumberMeasurePolicy, 6, 0, 65530);
          TextLook selectedTextStyle = ((TypeScale) selectedNumberMeasurePolicy.consume(typeLocal)).secondaryStyle;
          TextViews.text("Dialway Network", null, ColorMath.withAlpha(buttonBg, 0.8F), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, selectedTextStyle, selectedNumberMeasurePolicy, 6, 0, 65530);
          selectedNumberMeasurePolicy.end(true);
          // The fixed option is selected only when selectedUid is exactly "internal". A number
          // whose id is also "internal" would show as selected too.
          boolean selectButtonRow = ObjectChecks.areSame(selectedUid, "internal");
          boolean borderColorGroup = selectedNumberMeasurePolicy.changed(onSelect);
          Object trailingIconState = selectedNumberMeasurePolicy.nextSlot();
          if (borderColorGroup || trailingIconState == empty) {
            trailingIconState = new SelectLambda(onSelect, 3);
            selectedNumberMeasurePolicy.updateSlot(trailingIconState);
          }
          // Unlike the number rows, this radio button is given explicit colours built from the
          // main colour.
          SettingsRowKt.radioButton(selectButtonRow, (ClickAction) trailingIconState, null, false, RadioColors.colors(buttonBg, 0L, selectedNumberMeasurePolicy, 14), selectedNumberMeasurePolicy, 0, 44);
          // The first end closes the fixed row and the second closes the outer column opened at
          // the start of this case.
          selectedNumberMeasurePolicy.end(true);
          selectedNumberMeasurePolicy.end(true);
        } else {
          selectedNumberMeasurePolicy.skipRest();
        }
        yield unit;
      }
      case 0 -> {
        // The only case that does not return unit: the captures and both arguments are cast and
        // passed on, and the delegate's result becomes invoke's result.
        yield AddressElement.a((AddressElement) this.captureA, (SameAsShippingElement) this.captureB, (Map) this.captureC, (String) scope, (List) v);
      }
      case 11 -> {
        final List items = (List) this.captureA;
        final Function1 onSelect = (Function1) this.captureB;
        final UiModifier itemModifier = (UiModifier) this.captureC;
        final ComposeScope composeScope5 = (ComposeScope) scope;
        // v is not read; the items, onSelect and modifier captures are passed on with a fixed
        // flags value.
        SettingsNavigationKt.optionList(itemModifier, items, onSelect, composeScope5, IntegerBoxes.changedFlags(385));
        yield unit;
      }
      case 4 -> {
        final ClickAction dismiss = (ClickAction) this.captureA;
        final ClickAction mainRow = (ClickAction) this.captureB;
        final ObservableState subscreen = (ObservableState) this.captureC;
        final ComposeScope composeScope4 = (ComposeScope) scope;
        final int flags = (Integer) v;
        boolean changed = (flags & 3) != 2;
        ComposerImplementation composeScope = (ComposerImplementation) composeScope4;
        if (composeScope.shouldCompose(flags & 1, changed)) {
          // Only dismiss and mainRow are compared. If subscreen alone changed, the cached handler
          // built with the previous subscreen would be kept.
          boolean inputsChanged = composeScope.changed(dismiss) | composeScope.changed(mainRow);
          Object onClick = composeScope.nextSlot();
          if (inputsChanged || onClick == empty) {
            onClick = new ActionRunner(dismiss, mainRow, subscreen, 5);
            composeScope.updateSlot(onClick);
          }
          // Icon button showing the back icon; tapping it runs the cached ActionRunner variant 5.
          Buttons.iconButton((ClickAction) onClick, null, false, null, null, null, BackIcons.backButtonIcon, composeScope, 805306368, 510);
        } else {
          composeScope.skipRest();
        }
        yield unit;
      }
      case 7 -> {
        final CallManager manager = (CallManager) this.captureA;
        final ClickAction first = (ClickAction) this.captureB;
        final ClickAction second = (ClickAction) this.captureC;
        // v is not read; the manager and both actions are passed on with a fixed flags value.
        IntegerBoxes.callManagerScreen(manager, first, second, (ComposeScope) scope, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 9 -> {
        final TaskScope coroutineScope = (TaskScope) this.captureA;
        final Context context = (Context) this.captureB;
        final ObservableState ringtonePicker = (ObservableState) this.captureC;
        final ComposeScope composeScope2 = (ComposeScope) scope;
        final int flags = (Integer) v;
        boolean changed = (flags & 3) != 2;
        int i3 = flags & 1;
        ComposerImplementation composer2 = (ComposerImplementation) composeScope2;
        if (composer2.shouldCompose(i3, changed)) {
          // Unboxing means a null value in this state throws NullPointerException; the switch
          // shows the state's current Boolean.
          boolean vibrationGroup2 = (Boolean) ringtonePicker.getValue();
          // changedInstance is used for the scope and context, and both run because of the bitwise
          // |. The state object is not compared, so a change to it alone keeps the cached toggle
          // handler.
          boolean inputsChanged = composer2.changedInstance(coroutineScope) | composer2.changedInstance(context);
          Object appSettingsGroup = composer2.nextSlot();
          if (inputsChanged || appSettingsGroup == empty) {
            appSettingsGroup = new SuspendActionLambda(coroutineScope, ringtonePicker, context, 7);
            composer2.updateSlot(appSettingsGroup);
          }
          // The cached suspend-action handler is cast to Function1 and used as the switch's toggle
          // callback.
          SettingsWidgets.switchRow("Keep app running in background", vibrationGroup2, (Function1) appSettingsGroup, "Allows receiving calls and messages when app is closed.", composer2, 3078, 0);
        } else {
          composer2.skipRest();
        }
        yield unit;
      }
      case 5 -> {
        final ConfirmCallAction callAction = (ConfirmCallAction) this.captureA;
        final ClickAction onConfirm = (ClickAction) this.captureB;
        final ClickAction onDismiss = (ClickAction) this.captureC;
        final ComposeScope composeScope3 = (ComposeScope) scope;
        // v is not read; the call action and both callbacks go to the dialog with a fixed flags
        // value.
        ThemeDefaults.dialog(callAction, onConfirm, onDismiss, composeScope3, IntegerBoxes.changedFlags(433));
        yield unit;
      }
      case 3 -> {
        final Function1 navigate = (Function1) this.captureA;
        final Action5 deleteAccount = (Action5) this.captureB;
        final ObservableState showDeleteDialog = (ObservableState) this.captureC;
        // Not a composable body: here scope and v are both Strings, the first handed to navigate
        // and deleteAccount and the second used as the password.
        String it2 = (String) scope;
        String password = (String) v;
        // navigate runs before deleteAccount. The dialog flag is cleared only after both return,
        // so if either throws, showDeleteDialog keeps its current value.
        navigate.invoke(it2);
        deleteAccount.invoke(password, null, null, null, it2);
        showDeleteDialog.setValue(Boolean.FALSE);
        yield unit;
      }
      case 8 -> {
        final SettingsViewModel viewModel = (SettingsViewModel) this.captureA;
        final LoginSession session = (LoginSession) this.captureB;
        final ObservableState showLogoutDialog = (ObservableState) this.captureC;
        final ComposeScope composeScope = (ComposeScope) scope;
        final int flags = (Integer) v;
        boolean changed = (flags & 3) != 2;
        int i = flags & 1;
        ComposerImplementation trailingIconSelect2 = (ComposerImplementation) composeScope;
        if (trailingIconSelect2.shouldCompose(i, changed)) {
          // The handler is rebuilt when the view model instance or the session changes;
          // showLogoutDialog is captured but not compared.
          boolean inputB2 = trailingIconSelect2.changedInstance(viewModel) | trailingIconSelect2.changed(session);
          Object simpleIcon2 = trailingIconSelect2.nextSlot();
          if (inputB2 || simpleIcon2 == empty) {
            simpleIcon2 = new ActionRunner(viewModel, session, showLogoutDialog, 18);
            trailingIconSelect2.updateSlot(simpleIcon2);
          }
          ClickAction onClick = (ClickAction) simpleIcon2;
          InsetValues trailingIcon = ButtonColorDefaults.contentPadding;
          // Text button coloured with the theme's button colour; tapping it runs ActionRunner
          // variant 18, which holds the view model, session and logout-dialog state.
          Buttons.textButton(onClick, null, false, null, ButtonColorDefaults.colors(((AppColors) trailingIconSelect2.consume(ColorLocals.local)).buttonColor, 0L, 0L, 0L, trailingIconSelect2, 14), null, null, null, ThemeDefaults.buttonContent, trailingIconSelect2, 805306368, 494);
        } else {
          trailingIconSelect2.skipRest();
        }
        yield unit;
      }
      case 14 -> {
        final ClickAction navigate3 = (ClickAction) this.captureA;
        final RecordingsViewModel viewModel2 = (RecordingsViewModel) this.captureB;
        final CallsExtrasViewModel callHistoryViewModel = (CallsExtrasViewModel) this.captureC;
        final ComposeScope composeScope6 = (ComposeScope) scope;
        // v is not read; the navigate action and both view models are passed on with a fixed flags
        // value.
        RecordingsScreens.recordingsScreen(navigate3, viewModel2, callHistoryViewModel, composeScope6, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 13 -> {
        final ClickAction navigate4 = (ClickAction) this.captureA;
        final ClickAction onBack = (ClickAction) this.captureB;
        final SettingsViewModel viewModel3 = (SettingsViewModel) this.captureC;
        final ComposeScope composeScope7 = (ComposeScope) scope;
        // Forwards both actions and the settings view model with a fixed flags value; v is not
        // read.
        IntegerBoxes.settingsNavScreen(navigate4, onBack, viewModel3, composeScope7, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 12 -> {
        final String email = (String) this.captureA;
        final String displayName = (String) this.captureB;
        final UiModifier modifier3 = (UiModifier) this.captureC;
        final ComposeScope composeScope8 = (ComposeScope) scope;
        // Email, display name and modifier go to the profile header in that order, with a fixed
        // flags value.
        SettingsNavigationKt.profileHeader(email, displayName, modifier3, composeScope8, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 1 -> {
        final ClickAction navigate5 = (ClickAction) this.captureA;
        final List themeItems = (List) this.captureB;
        final SettingsViewModel viewModel4 = (SettingsViewModel) this.captureC;
        final ComposeScope composeScope9 = (ComposeScope) scope;
        // v is not read; the navigation action, item list and view model are passed on.
        UiHelpers.settingsSection(navigate5, themeItems, viewModel4, composeScope9, IntegerBoxes.changedFlags(1));
        yield unit;
      }
      case 10 -> {
        final Function1 onSelect2 = (Function1) this.captureA;
        final ObservableState state = (ObservableState) this.captureB;
        final ObservableState state2 = (ObservableState) this.captureC;
        final ComposeScope composeScope10 = (ComposeScope) scope;
        final int flags = (Integer) v;
        boolean changed = (flags & 3) != 2;
        int i11 = flags & 1;
        ComposerImplementation contactsSynced = (ComposerImplementation) composeScope10;
        if (contactsSynced.shouldCompose(i11, changed)) {
          // onSelect2 and the first state are compared, with both calls always run because of the
          // bitwise |; the second state is captured but not compared.
          boolean inputsChanged = contactsSynced.changed(onSelect2) | contactsSynced.changed(state);
          Object collectUserInfo = contactsSynced.nextSlot();
          if (inputsChanged || collectUserInfo == empty) {
            collectUserInfo = new ActionRunner(onSelect2, state, state2, 20);
            contactsSynced.updateSlot(collectUserInfo);
          }
          // Same icon-button call as case 4, but with the dialog icon and ActionRunner variant 20.
          Buttons.iconButton((ClickAction) collectUserInfo, null, false, null, null, null, BackIcons.dialogButtonIcon, contactsSynced, 805306368, 510);
        } else {
          contactsSynced.skipRest();
        }
        yield unit;
      }
      default -> {
        // Every caseId from 0 to 15 has its own case, so this branch runs for any other value; the
        // captures must then be a Function1, a ClickAction and a SettingsViewModel.
        final Function1 navigate6 = (Function1) this.captureA;
        final ClickAction onBack2 = (ClickAction) this.captureB;
        final SettingsViewModel viewModel5 = (SettingsViewModel) this.captureC;
        final ComposeScope composeScope11 = (ComposeScope) scope;
        SettingsPages.settingsPage(navigate6, onBack2, viewModel5, composeScope11, IntegerBoxes.changedFlags(1));
        yield unit;
      }
    };
  }
}
