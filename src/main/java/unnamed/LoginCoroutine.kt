/*
 * Builds the auth state from stored session data: it reads the stored flag and token and, when a
 * session exists, fetches the profile, then publishes the outcome.
 */
package unnamed

import com.teldaren.app.data.models.User
import com.teldaren.app.ui.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.Result as ApiResult

@Suppress("UNCHECKED_CAST")
public final class LoginCoroutine(
  private val viewModel: AuthViewModel,
  private val scope: CoroutineScope
) {
  public suspend fun loginCoroutine() {
    // Launched first so it runs alongside the reads below; joining it later means the result is
    // set only after it finishes.
    val job = scope.launch(block = DelayedCheckCoroutine(2, null, 0))

    val storedFlag = MappedFlow(viewModel.authRepository.sessionStore.observe(), 4).first() as Boolean
    val token = MappedFlow(viewModel.authRepository.sessionStore.observe(), 3).first() as String?
    val isLoggedIn = viewModel.authRepository.sessionFlow.first() as Boolean

    val result: LoginState =
        if (!isLoggedIn) {
          LoginState(false, false, null, storedFlag, token, null)
        } else {
          // Push registration and contact sync happen only after a successful profile fetch; any
          // other result is published as logged out.
          when (val profileResult = viewModel.authRepository.getProfile()) {
            is ApiResult.Success -> {
              viewModel.registerPushToken()
              viewModel.syncContacts()
              LoginState(true, false, profileResult.value as User, storedFlag, token, null)
            }

            else -> LoginState(false, false, null, storedFlag, token, null)
          }
        }

    job.join()

    viewModel.authState.set(result)
  }
}
