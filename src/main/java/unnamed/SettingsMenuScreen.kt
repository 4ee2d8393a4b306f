package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.navigation.AppearanceSettings
import com.teldaren.app.ui.navigation.BlockedNumbers
import com.teldaren.app.ui.navigation.CallSettings
import com.teldaren.app.ui.navigation.ContactsSettings
import com.teldaren.app.ui.navigation.Credit
import com.teldaren.app.ui.navigation.Help
import com.teldaren.app.ui.navigation.LoginActivity
import com.teldaren.app.ui.navigation.NotificationSettings
import com.teldaren.app.ui.navigation.Porting
import com.teldaren.app.ui.navigation.ProfileSettings
import com.teldaren.app.ui.navigation.Rates
import com.teldaren.app.ui.navigation.Recordings
import com.teldaren.app.ui.navigation.Referral
import com.teldaren.app.ui.navigation.Support
import com.teldaren.app.ui.navigation.Voicemail

/**
 * The settings tab (route Settings): the menu that the tree's SettingsSectionComposable calls as
 * `SettingsNavigationKt.settingsNavigation(onNavigate)`, a member SettingsNavigationKt.java does not
 * hold (and that file is not built yet). Its rows are SettingsSectionComposable's sections (titles,
 * subtitles, and NavigationLambda's destination per row), after the profile, help and support rows
 * that NavigationLambda's kinds 21, 19 and 20 lead to. [onNavigate] gets the row's route (a page's
 * address for privacy and terms, NavigationLambda's kinds 22 and 23); [onLogout] asks to log out.
 */
object SettingsMenuScreen {
    @JvmStatic @JvmOverloads fun SettingsMenu(onNavigate: Function1<*, *>, composer: Composer, changed: Int, onLogout: () -> Unit = {}) =
        composeWith(composer) { SettingsMenuBody(@Suppress("UNCHECKED_CAST") (onNavigate as Function1<Any?, Any?>), onLogout) }
}

private class MenuRow(val title: String, val subtitle: String, val route: Any)

private val sections = listOf(
    listOf(MenuRow("Profile", "Name, e-mail and password", ProfileSettings)),
    listOf(
        MenuRow("Notifications", "Alerts, sounds, and badges", NotificationSettings),
        MenuRow("Blocked Numbers", "Manage blocked numbers", BlockedNumbers),
        MenuRow("Contacts", "Sync and privacy settings", ContactsSettings),
        MenuRow("Login Activity", "Recent sign-in history", LoginActivity),
    ),
    listOf(
        MenuRow("Appearance", "Dark, light, or system theme", AppearanceSettings),
        MenuRow("Billing", "Manage plans and payments", Credit),
        MenuRow("Rates", "View international call costs", Rates),
        MenuRow("Recordings", "Access saved conversations", Recordings),
        MenuRow("Voicemails", "Access voicemail recordings", Voicemail),
    ),
    listOf(
        MenuRow("Port a Number", "Move your existing number", Porting),
        MenuRow("Refer & Earn", "Invite friends and get rewards", Referral),
    ),
    // The help section as ComposeLambda's case 18 draws it; privacy and terms hand on their page's address.
    listOf(
        MenuRow("Help", "FAQ & guides", Help), MenuRow("Support", "Get help", Support),
        MenuRow("Privacy policy", "How we handle your data", "https://app.example/privacy"),
        MenuRow("Terms of service", "Rules and guidelines", "https://app.example/terms"),
    ),
    // Not in the tree's menu (NavigationClickAction's kind 17 opens it, and nothing makes that kind).
    listOf(MenuRow("Call Settings", "SIP account and outbound number", CallSettings)),
)

@Composable
private fun SettingsMenuBody(onNavigate: Function1<Any?, Any?>, onLogout: () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text("Settings", Modifier.padding(16.dp), fontSize = 22.sp)
        for (section in sections) {
            for (row in section) {
                Column(Modifier.fillMaxWidth().clickable { onNavigate.invoke(row.route) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(row.title)
                    Text(row.subtitle, fontSize = 12.sp)
                }
            }
            HorizontalDivider()
        }
        Text("Log out", Modifier.fillMaxWidth().clickable(onClick = onLogout).padding(16.dp))
    }
}
