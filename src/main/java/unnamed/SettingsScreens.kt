/*
 * Defines the settings routes' screens as thin Compose shells around composables such as
 * SettingsContent, ThemePreviewLambda and ComposeLambda, which take a composer argument. Each such
 * call follows the same order: wrap the current composer with ComposerImpl.of, invoke the body
 * with it, then flush. TreeLabel and TreeButtonLabel apply that order to single labels. Screens
 * collect SettingsViewModel flows with collectAsState and keep form values in remembered state
 * wrappers that they hand to those composables. ActionResult shows the view model's last non-empty
 * result. SettingsTab sends every menu target through openSettingsTarget.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.edit
import com.teldaren.app.data.models.User
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * INTERIM (README "Interim pieces"): the settings destinations' screens. The tree holds only their
 * pieces and no screen function that assembles them. Support runs the tree's ScreenContentLambda2,
 * Appearance its ThemePreviewLambda; the others are the plainest forms until SettingsContent,
 * DeleteAccountContent, ComposeContentLambda2 and ComposeLambda build, with the tree's built labels
 * (ComposeLambdaDispatcher2's and ComposeContentLambda's cases) in the dialogs, fields and buttons.
 */

/** One of ComposeLambdaDispatcher2's composable labels (cases 1-11), in a Compose slot. */
@Composable
internal fun TreeLabel(case: Int) {
    val composer = ComposerImpl.of(currentComposer)
    // A new dispatcher is built on every composition for the given case; nothing is remembered
    // between recompositions.
    ComposeLambdaDispatcher2(case).invoke(composer, 1)
    composer.flush()
}

/** One of ComposeContentLambda's button labels (case 11 "End session", 27 "Delete Account", any other "Save Profile"). */
@Composable
internal fun RowScope.TreeButtonLabel(case: Int) {
    val composer = ComposerImpl.of(currentComposer)
    // The button's RowScope is wrapped in ButtonRowContent and passed as the label's first
    // argument, ahead of the composer.
    ComposeContentLambda(case).invoke(ButtonRowContent(this), composer, 1)
    composer.flush()
}

@Composable
private fun Page(title: String, content: @Composable () -> Unit) {
    // verticalScroll comes before padding, so the padding scrolls with the content. spacedBy puts
    // 12.dp between the title and each child that content() emits.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, fontSize = 22.sp)
        content()
    }
}

@Composable
private fun ActionResult(model: SettingsViewModel) {
    // Collecting inside the composable redraws the line each time the view model posts a new
    // result.
    val result by model.actionResult.collectAsState()
    // A null result and an empty result both draw nothing.
    if (!result.isNullOrEmpty()) Text(result!!)
}

/**
 * Route ProfileSettings: the tree's SettingsContent (the profile card, PERSONAL INFORMATION,
 * SECURITY, DANGER ZONE) as the body of a scaffold whose bottom bar tells the last action's result; its
 * delete card (DeleteAccountContent) opens the confirmation below.
 */
@Composable
fun ProfileSettingsScreen(model: SettingsViewModel, authViewModel: AuthViewModel) {
    // Keyed on Unit, this runs once each time the screen enters the composition. It clears a
    // result left by an earlier action before the profile loads.
    LaunchedEffect(Unit) { model.actionResult.value = null; model.loadProfile() }
    val user by model.profile.collectAsState()
    // Each field is a SettingsState wrapped around a Compose mutable state; SettingsContent
    // receives these wrappers.
    fun state(initial: Any?) = unnamed.settings.SettingsState(mutableStateOf(initial))
    val personal = remember { state(null) }
    val delete = remember { state(false) }
    // Five empty text states, destructured in order into name, email, current, new and confirm.
    // List supports component1 to component5, so five is the limit for this form.
    val (name, email, current, new, confirm) = remember { List(5) { state("") } }
    // Reruns whenever the loaded user changes and refills the fields from it. A null user sets
    // name and email to empty strings.
    LaunchedEffect(user) { personal.value = user; name.value = user?.displayName ?: ""; email.value = user?.email ?: "" }
    val colors = MaterialTheme.colorScheme
    // The bottom bar keeps the last action's result in view while the body scrolls.
    androidx.compose.material3.Scaffold(bottomBar = { Column(Modifier.padding(16.dp)) { ActionResult(model) } }) { padding ->
        val composer = ComposerImpl.of(currentComposer)
        // Arguments are positional and must follow SettingsContent's parameter order. Every colour
        // goes through packed before it is passed.
        SettingsContent(
            packed(colors.surfaceVariant), packed(colors.onSurfaceVariant), packed(colors.onSurface), packed(colors.outline), packed(colors.onSurfaceVariant),
            personal, packed(colors.primary), name, email, model, packed(colors.onSurfaceVariant), current, new, confirm,
            packed(colors.errorContainer), packed(colors.onErrorContainer), delete,
        ).invoke(padding, composer, 0)
        composer.flush()
    }
    // The value is compared with == true because the state holds Any?. The dialog is composed
    // outside the scaffold, and dismissing it resets delete, which removes the dialog.
    if (delete.value == true) DeleteAccountDialog(model, authViewModel) { delete.value = false }
}

@Composable
private fun DeleteAccountDialog(model: SettingsViewModel, authViewModel: AuthViewModel, dismiss: () -> Unit) {
    // Both fields live only while the dialog is composed, so closing the dialog discards what was
    // typed.
    var word by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Confirm stays disabled until the typed word is exactly "DELETE" (case-sensitive) and the
    // password is non-empty. deleteAccount gets a callback that calls logout on the AuthViewModel.
    AlertDialog(
        onDismissRequest = dismiss,
        title = { TreeLabel(1) },
        text = {
            Column {
                OutlinedTextField(word, { word = it }, label = { TreeLabel(3) })
                OutlinedTextField(password, { password = it }, label = { TreeLabel(2) }, visualTransformation = PasswordVisualTransformation())
                // The outcome of the delete shows inside the dialog, under the two fields.
                ActionResult(model)
            }
        },
        confirmButton = {
            TextButton({ model.deleteAccount(password) { authViewModel.logout() } }, enabled = word == "DELETE" && password.isNotEmpty()) { Text("Delete") }
        },
        dismissButton = { TextButton(dismiss) { Text("Cancel") } },
    )
}

/** The settings menu's log out, confirmed. */
@Composable
fun LogoutDialog(authViewModel: AuthViewModel, dismiss: () -> Unit) {
    // Confirm closes the dialog first and then logs out. Label 9 serves as both the title and the
    // confirm button text.
    AlertDialog(
        onDismissRequest = dismiss,
        title = { TreeLabel(9) },
        text = { TreeLabel(10) },
        confirmButton = { TextButton({ dismiss(); authViewModel.logout() }) { TreeLabel(9) } },
        dismissButton = { TextButton(dismiss) { Text("Cancel") } },
    )
}

/**
 * Route NotificationSettings: the backend's notification preferences, and the tree's
 * "Keep app running in background" switch (ComposeContentLambda2 case 9), which stores the choice where
 * the call service reads it.
 */
@Composable
fun NotificationSettingsScreen(model: SettingsViewModel) {
    // Each entry of the settings map becomes one switch. Only a value equal to true shows as on,
    // so null or any non-Boolean value shows as off.
    val prefs by model.settingsFlow.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Reads the flag straight from the preferences DataStore. A missing key counts as false, and
    // false is also shown before the first read arrives.
    val runInBackground by remember { context.dataStore.data.map { it[PrefKeys.runInBackgroundKey] ?: false } }.collectAsState(false)
    val keepRunning = remember { ObservableState(mutableStateOf<Any?>(false)) }
    // keepRunning follows the stored value whenever the stored value changes, so the switch starts
    // from what was saved.
    LaunchedEffect(runInBackground) { keepRunning.value = runInBackground }
    Page("Notifications") {
        // A toggle is saved through the view model. The switch changes only when settingsFlow
        // emits the new value, because checked is read from prefs.
        for ((key, value) in prefs) SwitchRow(key, null, value == true) { model.saveSetting(key, it) }
        val composer = ComposerImpl.of(currentComposer)
        // The scope comes from rememberCoroutineScope, so anything launched on it is cancelled
        // when the screen leaves the composition.
        ComposeContentLambda2(TaskScope(scope), context, keepRunning, 9).invoke(composer, 0)
        composer.flush()
    }
}

@Composable
private fun SwitchRow(title: String, subtitle: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable makes the whole row the tap target and passes the flipped value to onChange. The
    // Switch gets a null callback, so it takes no taps of its own.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (subtitle != null) Text(subtitle, fontSize = 12.sp)
        }
        Switch(checked, null)
    }
}

/**
 * Route LoginActivity: the account's login sessions; another one's End session asks to confirm,
 * and the confirmation's button is the tree's (ComposeContentLambda2 case 8: it ends the session).
 */
@Composable
fun LoginActivityScreen(model: SettingsViewModel) {
    // Sessions load once on entry; later changes arrive through the sessions flow.
    LaunchedEffect(Unit) { model.loadSessions() }
    val sessions by model.sessions.collectAsState()
    val selected = remember { ObservableState(mutableStateOf<Any?>(null)) }
    Page("Login Activity") {
        for (session in sessions) {
            // mergeDescendants makes accessibility services treat each session row as a single
            // item.
            Row(Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(session.device ?: "Unknown device")
                    // Missing parts are dropped before joining. Both parts give "ip · time"; only
                    // an IP gives the IP alone with no separator; neither gives an empty line.
                    Text(listOfNotNull(session.ipAddress, session.lastActive).joinToString(" · "), fontSize = 12.sp)
                }
                // A session whose current is null or false gets the end button. Choosing it stores
                // the session in selected, which opens the dialog below.
                if (session.current == true) Text("This device") else TextButton({ selected.value = session }) { TreeButtonLabel(11) }
            }
        }
    }
    // selected holds Any?, so its value is cast back to a LoginSession. Null means no dialog is
    // shown.
    val session = selected.value as com.teldaren.app.data.models.LoginSession?
    if (session != null) AlertDialog(
        onDismissRequest = { selected.value = null },
        text = { Text(session.device ?: "Unknown device") },
        confirmButton = {
            val composer = ComposerImpl.of(currentComposer)
            ComposeContentLambda2(model, session, selected, 8).invoke(composer, 0)
            composer.flush()
        },
        dismissButton = { TextButton({ selected.value = null }) { Text("Cancel") } },
    )
}

/** Route AppearanceSettings: the tree's ThemePreviewLambda, light, dark or system, where MainActivity reads them. */
@Composable
fun AppearanceSettingsScreen() {
    val context = LocalContext.current
    // Remembering the preferences object builds it once per screen instead of on every
    // recomposition.
    val prefs = remember { ThemePreferences.from(context) }
    // A missing stored mode reads as "system". "system" is also the value shown before the first
    // emission.
    val mode by remember { prefs.themeModeFlow().map { it ?: "system" } }.collectAsState("system")
    val selected = remember { MessageState(mutableStateOf<Any?>("system")) }
    // selected starts at "system" and is overwritten each time the stored mode changes.
    // ThemePreviewLambda receives it as its last argument.
    LaunchedEffect(mode) { selected.value = mode }
    val colors = MaterialTheme.colorScheme
    Page("Appearance") {
        val composer = ComposerImpl.of(currentComposer)
        ThemePreviewLambda(
            packed(colors.onSurface), packed(colors.surfaceVariant), packed(colors.onSurfaceVariant), packed(colors.onSurfaceVariant),
            prefs, context, packed(colors.primary), packed(colors.outline), selected,
        ).invoke(composer, 1)
        composer.flush()
    }
}

/**
 * Route Help: the tree's help rows (ComposeLambda case 18: Help "FAQ & guides", Support
 * "Get help", privacy and terms), each handing its destination or page address to [onNavigate].
 */
@Composable
fun HelpScreen(onNavigate: (Any) -> Unit) {
    Page("Help") {
        // The same function is passed as both callbacks of case 18. A null target throws at the !!
        // before it reaches onNavigate.
        val open: (Any?) -> Unit = { onNavigate(it!!) }
        val composer = ComposerImpl.of(currentComposer)
        ComposeLambda(18, open, open).invoke(composer, 0)
        composer.flush()
    }
}

/** Route CallSettings: the tree's ComposeLambda case 4, the call settings screen, its back going back. */
@Composable
fun CallSettingsRoute(navController: NavigationController, model: com.teldaren.app.ui.settings.CallSettingsViewModel) {
    // Remembering keeps one back handler object across recompositions. Its invoke returns whatever
    // popBackStack returns.
    val back = remember { object : unnamed.settings.NoArgFunction { override fun invoke(): Any? = navController.popBackStack() } }
    val composer = ComposerImpl.of(currentComposer)
    ComposeLambda(4, back, model).invoke(composer, 0)
    composer.flush()
}

/** Route Support: the tree's support form (ScreenContentLambda2 mode 1): the address, the message, Send. */
@Composable
fun SupportScreen(model: SettingsViewModel) {
    // The draft starts empty and the sent flag starts false each time the screen enters the
    // composition.
    val draft = remember { MessageState(mutableStateOf<Any?>("")) }
    val sent = remember { MessageState(mutableStateOf<Any?>(false)) }
    // Colours come from the CallSettingsStyle composition local, not from MaterialTheme as on the
    // other screens.
    val colors = CallSettingsStyle.localColors.current
    // Clears any result left by an earlier screen, so the line below shows only this form's send
    // outcome.
    LaunchedEffect(Unit) { model.actionResult.value = null }
    Page("Support") {
        val composer = ComposerImpl.of(currentComposer)
        ScreenContentLambda2(colors.primaryText, colors.backgroundColor, colors.primary, model, draft, sent).invoke(composer, 1)
        composer.flush()
        // The result line sits after the form, inside the same scrolling page.
        ActionResult(model)
    }
}

/**
 * The Settings destination: the tree's menu (SettingsNavigationKt.settingsNavigation), its pages'
 * addresses opened in the browser; below it the rows the tree's menu lacks: Call Settings (the tree
 * opens it only through NavigationClickAction kind 17, which nothing makes) and log out.
 */
@Composable
fun SettingsTab(navController: NavigationController, authViewModel: AuthViewModel) {
    val context = LocalContext.current
    var logout by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the menu whatever height the fixed rows below leave over.
        Column(Modifier.weight(1f)) {
            val composer = ComposerImpl.of(currentComposer)
            // Every menu target goes through openSettingsTarget, and a null target throws at the
            // !!.
            SettingsNavigationKt.settingsNavigation({ target: Any? -> openSettingsTarget(context, navController, target!!) }, composer, 0)
            composer.flush()
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Call Settings navigates directly and does not go through openSettingsTarget.
            Text("Call Settings", Modifier.fillMaxWidth().clickable { navController.navigate(com.teldaren.app.ui.navigation.CallSettings) }.padding(16.dp))
            Row(Modifier.fillMaxWidth().clickable { logout = true }.padding(16.dp)) { TreeLabel(9) }
        }
    }
    // The logout dialog is composed outside the column and only while logout is true.
    if (logout) LogoutDialog(authViewModel) { logout = false }
}

/** A settings row's target: a destination of the graph, or a page's address (privacy, terms) for the browser. */
fun openSettingsTarget(context: Context, navController: NavigationController, target: Any) {
    // For example, a privacy page address (a String) opens in a browser, while any other object is
    // treated as a graph destination. FLAG_ACTIVITY_NEW_TASK allows the start from a context that
    // is not an Activity. startActivity throws if no app can handle the address.
    if (target is String) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    else navController.navigate(target)
}
