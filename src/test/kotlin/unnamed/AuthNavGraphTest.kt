/*
 * Hosts the auth navigation graph under a Compose test rule and drives its forms by their visible
 * text. AuthViewModel's login, register and clearSessionExpiredMessage are passed into
 * AuthNavGraph as callbacks. Most tests wait for the view model's first load to end, and the login
 * tests first register and log out so the account exists. The OAuth tests instead read the backend
 * callback's redirect without following it and start MainActivity with the resulting deep link,
 * then watch that activity's own auth view model. Results are read from view-model state, the
 * server's mail outbox and the screen.
 */
package unnamed

import com.teldaren.app.BackendTest
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.teldaren.app.MainActivity
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.navigation.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performScrollTo
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf

/** The auth graph's login form (as AuthScreen hosts it) against AuthViewModel and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthNavGraphTest : BackendTest() {
    /**
     * Every test's setContent call and node lookup go through this rule.
     */
    @get:Rule val compose = createComposeRule()

    private fun viewModel(): AuthViewModel = viewModel<AuthViewModel>()

    /** AuthScreen's graph: the nav controller, the bound view-model callbacks and AuthNavGraph from Login. */
    @Composable private fun Graph(vm: AuthViewModel) = CompositionLocalProvider(LocalContext provides hiltActivity) { GraphContent(vm) }

    /** The app's Hilt activity (attached, not started) as the context the reset route's hiltViewModel looks up. */
    private val hiltActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).get() }

    @Composable private fun GraphContent(vm: AuthViewModel) {
        // Collected as Compose state so the graph recomposes whenever the view model's uiState
        // changes.
        val state by vm.uiState.collectAsState()
        val composer = ComposerImpl.of(currentComposer)
        val nav = NavigationUtils.rememberController(arrayOf(), composer)
        // The view-model methods are handed over as references bound to vm, so form actions reach
        // the same instance the test then waits on.
        val graph = AuthNavGraph(
            state, TwoArgMethodRef(2, vm, AuthViewModel::class.java, "login", "", 0, 5), nav,
            NoArgMethodRef(0, vm, AuthViewModel::class.java, "clearSessionExpiredMessage", "", 0, 6),
            ThreeArgMethodRef(3, vm, AuthViewModel::class.java, "register", "", 0, 2), 0,
        )
        // The NavHost starts at Login, so every test begins on the login form.
        ComposeStateUtils.NavHost(nav, Login, null, null, null, null, null, null, null, graph, composer, 48, 2044)
        composer.flush()
    }

    /**
     * Registering logs the account in, so the helper logs out and waits for that. The caller gets
     * a logged-out view model while the account still exists on the server.
     */
    private fun registeredThenLoggedOut(): AuthViewModel = viewModel().also { vm ->
        until { !vm.uiState.value.isLoading }
        vm.register("Ann", "ann@example.com", "secret12")
        until { vm.uiState.value.isLoggedIn }
        vm.logout()
        until { !vm.uiState.value.isLoggedIn }
    }

    /** Typing email and password and pressing the button logs in against the backend. */
    @Test fun loginFormLogsIn() {
        val vm = registeredThenLoggedOut()
        compose.setContent { Graph(vm) }
        // Replacement rather than input, so any text already in the email field is overwritten.
        compose.onNodeWithText("Email").performTextReplacement("ann@example.com")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Log in").performClick()
        until { vm.uiState.value.isLoggedIn }
        // user!! fails the test if a login reports success without a user.
        assertTrue(vm.uiState.value.user!!.email == "ann@example.com")
    }

    /** With the password left empty the button stays disabled. */
    @Test fun emptyPasswordKeepsButtonDisabled() {
        val vm = registeredThenLoggedOut()
        compose.setContent { Graph(vm) }
        compose.onNodeWithText("Email").performTextReplacement("ann@example.com")
        // The button is disabled with only the email filled and enabled after a single password
        // character, so any non-empty password enables it.
        compose.onNodeWithText("Log in").assertIsNotEnabled()
        compose.onNodeWithText("Password").performTextInput("x")
        compose.onNodeWithText("Log in").assertIsEnabled()
    }

    /** Create Account on the login form opens the register form, which creates the account and logs in. */
    @Test fun registerFormCreatesAccountAndLogsIn() {
        val vm = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }
        compose.setContent { Graph(vm) }
        // The first Create Account is the login form's link; after navigation the same text is the
        // register form's submit button, which the second click presses.
        compose.onNodeWithText("Create Account").performClick()
        compose.onNodeWithText("Display Name").performTextInput("Ann")
        compose.onNodeWithText("Email Address").performTextInput("ann@example.com")
        compose.onNodeWithText("Password (min 8 chars)").performTextInput("secret12")
        compose.onNodeWithText("Create Account").performClick()
        until { vm.uiState.value.isLoggedIn }
        assertEquals("Ann", vm.uiState.value.user!!.displayName)
        assertEquals("ann@example.com", vm.uiState.value.user!!.email)
    }

    /**
     * Only the Google test sets the app URL property, and clearing it after each test keeps it out
     * of the others.
     */
    @After fun clearAppUrl() { System.clearProperty("callnow.appUrl") }

    /** The app opened by the deep link the backend's OAuth callback [url] redirects to. */
    private fun appFromCallback(url: String): MainActivity {
        val callback = URL(url).openConnection() as HttpURLConnection
        // Redirects are turned off so that the Location header, the deep link back into the app,
        // can be read instead of followed.
        callback.instanceFollowRedirects = false
        val link = Uri.parse(callback.getHeaderField("Location"))
        // setup() drives the activity through start and resume, so it handles the link the way a
        // launched app would.
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
    }

    /** Continue with Google opens the provider's page redirecting to the backend; its callback opens the app logged in. */
    @Test fun googleSignInLogsIn() {
        // The app URL points at the test server with the trailing slash removed, and is set before
        // the view model is created.
        System.setProperty("callnow.appUrl", server.baseUrl().removeSuffix("/"))
        val vm = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }
        compose.setContent { Graph(vm) }
        compose.onNodeWithText("Continue with Google").performScrollTo().performClick()
        // Robolectric records the activity started for the provider's page instead of opening it,
        // and its redirect_uri is the backend callback.
        val page = shadowOf(app).nextStartedActivity.data!!
        assertEquals("accounts.google.com", page.host)
        // A code and an email are appended to the callback by hand, as the provider would send
        // them, so the backend can finish sign-in for that address.
        val activity = appFromCallback(page.getQueryParameter("redirect_uri")!! + "?code=g1&email=gail@example.com")
        // The check reads the new activity's auth view model, not vm, because the deep link opened
        // a separate MainActivity.
        until { activity.authViewModel.authState.value.user?.email == "gail@example.com" }
    }

    /** A callback without a token (the provider sent no code) leaves the app logged out, on the login screen. */
    @Test fun oauthCallbackWithoutTokenStaysLoggedOut() {
        // The callback is requested with no query at all, so no code reaches the backend.
        val activity = appFromCallback("${server.baseUrl()}api/auth/oauth-callback")
        until { !activity.authViewModel.authState.value.isLoading }
        assertFalse(activity.authViewModel.authState.value.isLoggedIn)
    }

    /** A register form sent with the name and email empty shows the backend's refusal and logs no one in. */
    @Test fun registerWithEmptyFieldsShowsError() {
        val vm = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }
        compose.setContent { Graph(vm) }
        compose.onNodeWithText("Create Account").performClick()
        compose.onNodeWithText("Password (min 8 chars)").performTextInput("secret12")
        // With only the password typed, the empty name and email reach the backend, and the
        // asserted message is its refusal shown on the form.
        compose.onNodeWithText("Create Account").performClick()
        until { vm.uiState.value.error != null }
        compose.onNodeWithText("email is required").assertExists()
        assertTrue(!vm.uiState.value.isLoggedIn)
    }

    /** Forgot password? opens the reset form, which sends the reset mail and shows it was sent. */
    @Test fun forgotPasswordFormSendsReset() {
        val vm = registeredThenLoggedOut()
        compose.setContent { Graph(vm) }
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Email Address").performTextInput("ann@example.com")
        compose.onNodeWithText("Send reset link").performClick()
        // The server's outbox is awaited first. The screen is then polled on its own with the
        // rule's waitUntil, allowing up to 10 seconds for the confirmation to render.
        until { server.outbox().any { it["subject"] == "Reset your password" } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("a reset link has been sent", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("If an account exists for ann@example.com, a reset link has been sent.").assertExists()
        // single() also proves that only one reset mail was sent.
        assertEquals("ann@example.com", server.outbox().single { it["subject"] == "Reset your password" }["to"])
    }

    /** With the email empty the reset form shows the backend's message and nothing is sent. */
    @Test fun forgotPasswordEmptyEmailShowsError() {
        val vm = viewModel().also { vm -> until { !vm.uiState.value.isLoading } }
        compose.setContent { Graph(vm) }
        compose.onNodeWithText("Forgot password?").performClick()
        compose.onNodeWithText("Send reset link").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("email is required").fetchSemanticsNodes().isNotEmpty() }
        // The outbox is checked only after the error has appeared, so an empty outbox shows the
        // refused request queued no mail.
        assertTrue(server.outbox().isEmpty())
    }
}
