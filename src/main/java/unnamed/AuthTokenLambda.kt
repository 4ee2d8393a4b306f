/*
 * Runs one of five suspend actions on an AuthViewModel, chosen by the handler case fixed at
 * construction: reset auth state to logged out, clear the onboarding flag, collect app events,
 * sync contacts, or fetch the push token and send it to the backend; any case above 3 takes the
 * token path.
 */
package unnamed

import android.util.Log
import com.teldaren.app.ui.auth.AuthViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class AuthTokenLambda(val `$vm`: AuthViewModel, val `$handlerCase`: Int) : suspend (CoroutineScope) -> Unit {
    constructor(vm: AuthViewModel, completion: Any?, handlerCase: Int) : this(vm, handlerCase)

    override suspend fun invoke(arg: CoroutineScope) {
        when (`$handlerCase`) {
            0 -> {
                `$vm`.authRepository.refresh()
                `$vm`.contactsStore.clear()
                val s = `$vm`.authState.value
                // Builds a fresh LoginState, not a copy, so only hasSeenOnboarding and email carry
                // over.
                `$vm`.authState.updateState(
                    null,
                    LoginState(isLoggedIn = false, isLoading = false, hasSeenOnboarding = s.hasSeenOnboarding, email = s.email)
                )
            }
            1 -> {
                withContext(`$vm`.authRepository.ioDispatcher, RepositoryTask(2, null, 0))
                val s = `$vm`.authState.value
                `$vm`.authState.updateState(null, s.copy(hasSeenOnboarding = false))
            }
            2 -> EventHub.events.collect(CollectorAdapter(AuthEventHandler(`$vm`, 2), 5))
            3 -> `$vm`.contactsStore.syncContacts()
            else -> {
                try {
                    Log.d("AuthVM", "Getting FCM token...")
                    // await suspends until the token task ends and throws on failure, which sends
                    // control to the outer catch.
                    val t: String? = FirebaseMessaging.getInstance().getToken().await()
                    // A non-empty token is logged as ***; only null or empty values appear as they
                    // are.
                    Log.d("AuthVM", "FCM token got: ${if (t.isNullOrEmpty()) t else "***"}")
                    if (t.isNullOrEmpty()) {
                        Log.w("AuthVM", "FCM token is null/empty")
                        return
                    }
                    // This inner catch keeps a backend failure from reaching the outer catch and
                    // requesting the token again.
                    try {
                        `$vm`.authRepository.updateDeviceToken(t)
                        Log.d("AuthVM", "FCM token sent to backend OK")
                    } catch (e: Exception) {
                        Log.e("AuthVM", "FCM send to backend failed: ${e.message}")
                    }
                } catch (e: Exception) {
                    Log.e("AuthVM", "FCM getInstance failed: ${e::class.simpleName}: ${e.message}")
                    // The fallback requests the token with listeners instead of suspending, so
                    // this returns before any result arrives.
                    try {
                        FirebaseMessaging.getInstance().getToken()
                            .addOnSuccessListener(SuccessListenerAdapter(TokenCallback(`$vm`, 9), 0))
                            .addOnFailureListener(FailureListener(9))
                    } catch (e2: Exception) {
                        Log.e("AuthVM", "FCM completely unavailable: ${e2.message}")
                    }
                }
            }
        }
    }
}
