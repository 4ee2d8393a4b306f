/*
 * Builds the logged-in navigation graph: each typed route registers a composable destination. Most
 * destinations get the shared navigation controller and a view model, some through hiltViewModel
 * scoped to the back stack entry. AppRoot's states arrive as untyped MutableState values and are
 * recast once, at construction, to ReadableValue so that destinations can read them. Destinations
 * that call the screens' composer-taking functions either pass currentComposer directly or wrap it
 * with ComposerImpl.of and flush the wrapper after the call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.messages.MessagesViewModel
import com.teldaren.app.ui.navigation.AppearanceSettings
import com.teldaren.app.ui.navigation.BlockedNumbers
import com.teldaren.app.ui.navigation.CallSettings
import com.teldaren.app.ui.navigation.Calls
import com.teldaren.app.ui.navigation.Chat
import com.teldaren.app.ui.navigation.ContactsSettings
import com.teldaren.app.ui.navigation.Credit
import com.teldaren.app.ui.navigation.Help
import com.teldaren.app.ui.navigation.Messages
import com.teldaren.app.ui.navigation.NotificationSettings
import com.teldaren.app.ui.navigation.NumberDetail
import com.teldaren.app.ui.navigation.NumberSearch
import com.teldaren.app.ui.navigation.Numbers
import com.teldaren.app.ui.navigation.Porting
import com.teldaren.app.ui.navigation.ProfileSettings
import com.teldaren.app.ui.navigation.Rates
import com.teldaren.app.ui.navigation.Recordings
import com.teldaren.app.ui.navigation.Referral
import com.teldaren.app.ui.navigation.Settings
import com.teldaren.app.ui.navigation.Support
import com.teldaren.app.ui.numbers.NumbersViewModel
import com.teldaren.app.ui.numbers.NumberDetailViewModel
import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.settings.ContactsViewModel
import com.teldaren.app.ui.settings.PortingViewModel
import com.teldaren.app.ui.settings.RecordingsViewModel
import com.teldaren.app.ui.settings.ReferralViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.toRoute

/**
 * The logged-in app's navigation graph, the builder NavigationHostContent hands to its NavHost
 * (start Calls). The tree calls it with these ten arguments under the name NavigationLambda, a
 * name its settings-menu callbacks hold. Its states are AppRoot's: the login state, the numbers,
 * the dialer's prompt, the messages and the threads.
 */
class AppNavGraph(
    authStateIn: MutableState<*>, private val dialerViewModel: DialerViewModel, numbersStateIn: MutableState<*>,
    controller: NavController, resolveStateIn: MutableState<*>, private val messagesViewModel: MessagesViewModel,
    private val messagesState: ReadableValue, private val threadsState: ReadableValue,
    private val numbersViewModel: NumbersViewModel, private val authViewModel: AuthViewModel,
) : Function1<NavGraphBuilder, Unit> {
    // AppRoot's names and types for them (AppRoot hands MutableValues).
    private val navController = NavigationController(controller as NavHostController)
    /**
     * Like the controller cast above, these casts hold only when AppRoot passes MutableValue
     * holders; any other MutableState throws ClassCastException when the graph is built.
     */
    private val authState = authStateIn as ReadableValue
    private val numbersState = numbersStateIn as ReadableValue
    private val resolveState = resolveStateIn as ReadableValue

    /**
     * Runs once, when the NavHost builds its graph. The lambdas registered here run later, each
     * time their destination is composed.
     */
    override fun invoke(graph: NavGraphBuilder) = with(graph) {
        // The Calls and Chat routes go through route, which runs a NavigationRouteContent with
        // this destination's scope and back stack entry.
        composable<Calls> { entry ->
            val content = NavigationRouteContent(StateView(authState), dialerViewModel, StateView(numbersState), navController, StateView(resolveState))
            route(content, this, entry)
        }
        // Messages gets numbersState itself, not a StateView over it.
        composable<Messages> { entry -> MessagesDestination(this, entry, messagesViewModel, ViewActions(navController), numbersState) }
        composable<Numbers> {
            // Keyed on Unit, the refresh runs each time this destination enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) { numbersViewModel.refreshNumbers() }
            // collectAsState recomposes the list whenever the view model's state flow emits.
            val numbers by numbersViewModel.state.collectAsState()
            NumbersListScreen.NumbersList(numbers, OpenNumber(navController), NavigateTo(navController, NumberSearch), currentComposer, 0)
        }
        composable<Credit> {
            // creditScreen takes the screens' composer wrapper, so one is made from
            // currentComposer and flushed after the call; NumberSearch does the same.
            val scope = ComposerImpl.of(currentComposer)
            CreditComposables.creditScreen(null, scope, 0)
            scope.flush()
        }
        composable<Settings> { SettingsTab(navController, authViewModel) }
        composable<Chat> { entry ->
            route(NavigationRouteContent(messagesViewModel, dialerViewModel, navController, StateView(numbersState), messagesState), this, entry)
        }
        composable<NumberDetail> { entry ->
            val id = entry.toRoute<NumberDetail>().id
            val model = hiltViewModel<NumberDetailViewModel>()
            // Keyed on the id, so the number is loaded again only when a different number is
            // opened.
            LaunchedEffect(id) { model.load(id) }
            val detail by model.state.collectAsState()
            NumberDetailScreen.NumberDetail(
                detail.number, model, detail.saving, detail.error, null, detail,
                NavigateBack(navController), null, null, null, null, currentComposer, 0,
            )
        }
        composable<NumberSearch> {
            val numbers by numbersViewModel.state.collectAsState()
            // remember keeps one NumberSearchRequest across recompositions, and the screen gets
            // that same object for both of its search parameters.
            val search = androidx.compose.runtime.remember { NumberSearchRequest(numbersViewModel) }
            val scope = ComposerImpl.of(currentComposer)
            SettingsNavigationKt.numbersScreen(numbers, search, search, NumberPurchaseAction(numbersViewModel), NavigateBack(navController), NavigateBack(navController), numbersViewModel, scope, 0)
            scope.flush()
        }
        composable<ProfileSettings> { ProfileSettingsScreen(hiltViewModel(), authViewModel) }
        composable<NotificationSettings> { NotificationSettingsScreen(hiltViewModel()) }
        // Each hiltViewModel call without a key is scoped to this destination's back stack entry,
        // so BlockedNumbers and Rates get separate SettingsViewModel instances.
        composable<BlockedNumbers> { BlockedNumbersScreen.BlockedNumbers(NavigateBack(navController), hiltViewModel<SettingsViewModel>(), currentComposer, 0) }
        composable<AppearanceSettings> { AppearanceSettingsScreen() }
        composable<Rates> { RatesScreen.Rates(NavigateBack(navController), hiltViewModel<SettingsViewModel>(), currentComposer, 0) }
        // The context is read during composition and captured, because the callback cannot read a
        // composition local itself.
        composable<Help> { val context = LocalContext.current; HelpScreen { openSettingsTarget(context, navController, it) } }
        composable<Support> { SupportScreen(hiltViewModel()) }
        composable<ContactsSettings> {
            // Two different ContactsViewModel classes meet here: the calls one supplies
            // importContacts, and the settings one drives the screen.
            val contacts = hiltViewModel<com.teldaren.app.ui.calls.ContactsViewModel>()
            ContactsScreens.contactsScreen(NavigateBack(navController), hiltViewModel<ContactsViewModel>(), contacts::importContacts, currentComposer, 0)
        }
        composable<Referral> { UiFunctions.referralScreen(NavigateBack(navController), hiltViewModel<ReferralViewModel>(), currentComposer, 0) }
        composable<Recordings> { RecordingsScreens.recordingsScreen(NavigateBack(navController), hiltViewModel<RecordingsViewModel>(), null, currentComposer, 0) }
        composable<Porting> { PortingScreens.portingScreen(NavigateBack(navController), hiltViewModel<PortingViewModel>(), currentComposer, 0) }
        composable<com.teldaren.app.ui.navigation.Voicemail> { VoicemailDestination(navController, dialerViewModel) }
        composable<CallSettings> { CallSettingsRoute(navController, hiltViewModel()) }
        composable<com.teldaren.app.ui.navigation.LoginActivity> { LoginActivityScreen(hiltViewModel()) }
    }
}

/** Runs a route body (NavigationRouteContent) with the destination's scope and back stack entry. */
@Composable
private fun route(content: NavigationRouteContent, scope: Any, entry: androidx.navigation.NavBackStackEntry) {
    (ComposerArgLambda.of(content) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(RouteScope(scope), RouteEntry(entry), currentComposer, 0)
}
