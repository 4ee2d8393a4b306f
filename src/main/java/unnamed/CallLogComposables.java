/*
 * Renders a call-history screen with Jetpack Compose: a searchable list that mixes call log
 * entries and voicemails under day headings, plus the row, avatar and header composables it is
 * built from, and a helper that drives one shared MediaPlayer for recordings. CallLogList collects
 * the config and voicemail UI state and starts effects that load, search and page through data. It
 * then merges and sorts calls and voicemails, groups them by a day label in the order given by
 * sectionOrder, and hands the result to a lazy column renderer. CallLogRow builds its leading
 * avatar through ContactAvatar. Every composable here opens a restart group, folds per-parameter
 * change flags into a dirty mask, then either emits its layout nodes or skips to the group end,
 * and finally registers a block that can re-run it with the same arguments. togglePlayback works
 * on a MutableState holding the id of the item being played, the same kind of state CallLogList
 * remembers as playingId.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.SwipeToDismissBoxValue;
import unnamed.calls.ComposeUtilKt;
import unnamed.calls.Setter;
import unnamed.calls.NodeInitializers;
import unnamed.calls.ComposeSetter;
import unnamed.calls.Helpers;
import unnamed.calls.UiNode;
import unnamed.calls.LayoutHelpers;
import unnamed.calls.ThemeDefaults;
import unnamed.calls.IconFactory;
import unnamed.calls.RowColumnLayout;
import unnamed.calls.BoxMeasurePolicy;
import unnamed.calls.BoxMeasure;
import unnamed.calls.ArrangementAligners;
import unnamed.calls.ColumnScopeImpl;
import unnamed.calls.ColumnScopeWeight;
import unnamed.calls.CompositionLocals;
import unnamed.calls.PlaybackState;
import unnamed.calls.ColorPalette;
import unnamed.calls.CallTypeColors;
import unnamed.calls.CallColors;
import unnamed.calls.CallIcons;
import unnamed.calls.ComposeScope_effect;
import unnamed.calls.ClipHelpers;
import unnamed.calls.ClipShapes;
import unnamed.calls.RoundShape;
import unnamed.calls.StopIcons;
import unnamed.calls.TextColorDefaults;
import unnamed.calls.ComposeSupport;
import unnamed.calls.IntegerBoxes;
import unnamed.calls.Spacers;
import unnamed.calls.TextViews;
import unnamed.calls.IconViews;
import unnamed.calls.FontWeights;
import unnamed.calls.ColorUtils;
import unnamed.calls.DateTimeUtils;
import unnamed.calls.ConcatStringAppender;
import unnamed.calls.PlayButtonColors;
import unnamed.calls.PlayIconColors;
import unnamed.calls.ButtonTints;
import unnamed.calls.CollectOnState;
import unnamed.calls.AvatarPalettes;
import unnamed.calls.CollectionUtilsKt;
import unnamed.calls.StateFactory;
import unnamed.calls.ComposeDefaults;
import unnamed.calls.MediaPlayerCallbackTask;
import unnamed.calls.PlayerPreparer;
import unnamed.calls.CallLogRowParams;
import unnamed.calls.ContactAvatarParams;
import unnamed.calls.SectionHeaderParams;
import unnamed.calls.VoicemailRowParams;
import unnamed.calls.ListContentParams;
import unnamed.calls.ObservedState;
import unnamed.calls.ComposableLambdas;
import unnamed.calls.TextChangeHandler;
import unnamed.calls.ProgressIndicator;
import unnamed.calls.RememberScope;
import unnamed.calls.LazyLists;
import unnamed.calls.ActionWrapper;
import unnamed.calls.DensityLambda;
import unnamed.calls.ValueObserver;
import unnamed.calls.ContentLambda;
import unnamed.calls.SheetConfirmValueChange;
import unnamed.calls.EmptyHolder;
import unnamed.calls.LayoutDefaults;
import unnamed.calls.ComposeLambdaHolder;
import unnamed.calls.SwipeBackground;
import unnamed.calls.SwipeBoxes;
import unnamed.calls.SuspendActionLambda;
import unnamed.calls.ViewModelSuspendAction;
import unnamed.calls.SuspendingViewModelAction;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.CallLogUser;
import com.teldaren.app.data.models.NestedPhoneNumber;
import com.teldaren.app.data.models.Voicemail;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Abstract, with only static members; each composable takes the caller's composer plus changed and
 * defaults bit masks as trailing arguments and must be called from inside a composition.
 */
public abstract class CallLogComposables {

    /**
     * Display order of the day-based sections. CallLogList keeps, in this order, only the labels
     * that actually occur among its entries, so a label from DateTimeUtils.sectionLabel that is
     * not listed here gets no entry in the sections list passed to the renderer. Example: entries
     * labelled Older and Today yield sections [Today, Older].
     */
    public static final List sectionOrder = ComposeUtilKt.asListOrEmpty(new String[]{
            "Today", "Yesterday", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun", "Last Week", "Older"
    });

    // Tapping the item that is already playing stops it; any other item replaces the current playback.
    public static final void togglePlayback(MutableState playingId, MediaPlayer mediaPlayer, String id, String url,
            MediaPlayerCallbackTask onStarted) {
        // A null url ends the call with no state change, so an item without a recording can
        // neither start nor stop playback through here, and playingId keeps whatever it held.
        if (url == null) {
            return;
        }
        // playingId holds the id of the item currently playing, or null. Equality here means the
        // same item was asked for again, so playback is stopped and the state cleared. Any
        // exception from stop or reset, such as MediaPlayer rejecting stop in its current state,
        // is swallowed, so the state is still cleared afterwards.
        if (UntypedValueDecoder.objectsEqual((String) playingId.getValue(), id)) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (Throwable ignored) {
            }
            playingId.setValue(null);
            return;
        }
        // Switching items: reset first so setDataSource is accepted even when the player was busy
        // with another url, then attach listeners and prepare asynchronously so the calling thread
        // is not blocked. The completion listener is handed playingId, the same state this method
        // compares against. If any step throws, the exception is swallowed and the remaining lines
        // do not run, so playingId only takes the new id, and onStarted only fires, once
        // prepareAsync returned without an exception.
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new PlayerPreparer(1));
            mediaPlayer.setOnCompletionListener(new ResetOnCompletionListener(playingId, 1));
            mediaPlayer.prepareAsync();
            playingId.setValue(id);
            // onStarted is optional and runs after playingId already holds the new id.
            if (onStarted != null) {
                onStarted.invoke();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Draws one call log entry as a row: avatar with a direction badge, a weighted middle column
     * with the name and a detail line, and a trailing column with the time and, when a recording
     * url is given, a round play or stop button. compactTime, isPlaying, recordingUrl, showBadge
     * and onPlayClick are optional; bits 0x8, 0x10, 0x20, 0x40 and 0x80 of defaults mark them as
     * not supplied, and they then fall back to false, false, null, false and a remembered no-op
     * action.
     */
    public static final void CallLogRow(
            CallLog log, String displayName, String photoUrl, boolean compactTime, boolean isPlaying,
            String recordingUrl, boolean showBadge, ClickAction onPlayClick, ClickAction onClick,
            ComposeScope parentComposer, int changed, int defaults) {
        VerticalArrangement top = LayoutHelpers.verticalAlignment;
        HorizontalArrangement start = LayoutHelpers.horizontalAlignment;
        VerticalAlign centerVertically = ThemeDefaults.centerVertically;
        // getClass on a null reference throws NullPointerException, so a null displayName or
        // onClick fails here before any group is opened.
        displayName.getClass();
        onClick.getClass();

        // Every group and node started below must be closed by a matching end, in reverse order,
        // before endRestartGroup is called.
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(894677017);
        // dirty packs three bits per parameter: log in bits 1-3, displayName in 4-6, photoUrl in
        // 7-9, and so on in steps of three up to onClick in 25-27. In a slot, 2 shifted into place
        // means unchanged since the last composition and 4 shifted means changed; changedInstance
        // compares by identity. Bit 0 comes from the caller's changed mask. Example: only
        // displayName differs, so the first three slots contribute 2 | 32 | 128.
        int dirty = changed | (composer.changedInstance(log) ? 4 : 2) | (composer.changed(displayName) ? 32 : 16)
                | (composer.changed(photoUrl) ? 256 : 128);
        // A parameter the caller left at its default gets both flag bits of its slot set, here
        // 0xc00; that pattern contains the unchanged bit, so a defaulted parameter never forces
        // the body to run by itself.
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(compactTime) ? 2048 : 1024;
        }
        int playingDefault = defaults & 0x10;
        if (playingDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(isPlaying) ? 16384 : 8192;
        }
        int recordingDefault = defaults & 0x20;
        String recording = recordingUrl;
        if (recordingDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(recordingUrl) ? 131072 : 65536;
        }
        int badgeDefault = defaults & 0x40;
        if (badgeDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(showBadge) ? 1048576 : 524288;
        }
        int playClickDefault = defaults & 0x80;
        if (playClickDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changedInstance(onPlayClick) ? 8388608 : 4194304;
        }
        // Only for onClick does the caller's mask take precedence: if changed already carries
        // flags in bits 25-26, no comparison is made and those flags, already ORed in from
        // changed, stand.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        ClickAction playAction;
        // The mask 0x2492493 selects bit 0 and the unchanged bit of each of the nine slots. The
        // body is skipped only when all nine read unchanged and bit 0 is clear, which makes the
        // masked value 0x2492492; any single changed parameter breaks that equality and the body
        // runs. Bit 0 is handed over as well.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (compactDefault != 0) {
                compactTime = false;
            }
            if (playingDefault != 0) {
                isPlaying = false;
            }
            if (recordingDefault != 0) {
                recording = null;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            // The no-op fallback is stored in the slot table on first composition and reused
            // afterwards, so the play button receives the same instance on every recomposition.
            if (playClickDefault != 0) {
                Object rememberedNoOp = composer.rememberedValue();
                if (rememberedNoOp == ComposeDefaults.empty) {
                    rememberedNoOp = new NoOpAction(0);
                    composer.updateRememberedValue(rememberedNoOp);
                }
                playAction = (ClickAction) rememberedNoOp;
            } else {
                playAction = onPlayClick;
            }
            // Direction counts as outbound only for the exact string "outbound"; any other value,
            // including null, is handled as incoming. An incoming call with status missed, failed
            // or no-answer counts as missed, while an outbound call with failed or no-answer is a
            // failed outgoing call. Example: outbound with status busy is neither, so it keeps the
            // normal outgoing colour.
            boolean isOutgoing = UntypedValueDecoder.objectsEqual(log.getDirectionValue(), "outbound");
            boolean isMissed = !isOutgoing && (UntypedValueDecoder.objectsEqual(log.getStatusValue(), "missed")
                    || UntypedValueDecoder.objectsEqual(log.getStatusValue(), "failed")
                    || UntypedValueDecoder.objectsEqual(log.getStatusValue(), "no-answer"));
            boolean isFailedOutgoing = isOutgoing && (UntypedValueDecoder.objectsEqual(log.getStatusValue(), "failed")
                    || UntypedValueDecoder.objectsEqual(log.getStatusValue(), "no-answer"));
            // The number shown by the avatar is the other party: the destination for outbound
            // calls, the caller otherwise.
            String number = isOutgoing ? log.getToNumberValue() : log.getFromNumberValue();
            // Each branch pairs a direction icon with the shared default icon tint and a per-case
            // colour; missed is checked first, and a failed outgoing call keeps the outgoing icon
            // but takes failedColor.
            CallTypeColors callTypeColors;
            if (isMissed) {
                callTypeColors = new CallTypeColors(
                        CallIcons.missedCallIcon(),
                        new ColorPalette(ColorPalette.defaultIconTint),
                        new ColorPalette(CallColors.missedColor));
            } else if (isOutgoing) {
                callTypeColors = new CallTypeColors(
                        ComposeScope_effect.outgoingCallIcon(),
                        new ColorPalette(ColorPalette.defaultIconTint),
                        new ColorPalette(isFailedOutgoing ? CallColors.failedColor : CallColors.outgoingColor));
            } else {
                callTypeColors = new CallTypeColors(
                        ClipHelpers.incomingCallIcon(),
                        new ColorPalette(ColorPalette.defaultIconTint),
                        new ColorPalette(CallColors.incomingColor));
            }
            // The icon and both colours are read back out of the triple and passed to
            // ContactAvatar, which uses them for its bottom-end badge.
            ContentTarget statusIcon = (ContentTarget) callTypeColors.icon;
            long iconTint = ((ColorPalette) callTypeColors.containerColor).value;
            long iconBackground = ((ColorPalette) callTypeColors.contentColor).value;
            EmptyModifier modifier = EmptyModifier.INSTANCE;

            Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.layout.d.e(modifier, 1.0F), false, null, onClick, 7), 14.0F, 12.0F);
            RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = LayoutHelpers.measureNode(composer, rowModifier);
            UiNode.Companion.getClass();
            ComposeNodeFactory constructor = NodeInitializers.constructor;
            // Emitting a layout node always follows this order: startNode, then createNode on
            // first insertion or useNode when reusing the existing node, then set measure policy,
            // composition locals, compound key hash and modifier. The key hash is written only
            // when inserting or when the remembered value differs, which avoids redundant writes
            // on recomposition. Each startNode is paired with a later end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setter = NodeInitializers.setMeasurePolicy;
            ComposeSetter.set(composer, setter, rowPolicy);
            Setter setter2 = NodeInitializers.setDensity;
            ComposeSetter.set(composer, setter2, rowLocals);
            Setter setter3 = NodeInitializers.setCompositionLocal;
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.setIntAndPut(rowKeyHash, composer, rowKeyHash, setter3);
            }
            Setter setter4 = NodeInitializers.setModifier;
            ComposeSetter.set(composer, setter4, rowMaterialized);
            // nameBits moves displayName's flags from bits 4-6 down to bits 1-3, the slot
            // ContactAvatar uses for name.
            int nameBits = dirty >> 3 & 0xe;
            // The flags reuse comparisons already made here: dirty << 9 & 0x70000 moves photoUrl's
            // slot from bits 7-9 to 16-18, and 0x380000 & dirty keeps showBadge in bits 19-21,
            // both matching ContactAvatar's slots. number, statusIcon, tint and background get no
            // flags, so ContactAvatar compares those itself; the final 0 means no defaults are
            // used.
            ContactAvatar(displayName, number, statusIcon, iconTint, iconBackground, photoUrl, showBadge, composer,
                    nameBits | dirty << 9 & 0x70000 | 0x380000 & dirty, 0);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 12.0F));

            // The middle column takes the remaining width through a weight of 1 with fill, leaving
            // the avatar and the trailing column at their natural sizes.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = RowColumnLayout.columnMeasurePolicy(top, ThemeDefaults.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.measureNode(composer, weightElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(composer, setter, columnPolicy);
            ComposeSetter.set(composer, setter2, columnLocals);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.setIntAndPut(columnKeyHash, composer, columnKeyHash, setter3);
            }
            ComposeSetter.set(composer, setter4, columnMaterialized);
            FontWeights titleWeight = FontWeights.titleWeight;
            long titleSize = ColorUtils.sp(15);
            // Missed calls show the name in missedColor, all others in primaryText from the local
            // colours. The two branches use different replace-group keys, so switching between
            // them replaces the group instead of reusing slots of the other branch.
            long titleColor;
            if (isMissed) {
                composer.startReplaceGroup(411506021);
                composer.end(false);
                titleColor = CallColors.missedColor;
            } else {
                composer.startReplaceGroup(411507240);
                titleColor = ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).primaryText;
                composer.end(false);
            }
            TextViews.Text(displayName, null, titleColor, titleSize, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, nameBits | 0x30c00, 3120, 120786);

            // Direction is derived again for the detail line. own is this side of the call (from
            // on outbound, to on inbound), other is the remote party, and otherUser is its user
            // record, which may be null.
            boolean outbound = UntypedValueDecoder.objectsEqual(log.getDirectionValue(), "outbound");
            String ownNumber = outbound ? log.getFromNumberValue() : log.getToNumberValue();
            String otherNumber = outbound ? log.getToNumberValue() : log.getFromNumberValue();
            CallLogUser otherUser = outbound ? log.getToUserValue() : log.getFromUserValue();

            // A value with letters, an "@" or at most six characters is shown as a label, not a phone number.
            boolean ownIsLabel = false;
            // Examples: "Front desk" contains letters, "101" has at most six characters and
            // "12@34" contains "@", so all three count as labels; "+15551234567" has no letter, no
            // "@" and twelve characters, so it counts as a number. An empty string also counts as
            // a label because its length is 0.
            for (int index = 0; index < ownNumber.length(); index++) {
                if (Character.isLetter(ownNumber.charAt(index))) {
                    ownIsLabel = true;
                    break;
                }
            }
            if (!ownIsLabel && (StringTruncator.contains(ownNumber, "@", false) || ownNumber.length() <= 6)) {
                ownIsLabel = true;
            }
            // The remote value is classified by the same rule as ownNumber.
            boolean otherIsLabel = false;
            for (int index = 0; index < otherNumber.length(); index++) {
                if (Character.isLetter(otherNumber.charAt(index))) {
                    otherIsLabel = true;
                    break;
                }
            }
            if (!otherIsLabel && (StringTruncator.contains(otherNumber, "@", false) || otherNumber.length() <= 6)) {
                otherIsLabel = true;
            }
            // A remote label is replaced by the remote user's email when the user record exists
            // and the email is non-null and non-blank; a remote phone number is always shown as
            // is.
            String email;
            String endpoint;
            if (otherUser != null && otherIsLabel && (email = otherUser.getEmailValue()) != null
                    && !StringTruncator.isBlank(email)) {
                endpoint = otherUser.getEmailValue();
            } else {
                endpoint = otherNumber;
            }
            // sameAsName is true when the row title already shows the remote party, compared raw,
            // after StateFactory.formatNumber, or against the chosen endpoint; the cases below
            // then keep it out of the detail line.
            boolean sameAsName = displayName.equals(otherNumber)
                    || displayName.equals(StateFactory.formatNumber(otherNumber))
                    || displayName.equals(endpoint);
            String durationText = "";
            // Four cases: own label and title matches gives no endpoint text; own label and no
            // match gives the remote endpoint alone; own number and match gives "via " plus the
            // own number; own number and no match gives the own number, an arrow away for outbound
            // or toward it for inbound, then the endpoint. Example: outbound from +15550001 to
            // +15550002 titled Bob gives "+15550001 → +15550002".
            if (ownIsLabel) {
                if (sameAsName) {
                    endpoint = "";
                }
            } else if (sameAsName) {
                endpoint = "via ".concat(ownNumber);
            } else {
                endpoint = ConcatStringAppender.concat(ownNumber, outbound ? " \u2192 " : " \u2190 ", endpoint);
            }

            // Only calls with status completed, answered or in-progress get a duration; every
            // other status leaves durationText empty.
            if (UntypedValueDecoder.objectsEqual(log.getStatusValue(), "completed")
                    || UntypedValueDecoder.objectsEqual(log.getStatusValue(), "answered")
                    || UntypedValueDecoder.objectsEqual(log.getStatusValue(), "in-progress")) {
                Integer seconds = log.getDurationSecondsValue();
                int duration = seconds != null ? seconds : 0;
                // A null duration counts as 0 and renders "0s"; otherwise it is minutes, a colon
                // and zero-padded seconds, so 125 becomes "2:05" and 3600 becomes "60:00".
                // String.format here uses the default locale.
                durationText = duration == 0 ? "0s"
                        : duration / 60 + ":"
                        + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(duration % 60)}, 1));
            }
            // Blank parts are dropped before joining with a bullet separator, so an empty endpoint
            // with duration "2:05" yields just "2:05", and two non-blank parts yield "endpoint •
            // 2:05".
            ArrayList parts = new ArrayList<>();
            for (Object part : (Iterable) ComposeUtilKt.asListOrEmpty(new String[]{endpoint, durationText})) {
                if (!StringTruncator.isBlank((String) part)) {
                    parts.add(part);
                }
            }
            String detail = CollectionUtilsKt.joinToString(parts, " \u2022 ", null, null, null, 62);
            // When both parts are blank the whole detail row is omitted; the empty replace group
            // in the else branch keeps the group structure matching in both cases.
            if (!StringTruncator.isBlank(detail)) {
                composer.startReplaceGroup(-126199646);
                RowMeasurePolicy detailPolicy = IconFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
                int detailKeyHash = composer.compoundKeyHash;
                LocalValueMap detailLocals = composer.currentCompositionLocalMap();
                Modifier detailMaterialized = LayoutHelpers.measureNode(composer, modifier);
                UiNode.Companion.getClass();
                ComposeNodeFactory detailConstructor = NodeInitializers.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(detailConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(composer, NodeInitializers.setMeasurePolicy, detailPolicy);
                ComposeSetter.set(composer, NodeInitializers.setDensity, detailLocals);
                Setter detailKeySetter = NodeInitializers.setCompositionLocal;
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), detailKeyHash)) {
                    Helpers.setIntAndPut(detailKeyHash, composer, detailKeyHash, detailKeySetter);
                }
                ComposeSetter.set(composer, NodeInitializers.setModifier, detailMaterialized);
                // The recording icon and its spacer precede the detail text only when a recording
                // url is present, the same condition that adds the play button in the trailing
                // column.
                if (recording != null) {
                    composer.startReplaceGroup(-1736254073);
                    IconViews.Icon(TextColorDefaults.recordingIcon(), "Recording",
                            androidx.compose.foundation.layout.d.o(modifier, 14.0F),
                            ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).secondaryText,
                            composer, 432, 0);
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d.s(modifier, 4.0F));
                } else {
                    composer.startReplaceGroup(-1762989310);
                }
                // Closes the recording replace group opened in either branch above.
                composer.end(false);
                long fontSize = ColorUtils.sp(13);
                TextViews.Text(detail, null, ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).secondaryText,
                        fontSize, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-152826941);
            }
            // This end closes the detail replace group opened in either branch, and the next one
            // closes the weighted middle column node.
            composer.end(false);
            composer.end(true);

            // The trailing column is end-aligned and holds the timestamp and, optionally, the play
            // button.
            ColumnMeasurePolicy trailingPolicy = RowColumnLayout.columnMeasurePolicy(top, ThemeDefaults.end, composer, 48);
            int trailingKeyHash = composer.compoundKeyHash;
            LocalValueMap trailingLocals = composer.currentCompositionLocalMap();
            Modifier trailingMaterialized = LayoutHelpers.measureNode(composer, modifier);
            UiNode.Companion.getClass();
            ComposeNodeFactory trailingConstructor = NodeInitializers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(trailingConstructor);
            } else {
                composer.useNode();
            }
            Setter setter5 = NodeInitializers.setMeasurePolicy;
            ComposeSetter.set(composer, setter5, trailingPolicy);
            Setter setter6 = NodeInitializers.setDensity;
            ComposeSetter.set(composer, setter6, trailingLocals);
            Setter setter7 = NodeInitializers.setCompositionLocal;
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), trailingKeyHash)) {
                Helpers.setIntAndPut(trailingKeyHash, composer, trailingKeyHash, setter7);
            }
            Setter setter8 = NodeInitializers.setModifier;
            ComposeSetter.set(composer, setter8, trailingMaterialized);
            DateTimeFormatter dateTimeFormatter = DateTimeUtils.timeFormatter;
            // compactTime selects DateTimeUtils.formatTime over formatDate for the start time; it
            // defaults to false, so the date form is used unless the caller opts in.
            String timeText = compactTime ? DateTimeUtils.formatTime(log.getStartedAtValue())
                    : DateTimeUtils.formatDate(log.getStartedAtValue());
            long timeSize = ColorUtils.sp(11);
            TextViews.Text(timeText, null, ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).secondaryText,
                    timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The play button exists only when a recording url is given; its colours follow the
            // dark-theme composition local, and playAction, the no-op fallback when onPlayClick
            // was not supplied, is passed into its modifier.
            if (recording != null) {
                ConcatStringAppender.spacedGroup(composer, -1227676779, modifier, 8.0F, composer);
                boolean darkTheme = (Boolean) composer.consume(PlaybackState.localDarkTheme);
                long buttonColor = darkTheme ? PlayButtonColors.darkBackground : PlayButtonColors.lightBackground;
                long iconColor = darkTheme ? PlayIconColors.dark : PlayIconColors.light;
                Modifier buttonModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(ClipHelpers.clip(
                        androidx.compose.foundation.layout.d.o(modifier, 32.0F), ClipShapes.circle), buttonColor,
                        BackIcons.rectangle), false, null, playAction, 7);
                BoxMeasurePolicy buttonPolicy = BoxMeasure.boxMeasurePolicy(ThemeDefaults.center, false);
                int buttonKeyHash = composer.compoundKeyHash;
                LocalValueMap buttonLocals = composer.currentCompositionLocalMap();
                Modifier buttonMaterialized = LayoutHelpers.measureNode(composer, buttonModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(trailingConstructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(composer, setter5, buttonPolicy);
                ComposeSetter.set(composer, setter6, buttonLocals);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), buttonKeyHash)) {
                    Helpers.setIntAndPut(buttonKeyHash, composer, buttonKeyHash, setter7);
                }
                ComposeSetter.set(composer, setter8, buttonMaterialized);
                // isPlaying only swaps the icon and its content description between Stop and Play;
                // the action is the same either way.
                IconViews.Icon(isPlaying ? StopIcons.stopIcon() : ComposeSupport.playIcon(), isPlaying ? "Stop" : "Play",
                        androidx.compose.foundation.layout.d.o(modifier, 20.0F), iconColor, composer, 384, 0);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1255625542);
            }
            // These three ends close, in order, the button group opened in either branch, the
            // trailing column node and the outer row node opened at the top.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            // When skipping, playAction is the caller's onPlayClick so the restart block below is
            // built from the arguments as passed.
            composer.skipToGroupEnd();
            playAction = onPlayClick;
        }
        // endRestartGroup may return null; when it does not, the block stores every argument, with
        // defaulted ones already resolved, plus the original changed and defaults masks, so this
        // row can be re-run on its own.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallLogRowParams(log, displayName, photoUrl, compactTime, isPlaying, recording, showBadge,
                    playAction, onClick, changed, defaults);
        }
    }

    /**
     * Draws a circular avatar: the photo when photoUrl is non-blank, otherwise initials on a
     * background picked from the name, with an optional status dot at the top end and an optional
     * direction icon in a small circle at the bottom end. iconTint and iconBackground are optional
     * through defaults bits 0x8 and 0x10 and then fall back to the palette's default icon tint and
     * badge colour.
     */
    public static final void ContactAvatar(
            String name, String number, ContentTarget statusIcon, long iconTint,
            long iconBackground, String photoUrl, boolean showBadge, ComposeScope parentComposer,
            int changed, int defaults) {
        // A null name or number throws NullPointerException here; photoUrl and statusIcon may be
        // null.
        name.getClass();
        number.getClass();

        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(-462090968);
        // Unlike CallLogRow, each slot is compared only when the caller's changed mask leaves it
        // empty, so the name, photoUrl and showBadge flags forwarded by CallLogRow are taken as
        // given.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(number) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(statusIcon) ? 256 : 128;
        }
        // For a defaulted tint or background the slot is marked unchanged up front; the fallback
        // value itself is assigned only inside the body.
        int tintDefault = defaults & 8;
        if (tintDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconTint) ? 2048 : 1024;
        }
        int backgroundDefault = defaults & 0x10;
        if (backgroundDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconBackground) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(photoUrl) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showBadge) ? 1048576 : 524288;
        }
        // Seven slots are checked, at bits 1, 4, 7, 10, 13, 16 and 19; the body is skipped only
        // when all report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (tintDefault != 0) {
                iconTint = ColorPalette.defaultIconTint;
            }
            if (backgroundDefault != 0) {
                iconBackground = ColorPalette.defaultBadgeColor;
            }
            // Name and number are compared only after both pass through StateFactory.formatNumber.
            String formattedName = StateFactory.formatNumber(name);
            String formattedNumber = StateFactory.formatNumber(number);
            // A name that is only the formatted number without letters gets "#" instead of initials.
            String initials;
            // The labelled blocks encode a fallback: break fallback jumps to initials = "#", break
            // compute skips that assignment with initials already set. Falling out of the word
            // checks with no words also reaches "#".
            compute:
            {
                fallback:
                {
                    // Here the name equals the number; finding a letter leaves the loop with break
                    // and continues to the word split, while reaching the end without a letter
                    // takes the fallback.
                    if (formattedName.equals(formattedNumber)) {
                        int index = 0;
                        while (true) {
                            if (index >= formattedNumber.length()) {
                                break fallback;
                            }
                            if (Character.isLetter(formattedNumber.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    // The trimmed name is split on runs of whitespace; with no match the whole
                    // string is one word. Example: "  Ada  Lovelace " trims to "Ada  Lovelace" and
                    // splits into [Ada, Lovelace].
                    String trimmed = StringTruncator.trim(formattedName).toString();
                    Pattern pattern = Pattern.compile("\\s+");
                    pattern.getClass();
                    trimmed.getClass();
                    Matcher matcher = pattern.matcher(trimmed);
                    List words;
                    if (!matcher.find()) {
                        words = ComposeUtilKt.singletonListOf(trimmed.toString());
                    } else {
                        ArrayList parts = new ArrayList<>(10);
                        int start = 0;
                        do {
                            parts.add(trimmed.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                        words = parts;
                    }
                    // Empty pieces are dropped; for an empty name the single piece is "" and the
                    // list ends up empty, which falls through to "#".
                    ArrayList nonEmptyWords = new ArrayList<>();
                    for (Object word : (Iterable) words) {
                        if (((String) word).length() > 0) {
                            nonEmptyWords.add(word);
                        }
                    }
                    // Two or more words: first character of the first and of the last word, so
                    // "Mary Ann Smith" gives "MS". One word of two or more characters: its first
                    // two, so "bob" gives "BO". A one-character word gives that character.
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    if (nonEmptyWords.size() >= 2) {
                        initials = ("" + StringTruncator.first((CharSequence) CollectionUtilsKt.first(nonEmptyWords))
                                + StringTruncator.first((CharSequence) CollectionUtilsKt.last(nonEmptyWords)))
                                .toUpperCase(Locale.ROOT);
                        initials.getClass();
                        break compute;
                    }
                    if (nonEmptyWords.size() == 1 && ((String) nonEmptyWords.get(0)).length() >= 2) {
                        initials = StringTruncator.take(2, (String) nonEmptyWords.get(0)).toUpperCase(Locale.ROOT);
                        initials.getClass();
                        break compute;
                    }
                    if (nonEmptyWords.size() == 1) {
                        initials = StringTruncator.take(1, (String) nonEmptyWords.get(0)).toUpperCase(Locale.ROOT);
                        initials.getClass();
                        break compute;
                    }
                }
                // Reached from both exits of fallback: a name equal to the number and free of
                // letters, or a name with no non-empty words.
                initials = "#";
            }
            // The avatar palette is chosen from the raw name, not the formatted one.
            ColorPair avatarColors = AvatarPalettes.avatarPalette(name);
            long avatarBackground = ((ColorPalette) avatarColors.background).value;
            long avatarForeground = ((ColorPalette) avatarColors.foreground).value;
            ((Boolean) composer.consume(PlaybackState.localDarkTheme)).getClass();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier outerModifier = androidx.compose.foundation.layout.d.o(modifier, 44.0F);
            BoxMeasurePolicy outerPolicy = BoxMeasure.boxMeasurePolicy(ThemeDefaults.topStart, false);
            int outerKeyHash = composer.compoundKeyHash;
            LocalValueMap outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = LayoutHelpers.measureNode(composer, outerModifier);
            UiNode.Companion.getClass();
            ComposeNodeFactory constructor = NodeInitializers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setter = NodeInitializers.setMeasurePolicy;
            ComposeSetter.set(composer, setter, outerPolicy);
            Setter setter2 = NodeInitializers.setDensity;
            ComposeSetter.set(composer, setter2, outerLocals);
            Setter setter3 = NodeInitializers.setCompositionLocal;
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), outerKeyHash)) {
                Helpers.setIntAndPut(outerKeyHash, composer, outerKeyHash, setter3);
            }
            Setter setter4 = NodeInitializers.setModifier;
            ComposeSetter.set(composer, setter4, outerMaterialized);
            // The inner box is clipped with ClipShapes.circle and given avatarBackground; its
            // content, photo or initials, is centred.
            Modifier sized = androidx.compose.foundation.layout.d.o(modifier, 44.0F);
            RoundShape circle = ClipShapes.circle;
            Modifier clipped = ClipHelpers.clip(sized, circle);
            ShapeSpec rectangle = BackIcons.rectangle;
            Modifier avatarModifier = androidx.compose.foundation.a.b(clipped, avatarBackground, rectangle);
            BoxAlignment center = ThemeDefaults.center;
            BoxMeasurePolicy avatarPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int avatarKeyHash = composer.compoundKeyHash;
            LocalValueMap avatarLocals = composer.currentCompositionLocalMap();
            Modifier avatarMaterialized = LayoutHelpers.measureNode(composer, avatarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(composer, setter, avatarPolicy);
            ComposeSetter.set(composer, setter2, avatarLocals);
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), avatarKeyHash)) {
                Helpers.setIntAndPut(avatarKeyHash, composer, avatarKeyHash, setter3);
            }
            ComposeSetter.set(composer, setter4, avatarMaterialized);
            // A blank photoUrl is handled like null. The image's flags, dirty >> 15 & 0xe, move
            // photoUrl's slot from bits 16-18 down to bits 1-3.
            if (photoUrl != null && !StringTruncator.isBlank(photoUrl)) {
                composer.startReplaceGroup(1445250176);
                CollectOnState.AsyncImage(photoUrl, null,
                        androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.c, circle),
                                avatarBackground, rectangle),
                        ButtonTints.crop, composer, dirty >> 15 & 0xe | 0x180030);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1445584852);
                // The "#" fallback is drawn at 18 sp, real initials at 14 sp.
                TextViews.Text(initials, null, avatarForeground, initials.equals("#") ? ColorUtils.sp(18) : ColorUtils.sp(14),
                        null, FontWeights.initialsWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                        131026);
                composer.end(false);
            }
            composer.end(true);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The status dot is aligned to the top end of the outer box through boxScope, so it
            // overlaps the avatar circle.
            if (showBadge) {
                composer.startReplaceGroup(1614760337);
                CallIcons.StatusDot(androidx.compose.foundation.layout.a.j(boxScope.a(modifier, ThemeDefaults.topEnd), 2.0F,
                        -2.0F), 14.0F, 8.0F, composer, 432);
            } else {
                composer.startReplaceGroup(1608509652);
            }
            composer.end(false);
            // The direction badge appears only when an icon is given; the icon's flags move
            // statusIcon's slot from bits 7-9 down to 1-3 and keep iconTint's slot in bits 10-12.
            if (statusIcon != null) {
                composer.startReplaceGroup(1615087790);
                Modifier badgeModifier = boxScope.a(androidx.compose.foundation.a.b(ClipHelpers.clip(
                        androidx.compose.foundation.layout.d.o(modifier, 18.0F), circle), iconBackground, rectangle),
                        ThemeDefaults.bottomEnd);
                BoxMeasurePolicy badgePolicy = BoxMeasure.boxMeasurePolicy(center, false);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalValueMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = LayoutHelpers.measureNode(composer, badgeModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(composer, setter, badgePolicy);
                ComposeSetter.set(composer, setter2, badgeLocals);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), badgeKeyHash)) {
                    Helpers.setIntAndPut(badgeKeyHash, composer, badgeKeyHash, setter3);
                }
                ComposeSetter.set(composer, setter4, badgeMaterialized);
                IconViews.Icon(statusIcon, null, androidx.compose.foundation.layout.d.o(modifier, 11.0F), iconTint, composer,
                        dirty >> 6 & 0xe | 0x1b0 | dirty & 0x1c00, 0);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1608509652);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // As in CallLogRow, the block captures the resolved tint and background together with the
        // original masks.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContactAvatarParams(name, number, statusIcon, iconTint, iconBackground, photoUrl, showBadge,
                    changed, defaults);
        }
    }

    /**
     * Draws an upper-cased section title in the secondary text colour at 11 sp with 0.8 letter
     * spacing, on a full-width box using the screen background colour. Only title is tracked, in
     * bits 1-3 of dirty; (dirty & 3) != 2 runs the body unless title is unchanged and bit 0 is
     * clear.
     */
    public static final void SectionHeader(
            String title, ComposeScope parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(145241097);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(EmptyModifier.INSTANCE, 1.0F);
            CompositionLocal colorsKey = CallSettingsStyle.localColors;
            Modifier headerModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(fullWidth, ((CallSettingsColors) composer.consume(colorsKey)).background,
                            BackIcons.rectangle), 16.0F, 0.0F), 0.0F, 20.0F, 0.0F, 8.0F, 5);
            BoxMeasurePolicy headerPolicy = BoxMeasure.boxMeasurePolicy(ThemeDefaults.topStart, false);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValueMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = LayoutHelpers.measureNode(composer, headerModifier);
            UiNode.Companion.getClass();
            ComposeNodeFactory constructor = NodeInitializers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(composer, NodeInitializers.setMeasurePolicy, headerPolicy);
            ComposeSetter.set(composer, NodeInitializers.setDensity, headerLocals);
            Setter keySetter = NodeInitializers.setCompositionLocal;
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), headerKeyHash)) {
                Helpers.setIntAndPut(headerKeyHash, composer, headerKeyHash, keySetter);
            }
            ComposeSetter.set(composer, NodeInitializers.setModifier, headerMaterialized);
            // Locale.ROOT gives the same result on every device, avoiding locale-specific case
            // rules such as the Turkish dotted and dotless i.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            long fontSize = ColorUtils.sp(11);
            FontWeights headerWeight = FontWeights.headerWeight;
            long letterSpacing = ColorUtils.spFromDouble(0.8);
            TextViews.Text(upperTitle, null, ((CallSettingsColors) composer.consume(colorsKey)).secondaryText, fontSize, null,
                    headerWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderParams(title, changed, 9);
        }
    }

    /**
     * Draws one voicemail as a swipe-to-dismiss row; the content lambda is VoicemailItemContent
     * built from the display arguments and the background is SwipeBackground. Optional through
     * defaults: isExpanded (0x10, false), showTranscription (0x20, true), isTranscribing (0x40,
     * false), transcription (0x80, null) and photoUrl (0x100, null).
     */
    public static final void VoicemailRow(
            Voicemail voicemail,
            String title,
            boolean isPlaying,
            boolean isSelected,
            boolean isExpanded,
            boolean showTranscription,
            boolean isTranscribing,
            String transcription,
            String photoUrl,
            boolean isUnread,
            ClickAction onPlayClick,
            ClickAction onClick,
            ClickAction onDelete,
            ComposeScope parentComposer,
            int changed,
            int defaults) {
        // Null checks cover the four required arguments; a null among them throws
        // NullPointerException before any group is opened.
        voicemail.getClass();
        title.getClass();
        onClick.getClass();
        onDelete.getClass();

        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(525594921);
        // Ten parameters fill dirty in three-bit slots from voicemail (bits 1-3) to isUnread (bits
        // 28-30); the three callbacks go into dirty1, onPlayClick in 1-3, onClick in 4-6 and
        // onDelete in 7-9, compared by identity.
        int dirty = (composer.changed(voicemail) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16)
                | (composer.changed(isPlaying) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        int expandedDefault = defaults & 0x10;
        if (expandedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isExpanded) ? 16384 : 8192;
        }
        int showTranscriptionDefault = defaults & 0x20;
        if (showTranscriptionDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(showTranscription) ? 131072 : 65536;
        }
        int transcribingDefault = defaults & 0x40;
        if (transcribingDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(isTranscribing) ? 1048576 : 524288;
        }
        int transcriptionDefault = defaults & 0x80;
        if (transcriptionDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changed(transcription) ? 8388608 : 4194304;
        }
        int photoDefault = defaults & 0x100;
        // photoUrl fills bits 25-27 and isUnread bits 28-30; isUnread has no default and is always
        // compared.
        dirty = (photoDefault != 0 ? dirty | 0x6000000 : dirty | (composer.changed(photoUrl) ? 67108864 : 33554432))
                | (composer.changed(isUnread) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onPlayClick) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128);
        String photo;
        String text;
        // Both masked values must equal their all-unchanged patterns, ten slots in dirty and three
        // in dirty1, for the body to be skipped; any changed parameter, or bit 0 set, makes it
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            if (expandedDefault != 0) {
                isExpanded = false;
            }
            // showTranscription is the only optional flag that defaults to true.
            if (showTranscriptionDefault != 0) {
                showTranscription = true;
            }
            if (transcribingDefault != 0) {
                isTranscribing = false;
            }
            if (transcriptionDefault != 0) {
                text = null;
            } else {
                text = transcription;
            }
            if (photoDefault != 0) {
                photo = null;
            } else {
                photo = photoUrl;
            }
            // onDelete's slot equals 256 exactly when it was reported changed; only then, or on
            // first composition, is the dismiss callback rebuilt around it, so the swipe state
            // below otherwise sees the same function instance.
            boolean deleteChanged = (dirty1 & 0x380) == 256;
            Object rememberedDismiss = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (deleteChanged || rememberedDismiss == empty) {
                rememberedDismiss = new ActionWrapper(5, onDelete);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function1 onDismiss = (Function1) rememberedDismiss;
            // The positional threshold depends on the current LocalDensity and is rebuilt only
            // when that density changes; the replace group keeps these remembered slots together.
            composer.startReplaceGroup(-1853326336);
            CompositionLocal densityKey = CompositionLocals.LocalDensity;
            Density density = (Density) composer.consume(densityKey);
            boolean densityChanged = composer.changed(density);
            Object rememberedThreshold = composer.rememberedValue();
            if (densityChanged || rememberedThreshold == empty) {
                rememberedThreshold = new DensityLambda(density, 2);
                composer.updateRememberedValue(rememberedThreshold);
            }
            Function1 positionalThreshold = (Function1) rememberedThreshold;
            composer.end(false);
            Density currentDensity = (Density) composer.consume(densityKey);

            // The dismiss state comes from rememberSaveable with a saver built from the density,
            // the dismiss callback and the threshold, so it can be saved and restored; inputs is
            // empty, so no key change resets it.
            Object[] inputs = new Object[0];
            EmptyHolder saverSource = EmptyHolder.instance;
            ContentLambda stateFactory = new ContentLambda(currentDensity, onDismiss, positionalThreshold, 25);
            ComposeLambdaHolder defaultSaver = LayoutDefaults.defaultSaver;
            ComposeLambdaHolder saver = new ComposeLambdaHolder(26, saverSource, stateFactory);
            SwipeToDismissBoxValue settled = SwipeToDismissBoxValue.Settled;
            // The initial-value factory starts from Settled and is rebuilt when density, onDismiss
            // or the threshold change; rememberSaveable uses it only when there is no restored
            // value.
            boolean stateChanged = composer.changed(settled) | composer.changed(currentDensity) | composer.changed(onDismiss)
                    | composer.changed(positionalThreshold);
            Object rememberedInit = composer.rememberedValue();
            if (stateChanged || rememberedInit == empty) {
                rememberedInit = new SheetConfirmValueChange(settled, currentDensity, onDismiss, positionalThreshold, 5);
                composer.updateRememberedValue(rememberedInit);
            }
            ValueObserver dismissState = (ValueObserver) ComposeSupport.rememberSaveable(inputs, saver,
                    (ClickAction) rememberedInit, composer, 0, 4);
            // The content lambda captures every display argument, with defaulted transcription and
            // photo already resolved; the integer keys give both lambdas stable identities across
            // recompositions.
            SwipeBoxes.SwipeToDismissBox(dismissState,
                    ComposableLambdas.composableLambda(2018272199, new SwipeBackground(dismissState, 4), composer), null,
                    false, false,
                    ComposableLambdas.composableLambda(978446732, new VoicemailItemContent(onPlayClick, isExpanded,
                            voicemail, title, showTranscription, isTranscribing, photo, isUnread, isSelected, text,
                            onClick, isPlaying), composer),
                    composer, 1600560);
        } else {
            // On skip, text and photo are the raw arguments so the restart block is built from
            // what the caller passed.
            composer.skipToGroupEnd();
            text = transcription;
            photo = photoUrl;
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VoicemailRowParams(voicemail, title, isPlaying, isSelected, isExpanded, showTranscription,
                    isTranscribing, text, photo, isUnread, onPlayClick, onClick, onDelete, changed, defaults);
        }
    }

    /**
     * Builds the call-history screen: a search field above either a spinner, an empty message or a
     * lazy list of entries grouped by day. Calls come from calls and voicemails from
     * viewModel.uiState; a filter of "voicemail" switches the list to voicemails only and also
     * selects which hasMore flag drives paging. It owns a MediaPlayer and the playingId state and
     * hands both to the list renderer.
     */
    public static final void CallLogList(
            List calls,
            boolean isLoading,
            ContactsStore config,
            Function1 onCallClick,
            String filter,
            String lineId,
            Function1 onSearch,
            boolean hasMore,
            ClickAction onLoadMore,
            boolean detailedRows,
            VoicemailViewModel viewModel,
            Set highlightedIds,
            ComposeScope parentComposer,
            int changed) {
        BoxAlignment center = ThemeDefaults.center;
        calls.getClass();
        config.getClass();
        onCallClick.getClass();
        viewModel.getClass();
        ComposerImpl composer = (ComposerImpl) parentComposer;
        composer.startRestartGroup(508061148);
        // dirty slots: calls 1-3, isLoading 4-6, config 7-9, filter 13-15, lineId 16-18, onSearch
        // 19-21, hasMore 22-24, onLoadMore 25-27 and detailedRows 28-30; dirty1 holds viewModel in
        // 1-3 and highlightedIds in 4-6.
        int dirty = changed | (composer.changedInstance(calls) ? 4 : 2) | (composer.changed(isLoading) ? 32 : 16)
                | (composer.changedInstance(config) ? 256 : 128) | (composer.changed(filter) ? 16384 : 8192)
                | (composer.changed(lineId) ? 131072 : 65536) | (composer.changedInstance(onSearch) ? 1048576 : 524288)
                | (composer.changed(hasMore) ? 8388608 : 4194304)
                | (composer.changedInstance(onLoadMore) ? 67108864 : 33554432)
                | (composer.changed(detailedRows) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(highlightedIds) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Both flows are collected as composition state, so a new config or voicemail UI state
            // recomposes this function.
            MutableState configState = ComposableLambdas.collectAsState(config.flow, composer);
            ObservedState voicemailState = ComposableLambdas.collectAsState(viewModel.uiState, composer);
            // The active number is read once, on first composition, and kept; null becomes the
            // empty string. Later changes to activeNumber do not reach currentNumber while this
            // call site stays in the composition.
            Object rememberedNumber = composer.rememberedValue();
            Object empty = ComposeDefaults.empty;
            if (rememberedNumber == empty) {
                rememberedNumber = viewModel.activeNumber.getValue();
                if (rememberedNumber == null) {
                    rememberedNumber = "";
                }
                composer.updateRememberedValue(rememberedNumber);
            }
            String currentNumber = (String) rememberedNumber;
            // playingId starts null, meaning nothing is playing, and is passed to
            // VoicemailListRenderer together with the player.
            Object rememberedPlaying = composer.rememberedValue();
            if (rememberedPlaying == empty) {
                rememberedPlaying = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPlaying);
            }
            MutableState playingId = (MutableState) rememberedPlaying;
            // One MediaPlayer per call site, created on first composition and kept across
            // recompositions. The disposable effect below is keyed on a constant, so its callback
            // built around this player is set up once and its disposal runs only when CallLogList
            // leaves the composition.
            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = new MediaPlayer();
                composer.updateRememberedValue(rememberedPlayer);
            }
            MediaPlayer player = (MediaPlayer) rememberedPlayer;
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedRelease = composer.rememberedValue();
            if (playerChanged || rememberedRelease == empty) {
                rememberedRelease = new MediaPlayerCallback(player, 1);
                composer.updateRememberedValue(rememberedRelease);
            }
            Function1 releasePlayer = (Function1) rememberedRelease;
            ComposeScope_effect.DisposableEffect(UnitValue.INSTANCE, releasePlayer, composer);
            // The search text lives only in this call site's remembered state and starts empty.
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState searchQuery = (MutableState) rememberedQuery;
            // The load action is rebuilt when lineId (its slot equal to 131072), viewModel or
            // filter (its slot equal to 16384) was reported changed. The effect itself is keyed on
            // lineId and filter, so it cancels and relaunches only when one of those two values
            // changes.
            boolean lineChanged = (dirty & 0x70000) == 131072 | composer.changedInstance(viewModel);
            int filterBits = dirty & 0xe000;
            boolean loadKeysChanged = lineChanged | filterBits == 16384;
            Object rememberedLoad = composer.rememberedValue();
            if (loadKeysChanged || rememberedLoad == empty) {
                ViewModelSuspendAction loadAction = new ViewModelSuspendAction(viewModel, lineId, filter, null, 5);
                composer.updateRememberedValue(loadAction);
                rememberedLoad = loadAction;
            }
            ComposeScope_effect.LaunchedEffect(lineId, filter, (SuspendFunction2) rememberedLoad, composer);
            String query = (String) searchQuery.getValue();
            // The search effect relaunches whenever the searchQuery value or filter changes; its
            // action is rebuilt when onSearch, viewModel or filter was reported changed.
            boolean searchKeysChanged = (dirty & 0x380000) == 1048576 | composer.changedInstance(viewModel)
                    | filterBits == 16384;
            Object rememberedSearch = composer.rememberedValue();
            if (searchKeysChanged || rememberedSearch == empty) {
                rememberedSearch = new SuspendingViewModelAction(viewModel, onSearch, filter, searchQuery, null, 2);
                composer.updateRememberedValue(rememberedSearch);
            }
            ComposeScope_effect.LaunchedEffect(query, filter, (SuspendFunction2) rememberedSearch, composer);
            // The voicemail list of the current UI state serves as one of the keys for recomputing
            // entries.
            List voicemails = ((VoicemailUiState) voicemailState.getValue()).voicemails;
            boolean callsChanged = composer.changed(calls);
            // Entries are recomputed when the voicemail list, calls or filter change; otherwise
            // the sorted list from an earlier composition is reused.
            boolean entriesChanged = composer.changed(voicemails) | callsChanged | filterBits == 16384;
            Object rememberedEntries = composer.rememberedValue();
            if (entriesChanged || rememberedEntries == empty) {
                ArrayList items = new ArrayList<>();
                // Under the voicemail filter the list holds only voicemails from the UI state and
                // calls is ignored; otherwise each call becomes an item, and calls carrying a
                // voicemail become voicemail items instead of call items, so each such call
                // appears once.
                if (UntypedValueDecoder.objectsEqual(filter, "voicemail")) {
                    for (Voicemail voicemail : (List<Voicemail>) ((VoicemailUiState) voicemailState.getValue()).voicemails) {
                        items.add(new VoicemailListItem(voicemail));
                    }
                } else {
                    for (CallLog log : (List<CallLog>) calls) {
                        if (log.getVoicemailValue() != null) {
                            // Fill the voicemail's missing caller details from its call log entry.
                            Voicemail source = log.getVoicemailValue();
                            // Only fromNumber and phoneNumber are passed to copy, each taken from
                            // the voicemail when present and from the call log entry when the
                            // voicemail's value is null.
                            String fromNumber = log.getVoicemailValue().getFromNumberValue();
                            if (fromNumber == null) {
                                fromNumber = log.getFromNumberValue();
                            }
                            NestedPhoneNumber phoneNumber = log.getVoicemailValue().getPhoneNumberValue();
                            if (phoneNumber == null) {
                                phoneNumber = log.getPhoneNumberValue();
                            }
                            Voicemail merged = Voicemail.copy(source, null, fromNumber, null, null, null, null, false, null,
                                    phoneNumber, null, 765, null);
                            items.add(new VoicemailListItem(merged));
                            continue;
                        }
                        items.add(new CallListItem(log));
                    }
                }
                // Sorting happens once per recomputation and before grouping, so the order inside
                // each day section follows SortComparator.
                rememberedEntries = CollectionUtilsKt.sortedWith(new SortComparator(12), items);
                composer.updateRememberedValue(rememberedEntries);
            }
            List entries = (List) rememberedEntries;
            // The spinner shows when calls are loading and none are present, or voicemails are
            // loading and none are present, regardless of filter. Example: isLoading true with
            // three calls already present keeps the list visible unless the voicemail side is
            // loading with none.
            boolean showLoading = isLoading && calls.isEmpty()
                    || ((VoicemailUiState) voicemailState.getValue()).isLoading
                    && ((VoicemailUiState) voicemailState.getValue()).voicemails.isEmpty();
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnMeasurePolicy columnPolicy = RowColumnLayout.columnMeasurePolicy(LayoutHelpers.verticalAlignment,
                    ThemeDefaults.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = LayoutHelpers.measureNode(composer, fillMaxSize);
            UiNode.Companion.getClass();
            ComposeNodeFactory constructor = NodeInitializers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setter5 = NodeInitializers.setMeasurePolicy;
            ComposeSetter.set(composer, setter5, columnPolicy);
            Setter setter1 = NodeInitializers.setDensity;
            ComposeSetter.set(composer, setter1, columnLocals);
            Setter setter2 = NodeInitializers.setCompositionLocal;
            if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), columnKeyHash)) {
                Helpers.setIntAndPut(columnKeyHash, composer, columnKeyHash, setter2);
            }
            Setter setter = NodeInitializers.setModifier;
            ComposeSetter.set(composer, setter, columnMaterialized);
            // The search field sits above every state, so it stays available while loading and
            // when there are no entries.
            composer.startReplaceGroup(1007836965);
            String queryText = (String) searchQuery.getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier searchModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.d.e(modifier, 1.0F), 16.0F, 8.0F);
            // The change handler is built around searchQuery once and reused; searchQuery is also
            // a key of the search effect above.
            Object rememberedOnChange = composer.rememberedValue();
            if (rememberedOnChange == empty) {
                rememberedOnChange = new TextChangeHandler(searchQuery, 18);
                composer.updateRememberedValue(rememberedOnChange);
            }
            ComposableLambdas.TextField(queryText, (Function1) rememberedOnChange, searchModifier, false, false, null, null,
                    ComposableLambdas.textStyle, ComposableLambdas.textColors, null, null, null, null, true, 0, 0, null,
                    null, null, composer, 113246640, 12582912, 0, 8257144);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The loading and empty states each take the remaining height through a weight of 1 in
            // the column scope and centre their content.
            if (showLoading) {
                composer.startReplaceGroup(1008081678);
                Modifier loadingModifier = androidx.compose.foundation.layout.d.e(
                        ColumnScopeWeight.weight(columnScope, modifier, 1.0F), 1.0F);
                BoxMeasurePolicy loadingPolicy = BoxMeasure.boxMeasurePolicy(center, false);
                int loadingKeyHash = composer.compoundKeyHash;
                LocalValueMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier loadingMaterialized = LayoutHelpers.measureNode(composer, loadingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(composer, setter5, loadingPolicy);
                ComposeSetter.set(composer, setter1, loadingLocals);
                if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), loadingKeyHash)) {
                    Helpers.setIntAndPut(loadingKeyHash, composer, loadingKeyHash, setter2);
                }
                ComposeSetter.set(composer, setter, loadingMaterialized);
                ProgressIndicator.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                Helpers.setThreeFlags(composer, true, false, false);
            } else {
                composer.startReplaceGroup(995380048);
                composer.end(false);
                // With no entries after merging, a phone icon and "No calls yet" are shown, also
                // under the voicemail filter.
                if (entries.isEmpty()) {
                    composer.startReplaceGroup(1008386811);
                    Modifier emptyModifier = androidx.compose.foundation.layout.d.e(
                            ColumnScopeWeight.weight(columnScope, modifier, 1.0F), 1.0F);
                    BoxMeasurePolicy emptyPolicy = BoxMeasure.boxMeasurePolicy(center, false);
                    int emptyKeyHash = composer.compoundKeyHash;
                    LocalValueMap emptyLocals = composer.currentCompositionLocalMap();
                    Modifier emptyMaterialized = LayoutHelpers.measureNode(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(composer, setter5, emptyPolicy);
                    ComposeSetter.set(composer, setter1, emptyLocals);
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), emptyKeyHash)) {
                        Helpers.setIntAndPut(emptyKeyHash, composer, emptyKeyHash, setter2);
                    }
                    ComposeSetter.set(composer, setter, emptyMaterialized);
                    HorizontalAlign centerHorizontally = ThemeDefaults.centerHorizontally;
                    ColumnMeasurePolicy messagePolicy = RowColumnLayout.columnMeasurePolicy(
                            new SpacedArrangement(12.0F, true, ArrangementAligners.horizontalCenter), centerHorizontally,
                            composer, 54);
                    int messageKeyHash = composer.compoundKeyHash;
                    LocalValueMap messageLocals = composer.currentCompositionLocalMap();
                    Modifier messageMaterialized = LayoutHelpers.measureNode(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter.set(composer, setter5, messagePolicy);
                    ComposeSetter.set(composer, setter1, messageLocals);
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), messageKeyHash)) {
                        Helpers.setIntAndPut(messageKeyHash, composer, messageKeyHash, setter2);
                    }
                    ComposeSetter.set(composer, setter, messageMaterialized);
                    ContentTarget phoneIcon = IntegerBoxes.phoneIcon();
                    Modifier iconModifier = androidx.compose.foundation.layout.d.o(modifier, 52.0F);
                    CompositionLocal colorsKey = CallSettingsStyle.localColors;
                    IconViews.Icon(phoneIcon, null, iconModifier, ((CallSettingsColors) composer.consume(colorsKey)).secondaryText,
                            composer, 432, 0);
                    TextViews.Text("No calls yet", null, ((CallSettingsColors) composer.consume(colorsKey)).secondaryText,
                            ColorUtils.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                    Helpers.setThreeFlags(composer, true, true, false);
                } else {
                    composer.startReplaceGroup(1009485079);
                    // Groups entries by their day label; sections follow the fixed order in sectionOrder.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    // Each entry's timestamp is mapped to a label by DateTimeUtils.sectionLabel;
                    // entries keep their sorted order inside a label.
                    for (Object element : (Iterable) entries) {
                        DatedItem item = (DatedItem) element;
                        DateTimeFormatter dateTimeFormatter = DateTimeUtils.timeFormatter;
                        String label = DateTimeUtils.sectionLabel(item.timestamp);
                        Object group = groups.get(label);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(label, group);
                        }
                        ((List) group).add(element);
                    }
                    // sections lists only labels that have entries, in sectionOrder's order, while
                    // groups keeps every label that occurred.
                    ArrayList sections = new ArrayList<>();
                    for (Object label : (Iterable) sectionOrder) {
                        if (groups.containsKey((String) label)) {
                            sections.add(label);
                        }
                    }
                    ViewModelHost listState = RememberScope.rememberListState(0, composer, 3);
                    boolean hasMoreItems;
                    // Paging uses the view model's hasMore under the voicemail filter and the
                    // hasMore argument otherwise.
                    if (UntypedValueDecoder.objectsEqual(filter, "voicemail")) {
                        hasMoreItems = ((VoicemailUiState) voicemailState.getValue()).hasMore;
                    } else {
                        hasMoreItems = hasMore;
                    }
                    // rememberUpdatedState lets the running paging effect read the latest hasMore,
                    // onLoadMore and view model without being relaunched; the effect below is
                    // keyed only on listState and filter.
                    MutableState hasMoreState = StateFactory.rememberUpdatedState(hasMoreItems, composer);
                    MutableState onLoadMoreState = StateFactory.rememberUpdatedState(onLoadMore, composer);
                    MutableState viewModelState = StateFactory.rememberUpdatedState(viewModel, composer);
                    // The paging action is rebuilt when filter was reported changed or when
                    // listState or any of the three state holders differ from the last
                    // composition.
                    boolean pagingChanged = filterBits == 16384 | (composer.changed(listState) | composer.changed(hasMoreState))
                            | composer.changed(viewModelState) | composer.changed(onLoadMoreState);
                    Object rememberedPaging = composer.rememberedValue();
                    if (pagingChanged || rememberedPaging == empty) {
                        rememberedPaging = new SuspendActionLambda(listState, filter, hasMoreState, viewModelState,
                                onLoadMoreState, null, 9);
                        composer.updateRememberedValue(rememberedPaging);
                    }
                    ComposeScope_effect.LaunchedEffect(listState, filter, (SuspendFunction2) rememberedPaging, composer);
                    FillElement listModifier = androidx.compose.foundation.layout.d.c;
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 0.0F, 0.0F, 80.0F, 7);
                    // The renderer is rebuilt when sections, groups, config state, highlighted
                    // ids, player, detailedRows, viewModel or hasMoreItems change. sections and
                    // groups are new objects every time this branch runs, so changedInstance
                    // reports them as changed and the renderer is rebuilt on each such run.
                    boolean contentChanged = composer.changedInstance(sections) | composer.changedInstance(groups)
                            | composer.changed(configState) | composer.changedInstance(highlightedIds)
                            | composer.changedInstance(player) | (dirty & 0x70000000) == 536870912
                            | composer.changedInstance(viewModel) | composer.changed(hasMoreItems);
                    Object rememberedContent = composer.rememberedValue();
                    if (contentChanged || rememberedContent == empty) {
                        rememberedContent = new VoicemailListRenderer(sections, hasMoreItems, groups, highlightedIds, currentNumber,
                                player, onCallClick, detailedRows, viewModel, configState, playingId);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    // The lazy column gets the same listState that the paging effect is keyed on,
                    // so scrolling and paging work on one state object.
                    LazyLists.LazyColumn(listModifier, listState, contentPadding, null, null, null, false, null,
                            (Function1) rememberedContent, composer, 390, 504);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block carries only the original changed mask; the flags in dirty1 are
        // recomputed on the next run.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentParams(
                    calls, isLoading, config, onCallClick, filter, lineId, onSearch,
                    hasMore, onLoadMore, detailedRows,
                    viewModel, highlightedIds, changed);
        }
    }

}
