/*
 * Fills a list scope with the items for one call log entry. One detail content item and one call
 * metadata item are always added. When the call is marked missed, one item per recording and then
 * a closing section item follow. All captured values are fixed at construction, and invoke reads
 * the call log state only to count recordings.
 */
package unnamed;

import android.media.MediaPlayer;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.ui.calls.CallLogDetailViewModel;

import kotlin.jvm.functions.Function1;

import unnamed.calldetail.ContentLambda;

public final class CallLogContentLambda implements Function1 {
    public final boolean $isMissed;
    public final String $phoneNumber;
    public final String $contactName;
    public final CallLog $callLog;
    public final String $duration;
    public final boolean $isVideo;
    /**
     * Read on every invoke, so the recording count reflects the state at the time the list is
     * built.
     */
    public final ReadableValue $callLogState$delegate;
    public final CallActions $actions$delegate;
    public final String $dateText;
    public final String $subtitle;
    public final ClickAction $onDismiss;
    public final Function1 $onNavigate;
    public final String $title;
    public final CallLogDetailViewModel $viewModel;
    public final MutableValue $deleteState;
    public final MutableValue $blockState;
    public final MutableValue $callbackState;
    public final MutableValue $notesState$delegate;
    public final MutableValue $favoriteState;
    public final String $recordingPath;
    public final MediaPlayer $player;
    public final MutableValue $sheetState;

    /**
     * The three string-free state holders and the notes and favorite holders are later cast to
     * MutableState when passed into the detail content.
     */
    public CallLogContentLambda(
            boolean z2,
            String str,
            String str2,
            CallLog callLog,
            String str3,
            boolean z3,
            ReadableValue callLogState,
            CallActions actions,
            String str4,
            String str5,
            ClickAction onDismiss,
            Function1 onNavigate,
            String str6,
            CallLogDetailViewModel callLogDetailViewModel,
            MutableValue mutableState2,
            MutableValue mutableState3,
            MutableValue mutableState4,
            MutableValue mutableState5,
            MutableValue mutableState6,
            String str7,
            MediaPlayer mediaPlayer,
            MutableValue mutableState7) {
        this.$isMissed = z2;
        this.$phoneNumber = str;
        this.$contactName = str2;
        this.$callLog = callLog;
        this.$duration = str3;
        this.$isVideo = z3;
        this.$callLogState$delegate = callLogState;
        this.$actions$delegate = actions;
        this.$dateText = str4;
        this.$subtitle = str5;
        this.$onDismiss = onDismiss;
        this.$onNavigate = onNavigate;
        this.$title = str6;
        this.$viewModel = callLogDetailViewModel;
        this.$deleteState = mutableState2;
        this.$blockState = mutableState3;
        this.$callbackState = mutableState4;
        this.$notesState$delegate = mutableState5;
        this.$favoriteState = mutableState6;
        this.$recordingPath = str7;
        this.$player = mediaPlayer;
        this.$sheetState = mutableState7;
    }

    @Override
    public final Object invoke(Object o) {
        ListContentScope listScope = (ListContentScope) o;
        // Throws NullPointerException when no scope is passed.
        listScope.getClass();

        ListContentScope.item(listScope, new ContentLambda(-1663477395, new CallLogDetailContent(this.$phoneNumber, this.$contactName, this.$callLog, this.$duration, this.$isVideo, this.$callLogState$delegate, this.$actions$delegate, this.$dateText, this.$subtitle, this.$onDismiss, this.$onNavigate, this.$title, this.$viewModel, (MutableState) this.$deleteState, (MutableState) this.$blockState, (MutableState) this.$callbackState, (MutableState) this.$notesState$delegate, (MutableState) this.$favoriteState), true));

        // The metadata item receives the call log and the missed flag, so it can render
        // differently for missed calls.
        ListContentScope.item(listScope, new ContentLambda(-1645083036, new CallMetadataSection(0, this.$callLog, this.$isMissed), true));

        if (this.$isMissed) {
            // An empty recordings list adds no recording items, but the section item is still
            // appended after them.
            int size = ((CallLogState) this.$callLogState$delegate.getValue()).recordings.size();
            ContentLambda itemContent = new ContentLambda(-1479318319, new RecordingItem(this.$recordingPath, this.$player, this.$viewModel, this.$dateText, this.$callLogState$delegate, this.$sheetState), true);
            ConstantLambdas contentType = ConstantLambdas.itemContentType;
            ((ListContentBuilder) listScope).items(size, null, contentType, itemContent);
            ListContentScope.item(listScope, new ContentLambda(-1108039288, new CallLogSectionLambda(this.$callLogState$delegate, 0), true));
        }

        return VoidResult.INSTANCE;
    }
}
