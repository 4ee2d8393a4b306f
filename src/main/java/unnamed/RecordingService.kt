/*
 * Wraps the API client's recording calls: refresh goes through apiCall to get a Result and drops
 * null entries, while deleteAllRecordings returns the raw Retrofit response.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ApiResponse
import com.teldaren.app.data.models.Recording
import retrofit2.Response

/** Call recordings: loading the list and deleting them. */
class RecordingService(val apiClient: ApiClient) {

    /** Loads the recordings list again. */
    suspend fun refresh(): kotlin.Result<List<Recording>> =
        apiCall { apiClient.getRecordings() }.map { it.filterNotNull() }

    suspend fun deleteAllRecordings(): Response<ApiResponse<Any>> = apiClient.deleteAllRecordings()
}
