/*
 * Runs one of three dialer steps picked by an index: collecting call-state events, starting the
 * SIP service from fetched credentials, or refreshing call state after 300 ms.
 */
package unnamed

import android.util.Log
import com.teldaren.app.ui.dialer.DialerViewModel
import kotlinx.coroutines.delay

class SipCredentialsLoader(private val viewModel: DialerViewModel) {
    suspend fun run(caseIndex: Int) = when (caseIndex) {
        0 -> {
            // Suspends until the flow completes, handing each emitted state to an EventCollector.
            viewModel.callManager.callState.ensureSharedFlow().collect(EventCollector(viewModel))
            Unit
        }
        1 -> {
            val credentialsResult = viewModel.callRepository.getSipCredentials()
            if (credentialsResult.isSuccess) {
                val credentials = credentialsResult.getOrThrow()
                val login = credentials.login
                val password = credentials.password
                // The service starts only when both fields hold non-whitespace text; otherwise the
                // gap is logged.
                if (login.isNotBlank() && password.isNotBlank()) {
                    viewModel.callManager.startService(login, password)
                } else {
                    Log.e("DialerVM", "Sip credentials missing login or password")
                }
            }
            // Only a failed result reaches this log.
            credentialsResult.exceptionOrNull()?.let { credentialsError ->
                Log.e("DialerVM", "Failed to get SIP credentials: ${credentialsError.message}")
            }
            Unit
        }
        else -> {
            delay(300)
            viewModel.refreshCallState()
            Unit
        }
    }
}
