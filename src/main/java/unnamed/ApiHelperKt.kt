/*
 * Runs a suspending Retrofit call and turns every outcome into a Result, so callers never see a
 * thrown exception or a raw Response.
 */
package unnamed

import com.teldaren.app.data.models.ApiResponse
import org.json.JSONObject
import retrofit2.Response

suspend fun <T> safeApiCall(apiCall: suspend () -> Response<ApiResponse<T>>): Result<T?> {
    return try {
        val response = apiCall()
        if (response.isSuccessful) {
            val body = response.body()
            when {
                body == null -> Result.Error(response.code(), "Empty response body")
                body.success -> Result.Success(body.data)
                else -> Result.Error(response.code(), body.error ?: "Unknown API Error")
            }
        } else {
            // The error text uses the JSON body's error field first. It falls back to the raw body
            // when that body cannot be parsed or lacks the field, and to the HTTP status message
            // when there is no body.
            val errMsg = response.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { err ->
                try {
                    JSONObject(err).optString("error", "").takeIf { it.isNotBlank() } ?: err
                } catch (e: Exception) {
                    err
                }
            } ?: response.message()
            Result.Error(response.code(), errMsg)
        }
    } catch (e: Exception) {
        Result.Exception(e)
    }
}
