package com.teldaren.app.ui.auth

import javax.inject.Inject
import unnamed.AuthRepository
import unnamed.uj5

/**
 * Holds only the injected repository and declares no state or actions of its own.
 */
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : uj5()
