package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

/**
 * The logged-in app's navigation graph, the builder NavigationHostContent hands to its NavHost
 * (start Calls). The tree calls it with these ten arguments under the name NavigationLambda, a
 * name its settings-menu callbacks hold. Its states are AppRoot's: the login state, the numbers,
 * the dialer's prompt, the messages and the threads.
 * INTERIM: the destinations whose screens are not built yet show a plain text naming the screen
 * (README, "Interim pieces").
 */
class AppNavGraph(
    private val authState: MutableState<*>, private val dialerViewModel: DialerViewModel, private val numbersState: MutableState<*>,
    controller: NavController, private val resolveState: MutableState<*>, private val messagesViewModel: MessagesViewModel,
    private val messagesState: ReadableValue, private val threadsState: ReadableValue,
    private val numbersViewModel: NumbersViewModel, private val authViewModel: AuthViewModel,
) : Function1<NavGraphBuilder, Unit> {
    private val navController = NavigationController(controller as NavHostController)

    override fun invoke(graph: NavGraphBuilder) = with(graph) {
        composable<Calls> { Placeholder("Calls") }
        composable<Messages> { entry -> MessagesDestination(this, entry, messagesViewModel, ViewActions(navController), numbersState) }
        composable<Numbers> { Placeholder("Numbers") }
        composable<Credit> { Placeholder("Credit") }
        composable<Settings> { Placeholder("Settings") }
        composable<Chat> { Placeholder("Chat") }
        composable<NumberDetail> { Placeholder("Number detail") }
        composable<NumberSearch> { Placeholder("Number search") }
        composable<ProfileSettings> { Placeholder("Profile") }
        composable<NotificationSettings> { Placeholder("Notifications") }
        composable<BlockedNumbers> { Placeholder("Blocked numbers") }
        composable<AppearanceSettings> { Placeholder("Appearance") }
        composable<Rates> { Placeholder("Rates") }
        composable<Help> { Placeholder("Help") }
        composable<Support> { Placeholder("Support") }
        composable<ContactsSettings> { Placeholder("Contacts") }
        composable<Referral> { Placeholder("Referral") }
        composable<Recordings> { Placeholder("Recordings") }
        composable<Porting> { Placeholder("Porting") }
        composable<com.teldaren.app.ui.navigation.Voicemail> { Placeholder("Voicemail") }
        composable<CallSettings> { Placeholder("Call settings") }
    }
}

/** INTERIM: a destination whose screen is not built yet. */
@Composable
private fun Placeholder(name: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(name) }
}
