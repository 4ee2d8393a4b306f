/*
 * Gives Robolectric test classes a shared harness. Before each test it clears the DataStore,
 * starts a local BackendServer and points callnow.baseUrl at it; after each test it clears the
 * property and stops the server. Subclasses build view models through the app's real Hilt graph,
 * call the server directly with http, poll with until while the main looper runs, and use openApp
 * to take MainActivity through onboarding and login.
 */
package com.teldaren.app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import unnamed.dataStore
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario

/** What the app's tests share: the backend stand-in the app is pointed at, view models as Hilt makes them, and waiting on the main looper. */
abstract class BackendTest {
    protected lateinit var server: BackendServer
    /**
     * Read again on each access; the cast fails unless the test application is a
     * CallingApplication.
     */
    protected val app get() = ApplicationProvider.getApplicationContext<CallingApplication>()

    @Before fun startBackend() {
        AndroidKeyStoreStandIn.install()
        // The settings DataStore is one per process: each test starts with it empty, as a new install.
        runBlocking { app.dataStore.edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty("callnow.baseUrl", server.baseUrl())
    }

    @After fun stopBackend() { System.clearProperty("callnow.baseUrl"); server.stop() }

    /**
     * Reified, so callers write viewModel<SomeViewModel>() and the class object is passed for
     * them.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T = hiltViewModel(T::class.java)

    /** A view model as HiltViewModelFactory makes one: a ViewModelComponent under an activity's retained component. */
    fun <T : ViewModel> hiltViewModel(type: Class<T>): T {
        // The application's singleton component; the !! fails if Hilt produced none.
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()!!
        // Every call builds new retained, activity and view model components, so two calls give
        // unrelated view model instances that share only singletons.
        val retained = (call(singleton, "retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        // Robolectric creates the ComponentActivity without any lifecycle calls; it only supplies
        // the instance the activity component is built with.
        val activity = EntryPoints.get(retained, ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java)
            .activityComponentBuilder().activity(Robolectric.buildActivity(ComponentActivity::class.java).get()).build()
        val builder = call(activity, "getViewModelComponentBuilder") as ViewModelComponentBuilder
        val component = builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        // The map is keyed by view model class, and a class Hilt does not provide has no entry, so
        // the !! throws.
        return type.cast(EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap[type]!!.get())
    }

    /** The generated components' entry-point methods whose interfaces Hilt keeps package-private. */
    private fun call(target: Any, method: String): Any =
        target.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(target)

    /** A request straight to the backend stand-in (as another device or the admin would make it): its status and body. */
    protected fun http(method: String, path: String, body: String? = null, token: String? = null, device: String? = null): Pair<Int, String> {
        val request = URL("${server.baseUrl()}$path").openConnection() as HttpURLConnection
        request.requestMethod = method
        // Sent only when a token is given, as a Bearer token.
        token?.let { request.setRequestProperty("Authorization", "Bearer $it") }
        device?.let { request.setRequestProperty("X-Device-Name", it) }
        // The output is opened only when there is a body, so a request without one sends no
        // Content-Type.
        if (body != null) {
            request.doOutput = true
            request.setRequestProperty("Content-Type", "application/json")
            request.outputStream.use { it.write(body.toByteArray()) }
        }
        // Statuses of 400 and above are read from errorStream, which can be null, and then the
        // body comes back empty; a 404, for example, returns its error body.
        val stream = if (request.responseCode < 400) request.inputStream else request.errorStream
        return request.responseCode to (stream?.bufferedReader()?.readText() ?: "")
    }

    protected fun until(condition: () -> Boolean) {
        // The deadline is 30 seconds of wall time, checked only after the condition is false, so a
        // condition that is already true returns at once.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the main looper's clock by 50 ms so work that is due runs, then sleeps so
            // other threads, such as the server's, get time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Set by openApp, and reading appActivity before any openApp throws because the field is
     * lateinit.
     */
    private lateinit var opened: ActivityScenario<MainActivity>

    /** The activity [openApp] opened, as it is now. */
    protected val appActivity: MainActivity get() { var activity: MainActivity? = null; opened.onActivity { activity = it }; return activity!! }

    /**
     * The app as a user opens it: MainActivity past onboarding, [email] logged in (the login screen shows only if
     * registering did not sign in already), on its first tab; then [tab] is opened (null: none is tapped, as while a
     * call's overlay hides the tabs) and [body] runs while the app is up.
     */
    protected fun openApp(compose: ComposeTestRule, email: String, password: String, tab: String?, body: () -> Unit) {
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        // use closes the scenario when body returns, so every check has to run inside body.
        ActivityScenario.launch(MainActivity::class.java).use {
            opened = it
            // waitForIdle runs inside the condition so that each poll sees a settled UI.
            until { compose.waitForIdle(); shown("Next") || shown("Log in") || shown("Messages") }
            // Taps Next for as many onboarding pages as appear.
            while (shown("Next")) compose.onNodeWithText("Next").performClick()
            if (shown("Get started")) compose.onNodeWithText("Get started").performClick()
            // End is accepted too, so a screen showing it also ends the wait, and login is
            // skipped.
            until { compose.waitForIdle(); shown("Log in") || shown("Messages") || shown("End") }
            // The login steps run only when the login screen shows; otherwise the app already
            // shows a signed-in screen.
            if (shown("Log in")) {
                compose.onNodeWithText("Email").performTextReplacement(email)
                compose.onNodeWithText("Password").performTextInput(password)
                compose.onNodeWithText("Log in").performClick()
            }
            if (tab != null) {
                // Matching on isSelectable picks the tab itself and not other text with the same
                // label.
                until { compose.waitForIdle(); compose.onAllNodes(hasText(tab) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasText(tab) and isSelectable()).performClick()
            }
            body()
        }
    }
}
