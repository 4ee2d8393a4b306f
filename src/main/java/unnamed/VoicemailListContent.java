/*
 * Compose content for a voicemail screen that stacks, inside a full-size column, a search text
 * field fed from the state's searchQuery and then exactly one of three bodies picked from the
 * state. While loading with no voicemails it centers a spinner. With an empty list and no loading
 * it centers a "No voicemails" text. Otherwise it shows an "All Voicemails" heading over a
 * scrolling list. The list's item builder is a VoicemailListItems that is remembered across
 * recompositions and rebuilt only when one of its key inputs changes. Every node start is paired
 * with end calls in a fixed order.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.d;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class VoicemailListContent implements ComposeLambda2 {
    /**
     * Supplies searchQuery, the voicemails list and the loading flag, which together choose the
     * body that is shown.
     */
    public final VoicemailUiState state;
    /**
     * Handed only to the search text field, together with the state's query; the list never
     * receives it.
     */
    public final Function1 onVoicemailClick;
    /**
     * Read only to choose the spinner color: secondary when true, primary otherwise.
     */
    public final boolean playing;
    public final long textColor;
    public final List selectedItems;
    public final Set selectedIds;
    public final Function1 onSelectionChanged;
    /**
     * Forwarded to the list items and checked as a rebuild key. The text field reads
     * state.searchQuery instead.
     */
    public final String query;
    public final MediaPlayer player;
    public final Function1 onDelete;
    public final Function1 onPlayRequest;
    /**
     * Not read in this class; it is only forwarded to VoicemailListItems.
     */
    public final MutableState scope;

    public VoicemailListContent(VoicemailUiState state, Function1 onVoicemailClick, boolean playing, long textColor, List selectedItems, Set selectedIds, Function1 onSelectionChanged, String query, MediaPlayer player, Function1 onDelete, Function1 onPlayRequest, MutableState scope) {
        this.state = state;
        this.onVoicemailClick = onVoicemailClick;
        this.playing = playing;
        this.textColor = textColor;
        this.selectedItems = selectedItems;
        this.selectedIds = selectedIds;
        this.onSelectionChanged = onSelectionChanged;
        this.query = query;
        this.player = player;
        this.onDelete = onDelete;
        this.onPlayRequest = onPlayRequest;
        this.scope = scope;
    }


    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeScope composeScope = (ComposeScope) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        ContentAlignment textStyle = ThemeDefaults.boxAlignment;
        // Low bits equal to 2 mean nothing changed, so composer is false only in that case.
        // Together with bit 0 it goes to O, whose result chooses between composing and
        // skipToGroupEnd.
        boolean composer = (changed & 3) != 2;
        int defaultm = changed & 1;
        ComposerImpl composerResult = (ComposerImpl) composeScope;
        if (composerResult.O(defaultm, composer)) {
            FillElement fillElement = d.c;
            VerticalArrangement alignment = LayoutHelpers.columnArrangement;
            HorizontalAlignment arrangement = ThemeDefaults.columnAlignment;
            ColumnPolicy measurePolicy2 = ColumnLayout.measurePolicy(alignment, arrangement, composerResult, 0);
            int compositeKeyHash = composerResult.compoundKeyHash;
            Input applier = composerResult.getCurrentCompositionLocalMap();
            ClickableModifier densityModifier = LayoutHelpers.materializeModifier(composerResult, fillElement);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeCompanion.factory;
            // Each layout below follows the same emission order: start a reusable node, create it
            // on first insertion or reuse the existing one, then set the measure policy, the
            // locals map, the key hash and the modifier.
            composerResult.startReusableNode();
            if (composerResult.inserting) {
                composerResult.createNode(factory);
            } else {
                composerResult.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerResult, setMeasurePolicy, measurePolicy2);
            NodeSetter setLocalsMap = UiNodeCompanion.setLocals;
            NodeUpdater.set(composerResult, setLocalsMap, applier);
            NodeSetter setCompositeKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node is not updated again on recomposition.
            if (composerResult.inserting || !UntypedValueDecoder.objectsEqual(composerResult.rememberedValue(), compositeKeyHash)) {
                Helpers.setIntAndPut(compositeKeyHash, composerResult, compositeKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            NodeUpdater.set(composerResult, setModifier, densityModifier);
            VoicemailUiState state = this.state;
            String query = state.searchQuery;
            List items = state.voicemails;
            EmptyModifier emptyModifier = EmptyModifier.EMPTY;
            ClickableModifier ffic = a.p(a.n(d.e(emptyModifier, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // Sits above all three bodies, so the search field stays visible while loading and
            // when the list is empty.
            VoicemailScreenKt.VoicemailTextField(query, this.onVoicemailClick, ffic, composerResult, 384);
            // The spinner appears only while the list is still empty. Once any voicemail is
            // present, the list stays on screen even if loading is still true.
            if (state.loading && items.isEmpty()) {
                // Each branch opens a group under its own key, so the three bodies never share
                // slots when the state switches between them. Inside each branch, end(true) closes
                // the box or column node and end(false) closes that group.
                composerResult.X(-8888065);
                BoxPolicy rowMeasurePolicy = BoxLayout.measurePolicy(textStyle, false);
                int compositeKeyHash2 = composerResult.compoundKeyHash;
                Input applier2 = composerResult.getCurrentCompositionLocalMap();
                ClickableModifier densityModifier2 = LayoutHelpers.materializeModifier(composerResult, fillElement);
                composerResult.startReusableNode();
                if (composerResult.inserting) {
                    composerResult.createNode(factory);
                } else {
                    composerResult.useNode();
                }
                NodeUpdater.set(composerResult, setMeasurePolicy, rowMeasurePolicy);
                NodeUpdater.set(composerResult, setLocalsMap, applier2);
                if (composerResult.inserting || !UntypedValueDecoder.objectsEqual(composerResult.rememberedValue(), compositeKeyHash2)) {
                    Helpers.setIntAndPut(compositeKeyHash2, composerResult, compositeKeyHash2, setCompositeKeyHash);
                }
                NodeUpdater.set(composerResult, setModifier, densityModifier2);
                LoadingSpinner.show(null, this.playing ? SpinnerColors.secondary : SpinnerColors.primary, 0.0f, 0L, 0, composerResult, 0, 29);
                composerResult.end(true);
                composerResult.end(false);
            } else if (items.isEmpty()) {
                composerResult.X(-8875934);
                BoxPolicy rowMeasurePolicy2 = BoxLayout.measurePolicy(textStyle, false);
                int compositeKeyHash3 = composerResult.compoundKeyHash;
                Input applier3 = composerResult.getCurrentCompositionLocalMap();
                ClickableModifier densityModifier3 = LayoutHelpers.materializeModifier(composerResult, fillElement);
                composerResult.startReusableNode();
                if (composerResult.inserting) {
                    composerResult.createNode(factory);
                } else {
                    composerResult.useNode();
                }
                NodeUpdater.set(composerResult, setMeasurePolicy, rowMeasurePolicy2);
                NodeUpdater.set(composerResult, setLocalsMap, applier3);
                if (composerResult.inserting || !UntypedValueDecoder.objectsEqual(composerResult.rememberedValue(), compositeKeyHash3)) {
                    Helpers.setIntAndPut(compositeKeyHash3, composerResult, compositeKeyHash3, setCompositeKeyHash);
                }
                NodeUpdater.set(composerResult, setModifier, densityModifier3);
                // The empty-state text uses textColor and is centered by the box's alignment.
                TextBlock.show("No voicemails", null, this.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerResult, 6, 0, 131066);
                composerResult.end(true);
                composerResult.end(false);
            } else {
                composerResult.X(-274869434);
                ColumnPolicy measurePolicy3 = ColumnLayout.measurePolicy(alignment, arrangement, composerResult, 0);
                int compositeKeyHash4 = composerResult.compoundKeyHash;
                Input applier4 = composerResult.getCurrentCompositionLocalMap();
                ClickableModifier densityModifier4 = LayoutHelpers.materializeModifier(composerResult, fillElement);
                composerResult.startReusableNode();
                if (composerResult.inserting) {
                    composerResult.createNode(factory);
                } else {
                    composerResult.useNode();
                }
                NodeUpdater.set(composerResult, setMeasurePolicy, measurePolicy3);
                NodeUpdater.set(composerResult, setLocalsMap, applier4);
                if (composerResult.inserting || !UntypedValueDecoder.objectsEqual(composerResult.rememberedValue(), compositeKeyHash4)) {
                    Helpers.setIntAndPut(compositeKeyHash4, composerResult, compositeKeyHash4, setCompositeKeyHash);
                }
                NodeUpdater.set(composerResult, setModifier, densityModifier4);
                // Heading at font size 14 in the heading weight, in the same textColor as the
                // empty-state message.
                long typography = ColorUtils.fontSize(14);
                FontWeights textStyle2 = TextStyleDefaults.heading;
                long j = this.textColor;
                TextBlock.show("All Voicemails", a.m(emptyModifier, 16.0f, 12.0f), j, typography, null, textStyle2, null, 0L, null, 0L, 0, false, 0, 0, null, composerResult, 199734, 0, 131024);
                PaddingSpec padding = a.c(0.0f, 0.0f, 0.0f, 16.0f, 7);
                // The checks are joined with a non-short-circuit | so that every changed call runs
                // and consumes its slot. A short-circuit || would skip later calls and misalign
                // the slots on the next pass.
                boolean changed2 = composerResult.changedInstance(state);
                List selectedList = this.selectedItems;
                boolean changed3 = changed2 | composerResult.changedInstance(selectedList);
                Set selectedSet = this.selectedIds;
                boolean changed4 = changed3 | composerResult.changedInstance(selectedSet);
                Function1 selectionCallback = this.onSelectionChanged;
                boolean changed5 = changed4 | composerResult.changed(selectionCallback);
                String queryText = this.query;
                boolean changed6 = changed5 | composerResult.changed(queryText);
                MediaPlayer mediaPlayer = this.player;
                boolean changed7 = changed6 | composerResult.changedInstance(mediaPlayer);
                Function1 deleteCallback = this.onDelete;
                boolean changed8 = changed7 | composerResult.changed(deleteCallback);
                Function1 playCallback = this.onPlayRequest;
                boolean changed9 = changed8 | composerResult.changed(playCallback);
                Object remembered = composerResult.rememberedValue();
                // The builder is rebuilt on first composition or when any keyed input differs, for
                // example a new selectedIds set or a different player. Otherwise the stored
                // instance is reused unchanged.
                if (changed9 || remembered == ComposeDefaults.EMPTY) {
                    remembered = new VoicemailListItems(this.state, this.selectedItems, this.selectedIds, this.onSelectionChanged, this.query, this.player, this.onDelete, this.onPlayRequest, this.scope);
                    composerResult.updateRememberedValue(remembered);
                }
                // The slot stores a plain Object, so the remembered builder is cast back to
                // Function1 before the list receives it.
                ScrollingList.column(fillElement, null, padding, null, null, null, false, null, (Function1) remembered, composerResult, 390, 506);
                composerResult.end(true);
                composerResult.end(false);
            }
            // Closes the outer column node opened before the text field. The branch-level end
            // calls have already balanced the inner nodes and groups.
            composerResult.end(true);
        } else {
            // Taken when O reports that nothing needs composing, which leaves the previously
            // emitted content in place.
            composerResult.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
