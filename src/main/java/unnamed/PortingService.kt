/*
 * Wraps two ApiClient calls and returns the raw Retrofit responses, so callers must check
 * isSuccessful and the body themselves. Nothing is cached or retried, and check sends all numbers
 * in one request.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.PortingCheckRequest
import com.teldaren.app.data.models.PortingCheckResult
import com.teldaren.app.data.models.PortingCreateRequest
import retrofit2.Response

/** Porting numbers in from another carrier: portability check and the port-in request. */
class PortingService(val apiClient: ApiClient) {

    suspend fun check(phoneNumbers: List<String>): Response<ApiResponse<PortingCheckResult>> =
        apiClient.checkPortability(PortingCheckRequest(phoneNumbers))

    suspend fun submit(request: PortingCreateRequest): Response<ApiResponse<Any>> =
        apiClient.createPortingRequest(request)
}
