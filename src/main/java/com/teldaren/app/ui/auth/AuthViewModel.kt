package com.teldaren.app.ui.auth

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
import unnamed.ScreenModel

@HiltViewModel
class AuthViewModel @Inject constructor(
    val authRepository: AuthRepository,
    private val callRepository: CallRepository,
    val contactsStore: ConfigFlow,
    @ApplicationContext val appContext: Context,
) : ScreenModel() {

    private val _authState = MutableStateFlow(LoginState())
    val authState = _authState

    init {
        // Both coroutines start when the view model is constructed, before any screen can call
        // syncContacts.
        viewModelScope.launch { LoginCoroutine(this@AuthViewModel, this).loginCoroutine() }
        // AuthTokenLambda is shared with syncContacts and registerPushToken; only its trailing number
        // differs: 2 here, 3 and 4 there.
        viewModelScope.launch(block = AuthTokenLambda(this, null, 2))
    }

    fun syncContacts() {
        viewModelScope.launch(block = AuthTokenLambda(this, null, 3))
    }

    fun registerPushToken() {
        viewModelScope.launch(block = AuthTokenLambda(this, null, 4))
    }

    /** The screens' name for [authState]. */
    @JvmField val uiState = authState

    /** The encrypted token store, as the session-expired handler clears it. */
    val sessionManager get() = authRepository.tokenStore

    fun login(email: String, password: String) {
        viewModelScope.launch { LoginCoroutine2(this@AuthViewModel, email, password)() }
    }

    /** Like login: the new account is logged in, then the push token is sent and the contacts synced. */
    fun register(name: String, email: String, password: String) {
        viewModelScope.launch {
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
        }
    }

    fun markOnboardingSeen() {
        _authState.value = _authState.value.copy(hasSeenOnboarding = true)
        viewModelScope.launch { authRepository.sessionStore.editPreferences { it[PrefKeys.hasSeenOnboardingKey] = true } }
    }

    /** The login screen dismisses the session-expired banner. */
    fun clearSessionExpiredMessage() {
        _authState.value = _authState.value.copy(error = null)
    }

    /** Settings' log out: the session and the saved contacts go, the state becomes logged out. */
    fun logout() {
        viewModelScope.launch(block = AuthTokenLambda(this, null, 0))
    }
}
