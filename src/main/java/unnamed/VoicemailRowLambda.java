/*
 * Renders one entry of a call-history list as a call-log row or a voicemail row, depending on the
 * DatedItem subtype. For either subtype it derives a display name, a favourite flag, an
 * older-section flag, a playing flag and a link from the item and the constructor values. It then
 * remembers click and playback handlers keyed on their inputs and passes everything to
 * CallLogComposables. Any other subtype throws the value from Helpers.createWithFlags.
 */
package unnamed;

import android.media.MediaPlayer;

import com.teldaren.app.data.models.CallLog;
import com.teldaren.app.data.models.CallLogUser;
import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.ExternalContact;
import com.teldaren.app.data.models.Voicemail;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import unnamed.calls.CallLinksKt;
import unnamed.calls.CallPlaybackHandler;
import unnamed.calls.ComposerScope;
import unnamed.calls.Helper;
import unnamed.calls.ItemClickHandler;
import unnamed.calls.PhoneFormatter;
import unnamed.calls.PlaybackCallback;
import unnamed.calls.StringHelpers;
import unnamed.calls.VoicemailPlaybackHandler;

public final class VoicemailRowLambda implements ComposableFunction0 {
    public final DatedItem item;
    public final Set favoriteNumbers;
    public final String dateFilter;
    public final String currentUserId;
    public final MediaPlayer mediaPlayer;
    public final Function1 onClick;
    public final boolean expanded;
    public final VoicemailViewModel viewModel;
    /**
     * Its value is the contact list searched by phone number when a row has no external contact or
     * remote user.
     */
    public final ReadableValue contactsState;
    /**
     * Holds the id of the item now playing; a row counts as playing when its id equals this value.
     */
    public final MutableValue queryState;

    public VoicemailRowLambda(DatedItem item, Set favoriteNumbers, String date, String userId, 
            MediaPlayer mediaPlayer, Function1 onClick, boolean expanded, VoicemailViewModel vm, 
            ReadableValue contactsState, MutableValue queryState) {
        this.item = item;
        this.favoriteNumbers = favoriteNumbers;
        this.dateFilter = date;
        this.currentUserId = userId;
        this.mediaPlayer = mediaPlayer;
        this.onClick = onClick;
        this.expanded = expanded;
        this.viewModel = vm;
        this.contactsState = contactsState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object outerScope, Object composer, Object changedParam) {
        ComposerScope scope = (ComposerScope) outerScope;
        int changed = ((Number) changedParam).intValue();
        // getClass only checks that the scope is non-null.
        scope.getClass();
        ComposerImpl ctx = (ComposerImpl) composer;
        
        // When this returns false the row is not rebuilt and skipToGroupEnd is called instead.
        if (ctx.O(changed & 1, (changed & 17) != 16)) {
            DatedItem item = this.item;
            Set favoriteNumbers = this.favoriteNumbers;
            String dateFilter = this.dateFilter;
            String currentUserId = this.currentUserId;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            Function1 onClick = this.onClick;
            
            if (item instanceof CallListItem) {
                ctx.X(96194498);
                CallListItem callItem = (CallListItem) item;
                CallLog callLog = callItem.callLog;
                // "outbound" takes the remote side from the to-user and to-number, and any other
                // direction takes it from the from side.
                boolean isOutbound = Helper.objectsEqual(callLog.getDirectionValue(), "outbound");
                CallLogUser remoteUser = isOutbound ? callLog.getToUserValue() : callLog.getFromUserValue();
                String remoteNumber = isOutbound ? callLog.getToNumberValue() : callLog.getFromNumberValue();
                
                String displayName;
                // An external contact wins even when its name is null, and that null is then
                // passed on as the name.
                if (callLog.getExternalContactValue() != null) {
                    displayName = callLog.getExternalContactValue().getNameValue();
                } else if (remoteUser != null) {
                    displayName = remoteUser.getNameValue();
                    // With no user name the e-mail is tried next and the formatted remote number
                    // last.
                    if (displayName == null) {
                        // the e-mail is only used as a name when it looks like an address
                        displayName = remoteUser.getEmailValue();
                        if (displayName == null || !StringHelpers.contains(displayName, "@", false)) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = PhoneFormatter.formatDisplayName(remoteNumber);
                        }
                    }
                } else {
                    // With neither an external contact nor a user, the contacts are searched by
                    // remote number, and the formatted number is used when there is no match or no
                    // display name.
                    Contact found = CallLinksKt.findContactByPhone((List) this.contactsState.getValue(), remoteNumber);
                    if (found != null) {
                        displayName = found.getDisplayName();
                        if (displayName == null) {
                            displayName = PhoneFormatter.formatDisplayName(remoteNumber);
                        }
                    } else {
                        displayName = PhoneFormatter.formatDisplayName(remoteNumber);
                    }
                }
                
                ExternalContact ext = callLog.getExternalContactValue();
                String avatarUrl = null;
                String externalAvatarUrl;
                // Unlike the name, the avatar falls through to the remote user when the external
                // contact has no avatar URL; with neither, it stays null.
                if (ext != null && (externalAvatarUrl = ext.getAvatarUrlValue()) != null) {
                    avatarUrl = externalAvatarUrl;
                } else if (remoteUser != null) {
                    avatarUrl = remoteUser.getAvatarUrlValue();
                }
                
                // A blank number is never a favourite, even if the set contains it.
                boolean isFav = !StringHelpers.isBlank(remoteNumber) && favoriteNumbers.contains(remoteNumber);
                // True for the "Older" and "Last Week" sections and false for every other filter
                // value.
                boolean isLastWeek = Helper.objectsEqual(dateFilter, "Older") || Helper.objectsEqual(dateFilter, "Last Week");
                boolean isPlaying = Helper.objectsEqual((String) this.queryState.getValue(), callLog.getIdValue());
                String deepLink = CallLinksKt.buildCallNumberLink(callLog, currentUserId);
                
                // Each rememberedValue call reads the next remembered slot, so these blocks must
                // keep their order; this handler is rebuilt only on a new player instance, a
                // changed item, or first use.
                boolean r1 = ctx.changedInstance(mediaPlayer) | ctx.changed(item);
                Object handler = ctx.rememberedValue();
                if (r1 || handler == ComposerCompanion.Empty) {
                    handler = new CallPlaybackHandler(item, currentUserId, this.queryState, mediaPlayer);
                    ctx.updateRememberedValue(handler);
                }
                
                // ItemClickHandler kind 0 is used here and kind 1 in the voicemail branch; it is
                // rebuilt when onClick or the item changes.
                boolean r2 = ctx.changed(onClick) | ctx.changed(item);
                Object row = ctx.rememberedValue();
                if (r2 || row == ComposerCompanion.Empty) {
                    row = new ItemClickHandler(onClick, item, 0);
                    ctx.updateRememberedValue(row);
                }
                
                CallLogComposables.CallLogRow(
                        callLog, displayName, avatarUrl,
                        isLastWeek, isPlaying, deepLink,
                        isFav, (ClickAction) handler, (ClickAction) row,
                        ctx, 0, 0
                );
                ctx.o(false);
            } else {
                // Only CallListItem and VoicemailListItem are handled; any other subtype throws
                // here.
                if (!(item instanceof VoicemailListItem)) {
                    throw Helpers.createWithFlags(-273990626, ctx, false);
                }
                ctx.X(98461466);
                VoicemailListItem vmItem = (VoicemailListItem) item;
                Voicemail vm = vmItem.voicemail;
                
                String name;
                if (vm.getExternalContactValue() != null) {
                    name = vm.getExternalContactValue().getNameValue();
                } else {
                    // This branch checks no remote user, so it goes straight from the external
                    // contact to a contact search by sender number.
                    Contact found = CallLinksKt.findContactByPhone((List) this.contactsState.getValue(), vm.getFromNumberValue());
                    String number;
                    if (found != null) {
                        name = found.getDisplayName();
                        if (name == null) {
                            number = vm.getFromNumberValue();
                            // A null sender number is formatted as an empty string rather than
                            // passed on as null.
                            name = PhoneFormatter.formatDisplayName(number == null ? "" : number);
                        }
                    } else {
                        number = vm.getFromNumberValue();
                        name = PhoneFormatter.formatDisplayName(number == null ? "" : number);
                    }
                }
                
                String fromNumber = vm.getFromNumberValue();
                // The null check comes before isBlank, so a voicemail with no sender number is
                // never a favourite.
                boolean isFav = fromNumber != null && !StringHelpers.isBlank(fromNumber) && favoriteNumbers.contains(vm.getFromNumberValue());
                Voicemail vm2 = vmItem.voicemail;
                boolean isPlaying = Helper.objectsEqual((String) this.queryState.getValue(), vm.getIdValue());
                boolean isLastWeek = Helper.objectsEqual(dateFilter, "Older") || Helper.objectsEqual(dateFilter, "Last Week");
                String deepLink = CallLinksKt.buildVoicemailShareLink(vm, currentUserId);
                
                boolean r3 = ctx.changed(onClick) | ctx.changed(item);
                Object seeker = ctx.rememberedValue();
                if (r3 || seeker == ComposerCompanion.Empty) {
                    seeker = new ItemClickHandler(onClick, item, 1);
                    ctx.updateRememberedValue(seeker);
                }
                
                boolean r4 = ctx.changedInstance(mediaPlayer) | ctx.changed(item);
                // The voicemail playback handler also depends on the view model, so a new view
                // model instance rebuilds it, as do player or item changes.
                boolean r5 = r4 | ctx.changedInstance(this.viewModel);
                Object playOrStop = ctx.rememberedValue();
                if (r5 || playOrStop == ComposerCompanion.Empty) {
                    playOrStop = new VoicemailPlaybackHandler(this.item, this.currentUserId, this.viewModel, this.queryState, this.mediaPlayer);
                    ctx.updateRememberedValue(playOrStop);
                }
                
                // The callback is keyed on the view model and the item only, not on the player.
                boolean r6 = ctx.changedInstance(this.viewModel) | ctx.changed(item);
                Object callback = ctx.rememberedValue();
                if (r6 || callback == ComposerCompanion.Empty) {
                    callback = new PlaybackCallback(this.viewModel, this.item);
                    ctx.updateRememberedValue(callback);
                }
                
                // The two false literals and the null are fixed for every voicemail row; expanded
                // comes from the constructor.
                CallLogComposables.VoicemailRow(
                        vm2, name, isPlaying, isLastWeek, false, false,
                        this.expanded, deepLink, null, isFav,
                        (ClickAction) seeker, (ClickAction) playOrStop,
                        (ClickAction) callback, ctx, 0, 304
                );
                ctx.o(false);
            }
        } else {
            ctx.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
