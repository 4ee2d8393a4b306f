/*
 * Composes the voicemail destination. It gets the calls-extras and voicemail view models from Hilt
 * and remembers one chat-opening NavigatorLambda per controller. It then calls
 * VoicemailScreenKt.VoicemailScreen through a ComposerImpl wrapper of the current composer and
 * flushes that wrapper afterwards.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel

/**
 * The `Voicemail` destination: the tree's VoicemailScreenKt.VoicemailScreen (its view model resolved by the screen from
 * the back stack entry, as its default argument), back pops, a call log's "message" opens the Chat (NavigatorLambda).
 * Deleting all voicemails is the Calls tab's (DialerScreen's More menu, the route's DelegatingThunk kind 7).
 */
@Composable
fun VoicemailDestination(navController: NavigationController, dialerViewModel: DialerViewModel) {
    val callsExtras = hiltViewModel<CallsExtrasViewModel>()
    val voicemails = hiltViewModel<VoicemailViewModel>()
    // Keyed on navController, so the lambda is rebuilt only when the controller changes and the
    // screen gets the same instance across recompositions.
    val onMessage = remember(navController) { NavigatorLambda(navController, 0) }
    val composer = ComposerImpl.of(currentComposer)
    VoicemailScreenKt.VoicemailScreen(NavigateBack(navController), onMessage, callsExtras, dialerViewModel, voicemails, composer, 0)
    composer.flush()
}
