/*
 * Holds social sign-in state for the screens in one flow that starts as SocialAuthState(null). No
 * method here writes that flow, and only the sign-in launcher is kept as a field; the repository,
 * preference store and context are used only as constructor parameters.
 */
package com.teldaren.app.ui.auth

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AuthRepository
import unnamed.OAuthSignInLauncher
import unnamed.PreferenceStore
import unnamed.SocialAuthState
import unnamed.ScreenModel

@HiltViewModel
class SocialAuthViewModel @Inject constructor(
    private val socialAuthManager: OAuthSignInLauncher,
    authRepository: AuthRepository,
    tokenManager: PreferenceStore,
    @ApplicationContext appContext: Context,
) : ScreenModel() {

    private val _socialAuthState = MutableStateFlow(SocialAuthState(null))
    val socialAuthState = _socialAuthState
}
