/*
 * Wraps the backend's account, profile, settings and session calls so each returns an ApiResult
 * instead of a raw response. Every call except updateDeviceToken goes through safeApiCall, and its
 * Success, Error or Exception outcome is mapped into the method's own result type, with Error and
 * Exception copied field by field. Login and registration also store the returned token in
 * tokenStore, and login writes the email into sessionStore's preferences, while refresh clears
 * tokenStore's session. In several methods a Success whose payload is null becomes an Error with
 * code 200 and a fixed message, while the settings calls fall back to an empty map.
 */
package unnamed

import android.content.Context
import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ChangePasswordRequest
import com.teldaren.app.data.models.DeleteAccountRequest
import com.teldaren.app.data.models.DeviceTokenRequest
import com.teldaren.app.data.models.ForgotPasswordRequest
import com.teldaren.app.data.models.LoginRequest
import com.teldaren.app.data.models.LoginSession
import com.teldaren.app.data.models.RegisterRequest
import com.teldaren.app.data.models.SupportMessageRequest
import com.teldaren.app.data.models.UpdateProfileRequest
import com.teldaren.app.data.models.User
import unnamed.Result as ApiResult

class AuthRepository(
    val apiClient: ApiClient,
    val tokenStore: PreferenceStore,
    val sessionStore: AuthTokenStore,
    val context: Context
) {

    /**
     * Flow of tokenStore's state, taken once when the repository is built, for callers that
     * observe it.
     */
    val sessionFlow = tokenStore.stateFlow()

    suspend fun login(email: String, password: String): ApiResult<User> {
        // The outcome of safeApiCall is one of the three Result cases matched below.
        val result = safeApiCall {
            apiClient.login(LoginRequest(email, password))
        }
        return when (result) {
            is ApiResult.Success -> {
                // The HTTP call can succeed with an empty payload; a null body returns Error(200,
                // "Login failed") and nothing is saved.
                val body = result.data ?: return ApiResult.Error(200, "Login failed")
                // The token is stored before the email, so if the preferences edit throws, the
                // token is already saved but login throws instead of returning Success.
                tokenStore.saveToken(body.token)
                // Remember the email of the last login
                sessionStore.editPreferences { it[PrefKeys.lastLoginEmailKey] = email }
                // Only the user object is returned; the token stays in tokenStore.
                ApiResult.Success(body.user)
            }
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun register(name: String, email: String, password: String): ApiResult<User> {
        val result = safeApiCall {
            // RegisterRequest takes email, password and then name, not this method's parameter
            // order.
            apiClient.register(RegisterRequest(email, password, name))
        }
        return when (result) {
            is ApiResult.Success -> {
                // Same empty-payload rule as login, but registration does not record the last
                // login email.
                val body = result.data ?: return ApiResult.Error(200, "Registration failed")
                tokenStore.saveToken(body.token)
                ApiResult.Success(body.user)
            }
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun getProfile(): ApiResult<User> {
        val result = safeApiCall {
            apiClient.getProfile()
        }
        return when (result) {
            is ApiResult.Success -> {
                val user = result.data ?: return ApiResult.Error(200, "Profile not found")
                ApiResult.Success(user)
            }
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun getSettings(): ApiResult<Map<String, Any>> {
        val result = safeApiCall {
            apiClient.getNotificationPrefs()
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data ?: emptyMap())
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun updateSettings(updates: Map<String, Any>): ApiResult<Map<String, Any>> {
        val result = safeApiCall {
            // Each value is cast to Boolean inside the block passed to safeApiCall; a non-Boolean
            // value throws ClassCastException there.
            apiClient.updateNotificationPrefs(updates.mapValues { it.value as Boolean })
        }
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data ?: emptyMap())
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun getSessions(): ApiResult<List<LoginSession>> {
        val result = safeApiCall {
            apiClient.getSessions()
        }
        return when (result) {
            is ApiResult.Success -> {
                val sessions = result.data ?: return ApiResult.Error(200, "Failed to load sessions")
                ApiResult.Success(sessions)
            }
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun updateDeviceToken(fcmToken: String) {
        try {
            // The response is not inspected and any exception is discarded, so callers cannot tell
            // whether the token reached the backend.
            apiClient.updateDeviceToken(DeviceTokenRequest(fcmToken))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    suspend fun endSession(sessionId: String): ApiResult<Unit> {
        val result = safeApiCall {
            apiClient.endSession(sessionId)
        }
        return when (result) {
            is ApiResult.Success -> {
                // Success needs a non-null payload, but its contents are dropped and Unit is
                // returned.
                if (result.data != null) {
                    ApiResult.Success(Unit)
                } else {
                    ApiResult.Error(200, "Failed to end session")
                }
            }
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
    }

    suspend fun refresh() {
        // Clears the stored session on the IO dispatcher through CoroutineLauncher; no backend
        // call is made.
        CoroutineLauncher.runIn(AppDispatchers.io) {
            tokenStore.clearSession()
        }
    }

    val ioDispatcher = AppDispatchers.io

    /** The device's push token, as the call service registers it. */
    suspend fun registerFcmToken(fcmToken: String) = updateDeviceToken(fcmToken)

    /** Asks the backend to e-mail a password-reset link. */
    suspend fun forgotPassword(email: String): ApiResult<Unit> =
        when (val result = safeApiCall { apiClient.forgotPassword(ForgotPasswordRequest(email)) }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }

    /** Settings' calls: each answers the backend's result (its message on failure). */
    suspend fun updateProfile(request: UpdateProfileRequest): ApiResult<Any?> = unitCall { apiClient.updateProfile(request) }
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResult<Any?> =
        unitCall { apiClient.changePassword(ChangePasswordRequest(oldPassword, newPassword)) }
    suspend fun deleteAccount(password: String): ApiResult<Any?> = unitCall { apiClient.deleteAccount(DeleteAccountRequest(password)) }
    suspend fun sendSupportMessage(message: String): ApiResult<Any?> = unitCall { apiClient.sendSupportMessage(SupportMessageRequest(message = message)) }

    /**
     * Shared by the settings calls: the payload, even null, is passed through as Any? instead of
     * being checked as login or getProfile do.
     */
    private suspend fun <T> unitCall(call: suspend () -> retrofit2.Response<com.teldaren.app.data.models.ApiResponse<T>>): ApiResult<Any?> =
        when (val result = safeApiCall { call() }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Error -> ApiResult.Error(result.resourceCode, result.message)
            is ApiResult.Exception -> ApiResult.Exception(result.throwable)
        }
}
