/*
 * Sends a device token, received from a Play services Task, to the auth repository. Separate
 * listeners forward a success result and log a failure.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.teldaren.app.ui.auth.AuthViewModel
import kotlinx.coroutines.launch

/**
 * The FCM token fallback (SwitchFunction's case 9): a token that arrives through the listener is sent
 * to the backend from the view model's scope.
 */
class TokenCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(token: Any?) {
        // target must be an AuthViewModel, or this throws ClassCastException before anything is
        // logged.
        val viewModel = target as AuthViewModel
        Log.d("AuthVM", "FCM fallback token received")
        // The String cast runs inside the coroutine, so a null or non-String token fails there
        // instead of in invoke. The launch is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.authRepository.updateDeviceToken(token as String) }
    }
}

/** Hands a task's result on to [callback]. */
class SuccessListenerAdapter(private val callback: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    /**
     * Any result passes through unchanged, so a TokenCallback given as callback receives the
     * token.
     */
    override fun onSuccess(result: Any?) = callback(result)
}

/** Logs a failed token request. */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Only logs; a null message prints as "null", and nothing retries the request.
        Log.e("AuthVM", "FCM token request failed: ${e.message}")
    }
}
