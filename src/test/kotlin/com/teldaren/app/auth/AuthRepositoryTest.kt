/*
 * Wires AuthRepository by hand from AppModule's providers against a local BackendServer and runs
 * registration, login, profile and password-reset calls through it. Setup follows the app's graph:
 * a PreferenceStore, an HTTP client carrying an AuthInterceptor, Retrofit with Moshi, and then the
 * repository.
 */
package com.teldaren.app.auth

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.teldaren.stub.BackendServer
import com.teldaren.stub.keystore.AndroidKeyStoreStandIn
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.teldaren.app.ui.auth.ForgotPasswordViewModel
import org.junit.Assert.assertTrue
import unnamed.AppModule
import unnamed.AuthInterceptor
import unnamed.AuthRepository
import unnamed.PreferenceStore
import unnamed.Result

/** The backend issue's check: register, log in, read the profile, through AuthRepository wired as AppModule provides it. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var repo: AuthRepository
    private lateinit var store: PreferenceStore

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = BackendServer.start(0)
        System.setProperty("callnow.baseUrl", server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        store = PreferenceStore(AppModule.securePreferences(context), AppModule.localStore(context))
        // The interceptor needs the repository and the repository needs the client; Lazy reads
        // self only when invoked, so it must not be invoked before self is assigned.
        lateinit var self: AuthRepository
        val api = AppModule.apiClient(AppModule.retrofit(AppModule.httpClient(AuthInterceptor(store, Lazy { self })), AppModule.moshi()))
        self = AppModule.authRepository(api, store, AppModule.localStore(context), context)
        repo = self
    }

    /**
     * Runs after each test, including a failed one.
     */
    @After fun tearDown() { System.clearProperty("callnow.baseUrl"); server.stop() }

    @Test fun registerThenLoginThenProfile() = runBlocking {
        // A failure result is not Result.Success, so the cast throws and fails the test.
        repo.register("Ann", "ann@example.com", "secret12") as Result.Success
        repo.login("ann@example.com", "secret12") as Result.Success
        val profile = repo.getProfile() as Result.Success
        assertEquals("Ann", profile.data.displayName)
        assertEquals("ann@example.com", profile.data.email)
    }

    /** The reset request through ForgotPasswordViewModel. */
    @Test fun forgotPasswordSendsTheReset() = runBlocking {
        // The registration result is not checked here; only the reset has to succeed.
        repo.register("Ann", "ann@example.com", "secret12")
        assertTrue(ForgotPasswordViewModel(repo).resetPassword("ann@example.com") is Result.Success<*>)
    }
}
