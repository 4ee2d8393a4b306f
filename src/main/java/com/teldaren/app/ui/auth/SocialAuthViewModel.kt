package com.teldaren.app.ui.auth

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.OAuthSignInLauncher
import unnamed.PreferenceStore
import unnamed.SocialAuthState
import unnamed.c44
import unnamed.uj5
import unnamed.va5

/**
 * Only socialAuthManager is kept as a property; the other constructor parameters are not stored.
 */
@HiltViewModel
class SocialAuthViewModel @Inject constructor(
    private val socialAuthManager: OAuthSignInLauncher,
    authRepository: AuthRepository,
    tokenManager: PreferenceStore,
    @ApplicationContext appContext: Context,
) : uj5() {

    /**
     * The state starts as SocialAuthState(null).
     */
    private val _socialAuthState = va5.e(SocialAuthState(null))
    val socialAuthState = c44(_socialAuthState)
}
