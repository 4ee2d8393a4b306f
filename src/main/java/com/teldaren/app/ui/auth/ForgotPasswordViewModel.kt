package com.teldaren.app.ui.auth

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.ScreenModel

/**
 * Sends the password-reset e-mail; the form keeps its own progress and error state.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ScreenModel() {
    suspend fun resetPassword(email: String) = authRepository.forgotPassword(email)
}
