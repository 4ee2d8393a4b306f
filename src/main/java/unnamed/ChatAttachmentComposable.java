/*
 * Draws a chat input panel inside a Compose composition: a full-width column with a divider, an
 * optional attachment preview, an optional Internal/SMS toggle row, and an input row with attach
 * button, text field and send button. All inputs arrive through the constructor, and invoke reads
 * them on each composition. Text and attachment live in the MutableState fields shared with the
 * click actions built here, so edits made by those actions drive the next composition. Every
 * layout node is opened with startReusableNode and must be closed by a matching composer.end(true)
 * in reverse order. Remembered values are read from the composer in a fixed sequence that must
 * stay the same between compositions.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Alignment;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds the values one composition of the chat input panel needs and emits the panel when invoked
 * with a composer and its change flags. Fields are final and set only by the constructor, so a new
 * instance is needed to change any input.
 */
public final class ChatAttachmentComposable implements SuspendFunction2 {
    /**
     * Chooses between paired colors for the panel, the toggle, the attach box and the text field
     * box.
     */
    public final boolean isDark;
    /**
     * Used only as the fill of the divider box drawn above the inner column.
     */
    public final long backgroundColor;
    /**
     * Only the value 3 shows the Internal/SMS toggle row; any other value emits an empty replace
     * group instead.
     */
    public final int stage;
    /**
     * Null hides the preview row; the value also decides the send button's tint and whether
     * sending is enabled, and the same state object is handed to the remove and send actions.
     */
    public final MutableState attachmentUri;
    /**
     * Tints the "Photo attached" label and the attach icon, and colors the typed text.
     */
    public final long contentColor;
    /**
     * Passed only to the content lambda of the preview row's icon button.
     */
    public final long accentColor;
    /**
     * Read as a boolean: true highlights "Internal", false highlights "SMS"; it is also given to
     * the attach and send actions and is a key for rebuilding them.
     */
    public final MutableState selectedOption;
    /**
     * Passed only to the attach action and used as one of its rebuild keys.
     */
    public final String number;
    public final Context context;
    /**
     * Passed only to the attach action and used as one of its rebuild keys.
     */
    public final AttachmentLauncher launcher;
    /**
     * Colors the text cursor and fills the send button, at full alpha or dimmed.
     */
    public final long inputColor;
    /**
     * Only isSending() is read: it disables the send click and swaps the send icon for a progress
     * indicator.
     */
    public final MessagesUiState uiState;
    /**
     * Passed to the send action only, compared by instance to decide whether that action is
     * rebuilt.
     */
    public final CoroutineScope picker;
    /**
     * Passed to the send action only, with listener, and both are rebuild keys for it.
     */
    public final SendCallback sendHandler;
    public final ComposableFunction0 listener;
    /**
     * Holds the text shown in the field; the field's setter writes into it and the blank check
     * reads it.
     */
    public final MutableState messageText;

    /**
     * Stores each argument as given, with no checks, so null states would only fail later when
     * invoke reads them.
     */
    public ChatAttachmentComposable(boolean isDark, long backgroundColor, int stage, MutableState attachmentUri, long contentColor, long accentColor, MutableState selectedOption, String number, Context context, AttachmentLauncher launcher, long inputColor, MessagesUiState uiState, CoroutineScope picker, SendCallback sendHandler, ComposableFunction0 listener, MutableState messageText) {
        this.isDark = isDark;
        this.backgroundColor = backgroundColor;
        this.stage = stage;
        this.attachmentUri = attachmentUri;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.selectedOption = selectedOption;
        this.number = number;
        this.context = context;
        this.launcher = launcher;
        this.inputColor = inputColor;
        this.uiState = uiState;
        this.picker = picker;
        this.sendHandler = sendHandler;
        this.listener = listener;
        this.messageText = messageText;
    }

    /**
     * Casts the first argument to ComposeScope and the second to an Integer of change flags, then
     * either emits the whole panel or skips its group; null flags would throw on unboxing. Returns
     * Unit in both cases.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeScope composeScope = (ComposeScope) object;
        int flags = (Integer) object2;
        // Alignments and arrangements are fetched once here and reused by several nested rows and
        // boxes below.
        BoxAlignment center = ThemeDefaults.center;
        ArrangementAligner horizontalAligner = ArrangementAligner.horizontal;
        HorizontalArrangement rowStart = LayoutSupport.start;
        VerticalAlignment centerVertically = ThemeDefaults.centerVertically;
        // The low two flag bits decide whether work may be skipped: any value other than 2 counts
        // as changed, and bit 0 is passed alongside it.
        boolean changed = (flags & 3) != 2;
        int changedBit = flags & 1;
        Composer composer = (Composer) composeScope;
        // When shouldExecute returns false, nothing below runs and the composer jumps to the end
        // of this group.
        if (composer.shouldExecute(changedBit, changed)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            boolean isDark = this.isDark;
            // The panel color is picked from two constants by isDark before being applied as the
            // outer column's background.
            long panelColor = UiUtils.colorOf(isDark ? 3423407380L : 3438999807L);
            Shape shape = SharedConstants.rectangleShape;
            // The background modifier is built first and then wrapped by the imePadding and
            // systemBarsPadding calls.
            Modifier modifierC = InsetsModifiers.systemBarsPadding(InsetsModifiers.imePadding(androidx.compose.foundation.a.b(modifierE, panelColor, shape)));
            VerticalArrangement columnTop = LayoutSupport.top;
            HorizontalAlignment alignmentStart = ThemeDefaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnTop, alignmentStart, composer, 0);
            // Key hash, local map and materialized modifier are read before the node starts; the
            // setters below then apply them to that node.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutSupport.materializeModifier(composer, modifierC);
            NodeConstructor constructor = ComposeUiNodeSetters.constructor;
            // Node pattern repeated for every layout below: create the node when inserting,
            // otherwise reuse the existing one, then set policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            Updaters.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            // The compound key hash is rewritten only on insertion or when the remembered hash
            // differs, avoiding a redundant update on recomposition.
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            Updaters.set(composer, setModifier, materialized);
            // Divider line above the input area
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 1.0F), this.backgroundColor, shape), composer, 6);
            Modifier modifierL = androidx.compose.foundation.layout.a.l(modifierCompanion, 16.0F);
            // Second column nested in the outer one, carrying the panel's content with its own
            // modifier.
            ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(columnTop, alignmentStart, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutSupport.materializeModifier(composer, modifierL);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy2);
            Updaters.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash2)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updaters.set(composer, setModifier, materialized2);
            MutableState attachmentUri = this.attachmentUri;
            // Read once for the preview decision; the send section reads the state again on its
            // own.
            Uri uri = (Uri) attachmentUri.getValue();
            long contentColor = this.contentColor;
            Object empty = ComposeDefaults.EMPTY;
            // With no attachment an empty replace group is still opened and closed so the slot
            // structure keeps a group here; the two branches use distinct keys so switching
            // replaces the content.
            if (uri == null) {
                composer.startReplaceGroup(-1692920024);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1692920023);
                // Row holding the preview image, label and remove button, given extra spacing
                // below via the padding call.
                Modifier modifierP = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int keyHash3 = composer.compoundKeyHash;
                CompositionLocalMap localMap3 = composer.currentLocalMap();
                Modifier materialized3 = LayoutSupport.materializeModifier(composer, modifierP);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, rowPolicy);
                Updaters.set(composer, setLocalMap, localMap3);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash3)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized3);
                // Loads the attached URI as an image with description "Attached", clipped to
                // 12-corner rounded shape and cropped to fill.
                ImageLoaders.asyncImage(uri, "Attached", ClipModifiers.clip(androidx.compose.foundation.layout.d.o(modifierCompanion, 56.0F), RoundedShapes.rounded(12.0F)), ContentScales.crop, composer, 1572912);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifierCompanion, 12.0F));
                long textSize = TextUnits.sp(13);
                // LayoutWeightElement with weight 1 and fill true lets the label take the leftover
                // width, pushing the icon button to the row's end.
                TextComposables.text("Photo attached", new LayoutWeightElement(1.0F, true), contentColor, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                // Remembered once with no key, so the same StateClickAction built on attachmentUri
                // is reused for later compositions.
                Object removeAction = composer.rememberedValue();
                if (removeAction == empty) {
                    removeAction = new StateClickAction(attachmentUri, 5);
                    composer.updateRememberedValue(removeAction);
                }
                // The button content is a remembered composable lambda wrapping TintedIconContent
                // with accentColor.
                IconButtons.iconButton((ClickAction) removeAction, null, false, null, ComposableLambdas.rememberLambda(2045326580, new TintedIconContent(this.accentColor, 6), composer), composer, 196614, 30);
                // Closes the preview row node, then the replace group opened for the non-null
                // branch.
                composer.end(true);
                composer.end(false);
            }
            int stage = this.stage;
            MutableState selectedOption = this.selectedOption;
            // Toggle section appears only when stage is exactly 3.
            if (stage == 3) {
                composer.startReplaceGroup(-1691147908);
                Modifier modifierP2 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                // spaceBetween places the note group at the start and the toggle group at the end
                // of this row.
                RowMeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(LayoutSupport.spaceBetween, centerVertically, composer, 54);
                int keyHash4 = composer.compoundKeyHash;
                CompositionLocalMap localMap4 = composer.currentLocalMap();
                Modifier materialized4 = LayoutSupport.materializeModifier(composer, modifierP2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, rowPolicy2);
                Updaters.set(composer, setLocalMap, localMap4);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash4)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized4);
                // Inner row spacing items 8 apart: a rounded indicator surface followed by the
                // note text.
                RowMeasurePolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, horizontalAligner), centerVertically, composer, 54);
                int keyHash5 = composer.compoundKeyHash;
                CompositionLocalMap localMap5 = composer.currentLocalMap();
                Modifier materialized5 = LayoutSupport.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, rowPolicy3);
                Updaters.set(composer, setLocalMap, localMap5);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash5)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash5, composer, keyHash5, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized5);
                long dotColor = UiUtils.colorOf(4278216447L);
                // A rounded surface with no content, filled with the constant dot color, serving
                // as a marker before the note.
                Surfaces.surface(null, RoundedShapes.rounded(4.0F), dotColor, 0L, 0.0F, 0.0F, null, SharedConstants.emptyContent, composer, 12583296, 121);
                long noteSize = TextUnits.sp(11);
                ThemeTextStyle labelStyle = ThemeTextStyle.label;
                TextComposables.text("This user is on CallNow.", null, UiUtils.colorOf(4287931320L), noteSize, null, labelStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // Closes only the inner note row; the outer spaceBetween row stays open for the
                // toggle.
                composer.end(true);
                // Toggle background, border and unselected text color each come in a dark and a
                // light variant chosen by isDark.
                long toggleBackground = isDark ? UiUtils.colorOf(4279440152L) : UiUtils.colorOf(4293060607L);
                long toggleBorder = UiUtils.colorOfArgb(isDark ? 452984831 : 436207616);
                long unselectedTextColor = isDark ? UiUtils.colorOf(4287931320L) : UiUtils.colorOf(4284773515L);
                // Toggle container is clipped to a 100 percent rounded shape, filled, then
                // bordered with the same shape before its outer padding.
                Modifier modifierL2 = androidx.compose.foundation.layout.a.l(BorderModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(modifierCompanion, RoundedShapes.roundedPercent(100)), toggleBackground, shape), 1.0F, toggleBorder, RoundedShapes.roundedPercent(100)), 4.0F);
                RowMeasurePolicy rowPolicy4 = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, true, horizontalAligner), centerVertically, composer, 54);
                int keyHash6 = composer.compoundKeyHash;
                CompositionLocalMap localMap6 = composer.currentLocalMap();
                Modifier materialized6 = LayoutSupport.materializeModifier(composer, modifierL2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, rowPolicy4);
                Updaters.set(composer, setLocalMap, localMap6);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash6)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash6, composer, keyHash6, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized6);
                // Read once and used for both chips, so exactly one chip is highlighted: with
                // true, "Internal" gets the filled color, white text and selected style while
                // "SMS" stays transparent with unselected text.
                boolean internalSelected = StateReaders.readBoolean(selectedOption);
                Modifier modifierB2 = androidx.compose.foundation.a.b(ClipModifiers.clip(modifierCompanion, RoundedShapes.roundedPercent(100)), internalSelected ? UiUtils.colorOf(4278216447L) : ColorPalette.transparent, shape);
                // The chip action is rebuilt when the selectedOption state object differs or
                // nothing is remembered yet.
                boolean optionChanged = composer.changed(selectedOption);
                Object internalAction = composer.rememberedValue();
                if (optionChanged || internalAction == empty) {
                    internalAction = new StateClickAction(selectedOption, 6);
                    composer.updateRememberedValue(internalAction);
                }
                // The click is attached after clip and background, so it applies to the
                // pill-shaped chip, which is then padded 16 by 6.
                Modifier modifierM = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(modifierB2, false, null, (ClickAction) internalAction, 7), 16.0F, 6.0F);
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int keyHash7 = composer.compoundKeyHash;
                CompositionLocalMap localMap7 = composer.currentLocalMap();
                Modifier materialized7 = LayoutSupport.materializeModifier(composer, modifierM);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocalMap, localMap7);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash7)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash7, composer, keyHash7, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized7);
                long internalSize = TextUnits.sp(12);
                // Text color and style flip together with internalSelected, matching the chip
                // background above.
                TextComposables.text("Internal", null, internalSelected ? ColorPalette.white : unselectedTextColor, internalSize, null, internalSelected ? ThemeTextStyle.selected : ThemeTextStyle.unselected, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131026);
                composer.end(true);
                // The SMS chip uses the negated flag, so its fill appears only when Internal is
                // not selected.
                Modifier modifierB3 = androidx.compose.foundation.a.b(ClipModifiers.clip(modifierCompanion, RoundedShapes.roundedPercent(100)), !internalSelected ? UiUtils.colorOf(4279080552L) : ColorPalette.transparent, shape);
                boolean optionChanged2 = composer.changed(selectedOption);
                Object smsAction = composer.rememberedValue();
                if (optionChanged2 || smsAction == empty) {
                    // Same StateClickAction class as the Internal chip but built with tag 7
                    // instead of 6.
                    smsAction = new StateClickAction(selectedOption, 7);
                    composer.updateRememberedValue(smsAction);
                }
                Modifier modifierM2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(modifierB3, false, null, (ClickAction) smsAction, 7), 16.0F, 6.0F);
                MeasurePolicy boxPolicy2 = BoxLayouts.boxMeasurePolicy(center, false);
                int keyHash8 = composer.compoundKeyHash;
                CompositionLocalMap localMap8 = composer.currentLocalMap();
                Modifier materialized8 = LayoutSupport.materializeModifier(composer, modifierM2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy2);
                Updaters.set(composer, setLocalMap, localMap8);
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash8)) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash8, composer, keyHash8, setKeyHash);
                }
                Updaters.set(composer, setModifier, materialized8);
                long smsSize = TextUnits.sp(12);
                TextComposables.text("SMS", null, !internalSelected ? ColorPalette.white : unselectedTextColor, smsSize, null, !internalSelected ? ThemeTextStyle.selected : ThemeTextStyle.unselected, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131026);
                // Three closes in a row: the SMS box, the toggle container row, then the
                // spaceBetween row.
                composer.end(true);
                composer.end(true);
                composer.end(true);
            } else {
                // Other stage values open an empty group under a third key so both paths share the
                // close below.
                composer.startReplaceGroup(-1719977226);
            }
            // Closes whichever replace group the stage branch opened.
            composer.end(false);
            Modifier modifierE3 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            // Input row: attach box, spacer, weighted text field box, spacer, send box.
            RowMeasurePolicy inputRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, ThemeDefaults.inputRowAlignment, composer, 48);
            int keyHash9 = composer.compoundKeyHash;
            CompositionLocalMap localMap9 = composer.currentLocalMap();
            Modifier materialized9 = LayoutSupport.materializeModifier(composer, modifierE3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, inputRowPolicy);
            Updaters.set(composer, setLocalMap, localMap9);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash9)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash9, composer, keyHash9, setKeyHash);
            }
            Updaters.set(composer, setModifier, materialized9);
            // Attach box fill picks the dark or light constant by isDark and is clipped to a
            // circle.
            long attachBackground = isDark ? UiUtils.colorOf(4280163885L) : UiUtils.colorOf(4293060607L);
            Modifier modifierO = androidx.compose.foundation.layout.d.o(modifierCompanion, 48.0F);
            RoundedCornerShape circle = RoundedShapes.CIRCLE;
            Modifier modifierC2 = androidx.compose.foundation.a.b(modifierO, attachBackground, circle);
            Object rememberedSource = composer.rememberedValue();
            // Reuses a remembered interaction source when the slot holds one; otherwise
            // InteractionSources.create supplies it.
            androidx.compose.foundation.interaction.MutableInteractionSource attachInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty ? InteractionSources.create(composer) : rememberedSource);
            String number = this.number;
            // Bitwise or is used so every changed call runs, since each call consumes its own
            // remembered slot; short-circuiting would shift the slots on recomposition.
            boolean attachChanged = composer.changed(number) | composer.changed(selectedOption);
            Context context = this.context;
            attachChanged = attachChanged | composer.changedInstance(context);
            AttachmentLauncher launcher = this.launcher;
            attachChanged = attachChanged | composer.changedInstance(launcher);
            Object attachAction = composer.rememberedValue();
            // The attach action is rebuilt if number, selectedOption, context or launcher changed,
            // otherwise the remembered one is reused.
            if (attachChanged || attachAction == empty) {
                attachAction = new AttachClickAction(number, context, launcher, selectedOption, 4);
                composer.updateRememberedValue(attachAction);
            }
            Modifier modifierE4 = androidx.compose.foundation.a.e(modifierC2, attachInteraction, null, false, null, (ClickAction) attachAction, 28);
            MeasurePolicy boxPolicy3 = BoxLayouts.boxMeasurePolicy(center, false);
            int keyHash10 = composer.compoundKeyHash;
            CompositionLocalMap localMap10 = composer.currentLocalMap();
            Modifier materialized10 = LayoutSupport.materializeModifier(composer, modifierE4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy3);
            Updaters.set(composer, setLocalMap, localMap10);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash10)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash10, composer, keyHash10, setKeyHash);
            }
            Updaters.set(composer, setModifier, materialized10);
            // The attach icon vector is built once and cached
            ImageVector imageVector = UiUtils.attachFileIcon;
            if (imageVector == null) {
                // Icon drawn in a 24 by 24 viewport; the path below is filled with a black solid
                // brush.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.AttachFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = PathDefaults.defaultFillType;
                SolidBrush solidBrush = new SolidBrush(ColorPalette.black);
                PathBuilder pathParser = new PathBuilder(0, false);
                // The path starts at (16.5, 6), drops 11.5 to (16.5, 17.5), then a relative curve
                // of (-4, 4) ends at (12.5, 21.5), tracing the outer edge of the paper-clip
                // outline.
                pathParser.moveTo(16.5F, 6.0F);
                pathParser.verticalLineToRelative(11.5F);
                pathParser.curveToRelative(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                pathParser.reflectiveCurveToRelative(-4.0F, -1.79F, -4.0F, -4.0F);
                pathParser.verticalLineTo(5.0F);
                pathParser.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                pathParser.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                pathParser.verticalLineToRelative(10.5F);
                pathParser.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                pathParser.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                pathParser.verticalLineTo(6.0F);
                pathParser.horizontalLineTo(10.0F);
                pathParser.verticalLineToRelative(9.5F);
                pathParser.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                pathParser.reflectiveCurveToRelative(2.5F, -1.12F, 2.5F, -2.5F);
                pathParser.verticalLineTo(5.0F);
                pathParser.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                pathParser.reflectiveCurveTo(7.0F, 2.79F, 7.0F, 5.0F);
                pathParser.verticalLineToRelative(12.5F);
                pathParser.curveToRelative(0.0F, 3.04F, 2.46F, 5.5F, 5.5F, 5.5F);
                pathParser.reflectiveCurveToRelative(5.5F, -2.46F, 5.5F, -5.5F);
                pathParser.verticalLineTo(6.0F);
                pathParser.horizontalLineToRelative(-1.5F);
                pathParser.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathParser.nodes, 0, solidBrush, null, 1.0F, 0, 2, 1.0F, 14336);
                imageVector = imageVectorBuilder.build();
                // Stored in a static field, so every instance of this class shares the vector
                // after its first build.
                UiUtils.attachFileIcon = imageVector;
            }
            // Drawn with description "Attach" and tinted with contentColor.
            IconComposables.icon(imageVector, "Attach", androidx.compose.foundation.layout.d.o(modifierCompanion, 22.0F), contentColor, composer, 432, 0);
            // Closes the attach box node before the spacer is added to the row.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifierCompanion, 12.0F));
            long fieldBackground = isDark ? UiUtils.colorOf(4280163885L) : UiUtils.colorOf(4293060607L);
            long fieldBorder = UiUtils.colorOf(isDark ? 4281549141L : 4293257195L);
            // The field box takes the row width left after both button boxes and spacers, with a
            // 20-corner rounded fill and border before inner padding of 16 by 10.
            Modifier modifierM3 = androidx.compose.foundation.layout.a.m(BorderModifiers.border(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.i(new LayoutWeightElement(1.0F, true), 40.0F, 0.0F, 2), fieldBackground, RoundedShapes.rounded(20.0F)), 1.0F, fieldBorder, RoundedShapes.rounded(20.0F)), 16.0F, 10.0F);
            MeasurePolicy boxPolicy4 = BoxLayouts.boxMeasurePolicy(ThemeDefaults.textFieldAlignment, false);
            int keyHash11 = composer.compoundKeyHash;
            CompositionLocalMap localMap11 = composer.currentLocalMap();
            Modifier materialized11 = LayoutSupport.materializeModifier(composer, modifierM3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy4);
            Updaters.set(composer, setLocalMap, localMap11);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash11)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash11, composer, keyHash11, setKeyHash);
            }
            Updaters.set(composer, setModifier, materialized11);
            MutableState messageText = this.messageText;
            // The field shows messageText as it is now; typing flows back only through the
            // remembered setter.
            String str = (String) messageText.getValue();
            Modifier modifierE5 = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
            // Text style uses contentColor at 15 sp with a 22 sp line height.
            SearchTextStyle searchTextStyle = new SearchTextStyle(contentColor, TextUnits.sp(15), null, null, null, null, 0L, null, 0, TextUnits.sp(22), 16646140);
            long inputColor = this.inputColor;
            SolidBrush cursorBrush = new SolidBrush(inputColor);
            Object textSetter = composer.rememberedValue();
            // The setter wraps messageText and is remembered once with no key.
            if (textSetter == empty) {
                textSetter = new StateSetter(messageText, 7);
                composer.updateRememberedValue(textSetter);
            }
            // The placeholder lambda is remembered under its own key and receives messageText, so
            // it can react to the current text.
            TextFields.basicTextField(str, (Function1) textSetter, modifierE5, false, false, searchTextStyle, null, null, false, 4, 0, null, null, null, cursorBrush, ComposableLambdas.rememberLambda(306779018, new PlaceholderContent(messageText, 0), composer), composer, 805306800, 196608, 15832);
            // Closes the text field box before the send section.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifierCompanion, 12.0F));
            // Send fill uses inputColor at 40 percent alpha when the text is blank and no
            // attachment is set, full inputColor otherwise; isSending does not affect this tint.
            Modifier modifierC3 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.o(modifierCompanion, 48.0F), StringUtils.isBlank((String) messageText.getValue()) && (Uri) attachmentUri.getValue() == null ? ColorPalette.withAlpha(inputColor, 0.4F) : inputColor, circle);
            boolean isBlank = StringUtils.isBlank((String) messageText.getValue());
            MessagesUiState uiState = this.uiState;
            // Sending is possible with text or an attachment, but not while a send is in progress
            boolean sendEnabled = (!isBlank || (Uri) attachmentUri.getValue() != null) && !uiState.isSending();
            Object rememberedSource2 = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource sendInteraction = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource2 == empty ? InteractionSources.create(composer) : rememberedSource2);
            CoroutineScope picker = this.picker;
            // picker and context are compared by instance and the others with changed; messageText
            // and attachmentUri are not keys, so a new state object for them alone does not
            // rebuild the action.
            boolean sendChanged = composer.changedInstance(picker) | composer.changedInstance(context);
            SendCallback sendHandler = this.sendHandler;
            sendChanged = sendChanged | composer.changed(sendHandler) | composer.changed(selectedOption);
            ComposableFunction0 listener = this.listener;
            sendChanged = sendChanged | composer.changed(listener);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == empty) {
                // The send action receives both shared states so it can read and update text and
                // attachment when clicked.
                sendAction = new SendClickAction(picker, listener, messageText, attachmentUri, context, sendHandler, selectedOption);
                composer.updateRememberedValue(sendAction);
            }
            // sendEnabled goes in the same argument position where the attach box passes false.
            Modifier modifierE6 = androidx.compose.foundation.a.e(modifierC3, sendInteraction, null, sendEnabled, null, (ClickAction) sendAction, 24);
            MeasurePolicy boxPolicy5 = BoxLayouts.boxMeasurePolicy(center, false);
            int keyHash12 = composer.compoundKeyHash;
            CompositionLocalMap localMap12 = composer.currentLocalMap();
            Modifier materialized12 = LayoutSupport.materializeModifier(composer, modifierE6);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy5);
            Updaters.set(composer, setLocalMap, localMap12);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash12)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash12, composer, keyHash12, setKeyHash);
            }
            Updaters.set(composer, setModifier, materialized12);
            // While sending, a 22-size white circular indicator replaces the send icon; the two
            // cases use distinct group keys.
            if (uiState.isSending()) {
                composer.startReplaceGroup(-728543606);
                ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(modifierCompanion, 22.0F), ColorPalette.white, 2.0F, 0L, 0, composer, 438, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-728208465);
                ImageVector imageVector2 = IconCache.sendIcon;
                if (imageVector2 == null) {
                    // Send icon vector built like the attach icon but with its boolean
                    // construction flag set to true.
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int defaultFillType = PathDefaults.defaultFillType;
                    SolidBrush solidBrush3 = new SolidBrush(ColorPalette.black);
                    ArrayList arrayList = new ArrayList<>(32);
                    // Path trace: (2.01, 21) to (23, 12) to (2.01, 3) to (2, 10), relative (15, 2)
                    // reaches (17, 12), relative (-15, 2) reaches (2, 14), then close, giving an
                    // arrow with a notched tail.
                    arrayList.add(new PathNode.MoveTo(2.01F, 21.0F));
                    arrayList.add(new PathNode.LineTo(23.0F, 12.0F));
                    arrayList.add(new PathNode.LineTo(2.01F, 3.0F));
                    arrayList.add(new PathNode.LineTo(2.0F, 10.0F));
                    arrayList.add(new PathNode.RelativeLineTo(15.0F, 2.0F));
                    arrayList.add(new PathNode.RelativeLineTo(-15.0F, 2.0F));
                    arrayList.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList, 0, solidBrush3, null, 1.0F, 0, 2, 1.0F, 14336);
                    imageVector2 = imageVectorBuilder2.build();
                    // Cached in its own static field, separate from the attach icon cache.
                    IconCache.sendIcon = imageVector2;
                }
                long sendTint = ColorPalette.white;
                IconComposables.icon(imageVector2, "Send", androidx.compose.foundation.layout.d.o(modifierCompanion, 22.0F), sendTint, composer, 3504, 0);
                composer.end(false);
            }
            // Closes the send box, the input row, the inner padded column and the outer panel
            // column, the reverse of their opening order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Reached when shouldExecute declined; prior output for this group is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
