package com.teldaren.app.ui.auth

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.AuthTokenLambda
import unnamed.CallRepository
import unnamed.ConfigFlow
import unnamed.LoginCoroutine
import unnamed.LoginCoroutine2
import unnamed.PrefKeys
import unnamed.editPreferences
import unnamed.LoginState
import unnamed.Result as ApiResult
import unnamed.c44
import unnamed.dj2
import unnamed.s21
import unnamed.uj5
import unnamed.va5

@HiltViewModel
class AuthViewModel @Inject constructor(
    val authRepository: AuthRepository,
    private val callRepository: CallRepository,
    val contactsStore: ConfigFlow,
    @ApplicationContext val appContext: Context,
) : uj5() {

    private val _authState = va5.e(LoginState())
    val authState = c44(_authState)

    init {
        // Both coroutines start when the view model is constructed, before any screen can call
        // syncContacts.
        s21.H(dj2.f0(this), null, { LoginCoroutine(this@AuthViewModel, this).loginCoroutine() }, 3)
        // AuthTokenLambda is shared with syncContacts and registerPushToken; only its trailing number
        // differs: 2 here, 3 and 4 there.
        s21.H(dj2.f0(this), null, AuthTokenLambda(this, null, 2), 3)
    }

    fun syncContacts() {
        s21.H(
            dj2.f0(this),
            null,
            AuthTokenLambda(this, null, 3),
            3
        )
    }

    fun registerPushToken() {
        s21.H(
            dj2.f0(this),
            null,
            AuthTokenLambda(this, null, 4),
            3
        )
    }

    /** The screens' name for [authState]. */
    @JvmField val uiState = authState

    /** The encrypted token store, as the session-expired handler clears it. */
    val sessionManager get() = authRepository.tokenStore

    fun login(email: String, password: String) {
        s21.H(dj2.f0(this), null, { LoginCoroutine2(this@AuthViewModel, email, password)() }, 3)
    }

    /** Like login: the new account is logged in, then the push token is sent and the contacts synced. */
    fun register(name: String, email: String, password: String) {
        s21.H(dj2.f0(this), null, {
            _authState.value = _authState.value.copy(isLoading = true, error = null)
            when (val result = authRepository.register(name, email, password)) {
                is ApiResult.Success -> {
                    _authState.value = _authState.value.copy(isLoggedIn = true, isLoading = false, user = result.data, email = email)
                    registerPushToken()
                    syncContacts()
                }
                is ApiResult.Error -> _authState.value = _authState.value.copy(isLoading = false, error = result.message)
                is ApiResult.Exception -> _authState.value = _authState.value.copy(isLoading = false, error = result.e.message)
            }
        }, 3)
    }

    fun markOnboardingSeen() {
        _authState.value = _authState.value.copy(hasSeenOnboarding = true)
        s21.H(dj2.f0(this), null, { authRepository.sessionStore.editPreferences { it[PrefKeys.hasSeenOnboardingKey] = true } }, 3)
    }

    /** The login screen dismisses the session-expired banner. */
    fun clearSessionExpiredMessage() {
        _authState.value = _authState.value.copy(error = null)
    }

    /** Settings' log out: the session and the saved contacts go, the state becomes logged out. */
    fun logout() {
        s21.H(dj2.f0(this), null, AuthTokenLambda(this, null, 0), 3)
    }
}
