/*
 * Attaches a bearer token from the preference store and a JSON content type to each request it
 * intercepts, then returns the response unchanged. When a request that carried a token gets a 401,
 * it launches a job on the app scope that publishes a logout event and calls refresh on what the
 * token supplier returns, logging any exception.
 */
package unnamed

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AuthInterceptor @Inject constructor(
    private val tokenManager: PreferenceStore,
    private val authRepository: TokenSupplier
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = tokenManager.getAccessToken()

        val request = chain.request().newBuilder().apply {
            accessToken?.let {
                addHeader("Authorization", "Bearer $it")
            }
            addHeader("Content-Type", "application/json")
        }.build()

        val response = chain.proceed(request)

        // Requiring a token keeps anonymous requests that get 401 from triggering logout.
        if (response.code == 401 && accessToken != null) {
            // Logout signal sent in the background; failures are only logged
            AppCoroutineScope.scope.launch {
                try {
                    FlowRegistry.events.publish(LogoutSource)
                    authRepository.get().refresh()
                } catch (e: Exception) {
                    Log.e("AuthInterceptor", "Failed to auto-logout on 401", e)
                }
            }
        }

        return response
    }
}
