/*
 * Shows a call screen only when the navigation's current destination matches a participant route
 * and the call is idle or ended. The body observes callInfo's current back-stack entry as state
 * and scans participants for a BottomTab whose route class is a route of that destination. It also
 * reads three colors from the CallSettingsStyle composition local. When both conditions hold, a
 * ConversationListContent built from these values becomes the content passed to
 * CallLayouts.showCallScreen; otherwise nothing is drawn.
 */
package unnamed;

import kotlin.Unit;
import com.teldaren.app.service.ActiveCallInfo;
import com.teldaren.app.service.AppCallState;

import java.util.Collection;
import java.util.List;

public final class ActiveCallContent implements ComposeLambda2 {

    public ActiveCallContent(NavigationController callInfoHolder, List<BottomTab> participants, boolean isVideo, ReadableValue callInfoState, ReadableValue participantStates, ReadableValue audioRouteState, ReadableValue cameraState) {
        this.callInfo = callInfoHolder;
        this.participants = participants;
        this.isVideo = isVideo;
        this.callInfoState = callInfoState;
        this.participantStates = participantStates;
        this.audioRouteState = audioRouteState;
        this.cameraState = cameraState;
    }

    public final NavigationController callInfo;
    public final ReadableValue cameraState;
    public final ReadableValue audioRouteState;
    public final ReadableValue participantStates;
    public final List participants;
    public final boolean isVideo;
    public final ReadableValue callInfoState;

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        final ComposeScope composeScope = (ComposeScope) scopeArg;
        final int intValue = (Integer) changedArg;
        boolean hasMatchingParticipant = true;
        // Only the low two bits count: a 2 there (as in changed = 6) makes this false, and 0, 1 or
        // 3 make it true.
        final boolean mayRecompose = (intValue & 3) != 2;
        final int forceFlag = intValue & 1;
        final wn0 composer = (wn0) composeScope;
        if (composer.O(forceFlag, mayRecompose)) {
            NavigationController callInfoHolder = this.callInfo;
            // The entry is read as observed state, so a navigation change re-runs this body
            // against the new destination.
            ReadableValue callState2 = NavigationUtils.currentEntryAsState(callInfoHolder.currentEntryFlow, null, composer, 48, 2);
            List list = this.participants;
            Iterable iterable = (Iterable) list;
            // The flag stays set only when some participant's type matches the current call state
            matchSearch: {
                // An empty collection skips the loop and falls through to clearing the flag, so an
                // empty participant list means no call screen.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (BottomTab participant : (Iterable<BottomTab>) iterable) {
                        // A null entry or null destination only skips this participant, so with no
                        // current destination the flag ends false.
                        BackStackEntry callStateHolder = (BackStackEntry) callState2.getValue();
                        if (callStateHolder != null) {
                            Destination callStateInfo = callStateHolder.destination;
                            if (callStateInfo != null) {
                                Class participantClass = participant.route.getClass();
                                if (RouteChecks.hasRoute(callStateInfo, KotlinReflection.factory.getOrCreateKotlinClass(participantClass))) {
                                    break matchSearch;
                                }
                            }
                        }
                    }
                }
                hasMatchingParticipant = false;
            }

            androidx.compose.runtime.CompositionLocal styleKey = CallSettingsStyle.KEY;
            long primaryColor = ((CallSettingsColors) composer.j(styleKey)).primary;
            long secondaryColor = ((CallSettingsColors) composer.j(styleKey)).secondary;
            long accentColor = ((CallSettingsColors) composer.j(styleKey)).accent;
            // isVideo picks one of two fixed constants for shiftColorLong, and the result goes to
            // the presenter along with the theme colors.
            long shiftedColor = UntypedValueDecoder.shiftColorLong(this.isVideo ? 2157956597L : 2158940154L);
            if (hasMatchingParticipant) {
                ReadableValue callInfoState = this.callInfoState;
                // Any other call state, like a missed route match, takes a branch that only passes
                // a key to X and draws nothing.
                if (((ActiveCallInfo) callInfoState.getValue()).getState() == AppCallState.IDLE
                        || ((ActiveCallInfo) callInfoState.getValue()).getState() == AppCallState.ENDED) {
                    composer.X(10169969);
                    ConversationListContent callScreenPresenter = new ConversationListContent(
                        list,
                        this.participantStates,
                        accentColor,
                        shiftedColor,
                        secondaryColor,
                        callInfoHolder,
                        callState2,
                        this.audioRouteState,
                        this.cameraState
                    );
                    CallLayouts.showCallScreen(
                        null,
                        primaryColor,
                        accentColor,
                        null,
                        ComposableLambdas.composableLambda(
                            -2099068751,
                            callScreenPresenter,
                            composer
                        ),
                        composer,
                        196608
                    );
                } else {
                    composer.X(-13027021);
                }
            } else {
                composer.X(-13027021);
            }
            // Runs after whichever branch called X, so each X call above is followed by one
            // o(false).
            composer.o(false);
        } else {
            // Reached when composer.O returns false, and none of the body above runs.
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
