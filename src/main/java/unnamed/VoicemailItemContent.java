/*
 * Emits one voicemail list entry into a Compose composer when invoked with a row scope, the
 * composer and a changed mask. The layout is a column card holding a row. That row has an avatar,
 * a weighted text column with a title row and a detail row, and an end column showing the date
 * above a round play or stop button; a transcription may follow inside the card. Every layout node
 * is opened with startReusableNode and filled the same way, and the matching end calls must stay
 * balanced in the same nesting order. Only the fields set at construction drive the output;
 * nothing is written back.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.NestedPhoneNumber;
import com.teldaren.app.data.models.Voicemail;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

public final class VoicemailItemContent implements ComposableFunction0 {

    /**
     * May be null; the card then gets no click handling.
     */
    public final ClickAction onContactClick;

    public final boolean showTranscription;

    public final Voicemail voicemail;

    public final String displayName;

    public final boolean highlighted;

    public final boolean useAccentColor;

    public final String subtitle;

    public final boolean showLabel;

    public final boolean useShortDate;

    /**
     * Only checked for null here; the value itself is never rendered.
     */
    public final String audioUrl;

    public final ClickAction onPlayClick;

    public final boolean isPlayingAudio;

    public VoicemailItemContent(ClickAction clickAction, boolean z, Voicemail voicemail, String str, boolean z2, boolean z3, String str2, boolean z4, boolean z5, String str3, ClickAction clickAction2, boolean z6) {
        this.onContactClick = clickAction;
        this.showTranscription = z;
        this.voicemail = voicemail;
        this.displayName = str;
        this.highlighted = z2;
        this.useAccentColor = z3;
        this.subtitle = str2;
        this.showLabel = z4;
        this.useShortDate = z5;
        this.audioUrl = str3;
        this.onPlayClick = clickAction2;
        this.isPlayingAudio = z6;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // The same rectangle shape is passed with every background colour: card, unread dot and
        // play button.
        ShapeSpec background = BackIcons.rectangle;
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObject;
        ComposeScope composeScope = (ComposeScope) composerObject;
        int changed = (Integer) changedObject;
        VerticalArrangement top = LayoutSupport.top;
        // Throws NullPointerException for a null scope; the scope is not used otherwise.
        scope.getClass();
        // shouldRun is false only when bits 0 and 4 read exactly 16. For example, changed 0x10
        // gives false and changed 0x11 gives true. composer.shouldExecute then decides, and when
        // it declines the whole entry is skipped to its group end.
        boolean shouldRun = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImplementation composer = (ComposerImplementation) composeScope;
        if (composer.shouldExecute(forced, shouldRun)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ClickableModifier fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            LocalKey colorsLocal = ThemeLocals.colors;
            ClickableModifier withBackground = androidx.compose.foundation.a.b(fullWidth, ((ThemeColors) composer.consume(colorsLocal)).surfaceColor, background);
            ClickAction onClick = this.onContactClick;
            // When onContactClick is null the plain modifier is chained instead, so a missing
            // handler adds no click behavior.
            ClickableModifier cardModifier = androidx.compose.foundation.layout.a.m(withBackground.then(onClick != null
                    ? androidx.compose.foundation.a.f(modifier, false, null, onClick, 7) : modifier), 14.0F, 12.0F);
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy cardPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int cardKeyHash = composer.compoundKeyHash;
            LocalsMap cardLocals = composer.currentLocals();
            ClickableModifier cardMaterialized = LayoutSupport.materialize(composer, cardModifier);
            UiNodes.companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            // Each node follows this order: start a reusable node, create it when inserting or
            // else reuse the existing one, then set the measure policy, locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, cardLocals);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value no
            // longer matches, which avoids a redundant update on recomposition.
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), cardKeyHash)) {
                ComposeHelpers.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, cardMaterialized);
            ClickableModifier headerWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = LayoutSupport.start;
            RowPolicy headerPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            LocalsMap headerLocals = composer.currentLocals();
            ClickableModifier headerMaterialized = LayoutSupport.materialize(composer, headerWidth);
            // The header row nests inside the card column and repeats the same create-or-reuse
            // sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            Voicemail voicemail = this.voicemail;
            String callerName = voicemail.getCallerName();
            String empty = "";
            // A missing caller name becomes the empty string before it reaches the avatar.
            if (callerName == null) {
                callerName = "";
            }
            boolean highlighted = this.highlighted;
            boolean useAccentColor = this.useAccentColor;
            IconImage badgeIcon;
            // A badge icon is shown only for highlighted entries; useAccentColor then picks the
            // accent icon over the voicemail icon.
            if (highlighted) {
                badgeIcon = useAccentColor ? StatusIcons.accentIcon() : ViewDragCallback.voicemailIcon();
            } else {
                badgeIcon = null;
            }
            long avatarBackground = BaseColors.avatarBackground;
            // Highlighted with accent gives AccentColors.highlight, highlighted alone gives
            // AccentColors.accent, and otherwise the colour is BaseColors.neutral.
            long badgeColor = highlighted ? useAccentColor ? AccentColors.highlight : AccentColors.accent : BaseColors.neutral;
            String displayName = this.displayName;
            Avatars.avatar(displayName, callerName, badgeIcon, avatarBackground, badgeColor, subtitle, showLabel, composer, 3072, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 12.0F));
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the width left in the header row
            // after the avatar and its spacer.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnPolicy textPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            LocalsMap textLocals = composer.currentLocals();
            ClickableModifier textMaterialized = LayoutSupport.materialize(composer, element);
            // The text column stacks the title row above the detail row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
            NodeUpdater.set(composer, setLocals, textLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), textKeyHash)) {
                ComposeHelpers.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, textMaterialized);
            ClickableModifier titleWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            RowPolicy titlePolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = composer.compoundKeyHash;
            LocalsMap titleLocals = composer.currentLocals();
            ClickableModifier titleMaterialized = LayoutSupport.materialize(composer, titleWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
            NodeUpdater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), titleKeyHash)) {
                ComposeHelpers.updateKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, titleMaterialized);
            // Unheard voicemails get a small dot before the title
            if (!voicemail.isRead()) {
                // Different group keys for the read and unread branches keep their slots apart,
                // and both branches are closed by the single end(false) that follows.
                composer.startReplaceGroup(-1382356138);
                BoxLayouts.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.o(modifier, 8.0F), Shapes.circle),
                        AccentColors.accent, background), composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 6.0F));
            } else {
                composer.startReplaceGroup(-1415055062);
            }
            composer.end(false);
            FontWeights heading = TextStyleDefaults.heading;
            long titleSize = TextUnits.sp(15);
            long titleColor = AccentColors.highlight;
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            TextBlock.text(displayName, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), titleColor, titleSize, null, heading,
                    null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120784);
            // Balances the title row's node so that the detail row opens as its sibling inside the
            // text column.
            ConcatStringFinisher.endNodeWithSpacer(composer, true, modifier, 2.0F, composer);
            ClickableModifier detailWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            RowPolicy detailPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
            int detailKeyHash = composer.compoundKeyHash;
            LocalsMap detailLocals = composer.currentLocals();
            ClickableModifier detailMaterialized = LayoutSupport.materialize(composer, detailWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, detailPolicy);
            NodeUpdater.set(composer, setLocals, detailLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), detailKeyHash)) {
                ComposeHelpers.updateKeyHash(detailKeyHash, composer, detailKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, detailMaterialized);
            IconViews.icon(ViewDragCallback.voicemailIcon(), "Voicemail", androidx.compose.foundation.layout.d.o(modifier, 14.0F), ((ThemeColors) composer.consume(colorsLocal)).secondaryTextColor, composer, 432,
                    0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
            NestedPhoneNumber number = voicemail.getPhoneNumber();
            String phone;
            // A missing number object or a null number string both end up as the empty string.
            if (number != null) {
                phone = number.getNumber();
            } else {
                phone = null;
            }
            if (phone == null) {
                phone = "";
            }
            String name = voicemail.getCallerName();
            if (name == null) {
                name = "";
            }
            // Blank, short, lettered or "@" values are not treated as dialable numbers
            int notDialable;
            // For example, "5550100" has seven characters, no letters and no "@", so it is treated
            // as dialable (0). "12345" is too short and gives 1. Leaving the while loop with a
            // plain break falls through to 1, while only the labeled break skips that assignment.
            numberCheck: {
                if (!Strings.isBlank(phone)) {
                    int index = 0;
                    while (true) {
                        if (index >= phone.length()) {
                            if (!Strings.contains(phone, "@", false) && phone.length() > 6) {
                                notDialable = 0;
                                break numberCheck;
                            }
                            break;
                        }
                        if (Character.isLetter(phone.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                notDialable = 1;
            }
            int nameShown;
            // nameShown is 1 when the title already equals the caller name, either raw or after
            // PhoneFormat.format.
            if (!displayName.equals(name) && !displayName.equals(PhoneFormat.format(name))) {
                nameShown = 0;
            } else {
                nameShown = 1;
            }
            // If the number is not dialable, a name already shown as the title is blanked and any
            // other name is kept. If it is dialable, the result is "via " plus the number when the
            // name is already the title, or else the number, an arrow and the name.
            if (notDialable != 0) {
                if (nameShown != 0) {
                    name = empty;
                }
            } else {
                empty = nameShown != 0 ? "via ".concat(phone) : InlineHelpers.concat3(phone, " \u2190 ", name);
                name = empty;
            }
            Integer durationValue = voicemail.getDuration();
            int duration;
            // A missing duration counts as zero seconds.
            if (durationValue != null) {
                duration = durationValue;
            } else {
                duration = 0;
            }
            // Zero gives "0s". Otherwise the format is minutes, a colon and zero-padded seconds:
            // 125 gives "2:05" and 59 gives "0:59".
            Iterable parts = (Iterable) ArrayLists.listOf(new String[]{name,
                    duration == 0 ? "0s"
                    : duration / 60 + ":"
                    + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration % 60)}, 1))});
            // Blank parts are dropped before joining. For example, a blanked name with a zero
            // duration leaves just "0s", with no separator.
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (!Strings.isBlank((String) part)) {
                    list.add(part);
                }
            }
            String details = Iterables.joinToString(list, " \u2022 ", null, null, null, 62);
            long detailSize = TextUnits.sp(13);
            LocalKey themeLocal = ThemeLocals.colors;
            TextBlock.text(details, null, ((ThemeColors) composer.consume(themeLocal)).secondaryTextColor, detailSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072,
                    3120, 120818);
            // These two end(true) calls balance the detail row and then the text column.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 12.0F));
            ColumnPolicy endPolicy = ColumnLayouts.measurePolicy(top, Alignments.end, composer, 48);
            int endKeyHash = composer.compoundKeyHash;
            LocalsMap endLocals = composer.currentLocals();
            ClickableModifier endMaterialized = LayoutSupport.materialize(composer, modifier);
            UiNodes.companion.getClass();
            NodeFactory endConstructor = UiNodeSetters.constructor;
            // The end column is right-aligned by Alignments.end and holds the date above the play
            // button.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(endConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter endSetMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, endSetMeasurePolicy, endPolicy);
            NodeSetter endSetLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, endSetLocals, endLocals);
            NodeSetter endSetKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), endKeyHash)) {
                ComposeHelpers.updateKeyHash(endKeyHash, composer, endKeyHash, endSetKeyHash);
            }
            NodeSetter endSetModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, endSetModifier, endMaterialized);
            String dateText;
            // useShortDate picks the short or full format of the same timestamp; the local
            // formatter variables are not read.
            if (this.useShortDate) {
                DateTimeFormatter formatter = DateFormats.FORMATTER;
                dateText = DateFormats.formatShort(voicemail.getTimestamp());
            } else {
                DateTimeFormatter formatter = DateFormats.FORMATTER;
                dateText = DateFormats.formatFull(voicemail.getTimestamp());
            }
            long dateSize = TextUnits.sp(11);
            TextBlock.text(dateText, null, ((ThemeColors) composer.consume(themeLocal)).secondaryTextColor, dateSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 8.0F));
            boolean darkTheme = (Boolean) composer.consume(ThemeFlags.darkTheme);
            // The dark-theme flag chooses both the button's fill and its icon colour from matching
            // tone pairs.
            long buttonColor = darkTheme ? SurfaceTones.dark : SurfaceTones.light;
            long iconColor = darkTheme ? ContentTones.dark : ContentTones.light;
            // The button receives audioUrl != null as its flag together with onPlayClick, so the
            // flag is false whenever no audio URL exists.
            ClickableModifier buttonModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.d.o(modifier,
                    32.0F), Shapes.circle), buttonColor, background), audioUrl != null, null, onPlayClick, 6);
            BoxPolicy buttonPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalsMap buttonLocals = composer.currentLocals();
            ClickableModifier buttonMaterialized = LayoutSupport.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(endConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, endSetMeasurePolicy, buttonPolicy);
            NodeUpdater.set(composer, endSetLocals, buttonLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), buttonKeyHash)) {
                ComposeHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, endSetKeyHash);
            }
            NodeUpdater.set(composer, endSetModifier, buttonMaterialized);
            boolean playing = this.isPlayingAudio;
            // Playing shows the stop icon labeled "Stop"; otherwise the play icon is labeled
            // "Play".
            IconViews.icon(playing ? StopIcon.get() : PlayIcon.get(), playing ? "Stop" : "Play", androidx.compose.foundation.layout.d.o(modifier, 20.0F), iconColor,
                    composer, 384, 0);
            // Closes three nodes in turn: the button box, the end column and the header row, which
            // leaves the card column open for the transcription.
            ComposeHelpers.endNodes(composer, true, true, true);
            if (this.showTranscription) {
                composer.startReplaceGroup(1790608879);
                String transcription = voicemail.getTranscription();
                // A null or blank transcription is normalized to null, so whitespace alone never
                // shows.
                if (transcription == null || Strings.isBlank(transcription)) {
                    transcription = null;
                }
                // Empty and present transcriptions use distinct group keys, and both are closed by
                // the end(false) that follows.
                if (transcription == null) {
                    composer.startReplaceGroup(-325634808);
                } else {
                    InlineHelpers.startGroupWithSpacer(composer, -325634807, modifier, 8.0F, composer);
                    long transcriptionSize = TextUnits.sp(13);
                    TextBlock.text(transcription, null, ((ThemeColors) composer.consume(themeLocal)).secondaryTextColor, transcriptionSize, new FontStyleValue(1), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131042);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-363609652);
            }
            // Closes the outer group that was opened for either showTranscription branch.
            composer.end(false);
            // Closes the card column, the first node opened in this call.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
