package com.teldaren.app.ui.auth

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.AuthTokenLambda
import unnamed.CallRepository
import unnamed.ConfigFlow
import unnamed.LoginCoroutine
import unnamed.LoginState
import unnamed.c44
import unnamed.dj2
import unnamed.s21
import unnamed.uj5
import unnamed.va5

class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val callRepository: CallRepository,
    private val contactsStore: ConfigFlow,
    @ApplicationContext private val appContext: Context,
) : uj5() {

    private val _authState = va5.e(LoginState())
    val authState = c44(_authState)

    init {
        // Both coroutines start when the view model is constructed, before any screen can call
        // checkSession.
        s21.H(dj2.f0(this), null, LoginCoroutine(this, null), 3)
        // AuthTokenLambda is shared with checkSession and signOut; only its trailing number
        // differs: 2 here, 3 and 4 there.
        s21.H(dj2.f0(this), null, AuthTokenLambda(this, null, 2), 3)
    }

    fun checkSession() {
        s21.H(
            dj2.f0(this),
            null,
            AuthTokenLambda(this, null, 3),
            3
        )
    }

    fun signOut() {
        s21.H(
            dj2.f0(this),
            null,
            AuthTokenLambda(this, null, 4),
            3
        )
    }
}
