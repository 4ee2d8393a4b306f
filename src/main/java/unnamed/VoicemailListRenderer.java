package unnamed;

import android.media.MediaPlayer;

import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import unnamed.calls.ComposableLambdas;
import unnamed.calls.ContentLambda;
import unnamed.calls.KeyMapper;
import unnamed.calls.KeySelector;
import unnamed.calls.StringConcat;
import unnamed.calls.VoicemailItemContent;

public final class VoicemailListRenderer implements Function1 {
    public final ArrayList headers;
    public final boolean showFooter;
    /**
     * Maps each header to its items. A header with no entry renders with no items.
     */
    public final LinkedHashMap itemsByHeader;
    public final Set selection;
    public final String filter;
    public final MediaPlayer player;
    public final Function1 onItemClick;
    public final boolean playing;
    public final VoicemailViewModel viewModel;
    public final MutableState selectedItem;
    public final MutableState playingItem;

    public VoicemailListRenderer(ArrayList arrayList, boolean z, LinkedHashMap linkedHashMap, Set set, String str, MediaPlayer mediaPlayer, Function1 function1, boolean z2, VoicemailViewModel voicemailViewModel, MutableState mutableState, MutableState mutableState2) {
        this.headers = arrayList;
        this.showFooter = z;
        this.itemsByHeader = linkedHashMap;
        this.selection = set;
        this.filter = str;
        this.player = mediaPlayer;
        this.onItemClick = function1;
        this.playing = z2;
        this.viewModel = voicemailViewModel;
        this.selectedItem = mutableState;
        this.playingItem = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope LazyColumn = (ListScope) obj;
        LazyColumn.getClass();
        // Header order in the ArrayList fixes the row order on screen.
        for (final String header : (ArrayList<String>) this.headers) {
            // The header key is "header-" plus the text, so two equal headers give equal keys.
            ListScope.addKeyedItem(LazyColumn, StringConcat.concat("header-", header), new ComposableBlock(2067722148, new ContentLambda(header, 3), true), 2);
            List list = (List) this.itemsByHeader.get(header);
            if (list == null) {
                // A missing group becomes an empty list, so the header still shows with no items
                // under it.
                list = EmptyList.INSTANCE;
            }
            KeySelector keySelector = new KeySelector(8);
            int size = list.size();
            ((ListScopeImpl) LazyColumn).addItems(size, new KeyMapper(3, keySelector, list), new ListItemLambda(list, 10), new ComposableBlock(-632812321, new VoicemailItemContent(list, this.selection, header, this.filter, this.player, this.onItemClick, this.playing, this.viewModel, this.selectedItem, this.playingItem), true));
        }
        // Added after every group so the footer always sits at the bottom.
        if (this.showFooter) {
            ListScope.addItem(LazyColumn, ComposableLambdas.footerContent);
        }
        return Unit.INSTANCE;
    }
}
