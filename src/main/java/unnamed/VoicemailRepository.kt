/*
 * Wraps the API client's voicemail calls so each returns a Result instead of throwing. A listing
 * succeeds only when both the HTTP response and the body's success flag hold, and it uses the
 * body's data. The three mutating calls check only the HTTP status. Any thrown error, including
 * network failures, becomes a failure Result.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.ApiResponse
import kotlin.Result

class VoicemailRepository(
    private val apiClient: ApiClient
) {
    /**
     * The string VoicemailScreenKt reads here (getQuery()) and hands to its list with each voicemail, which builds the
     * play URL from it (CallLinks.voicemailUrl): the session token, set by VoicemailViewModel.
     */
    var query: String? = null

    suspend fun getVoicemails(
        page: Int,
        pageSize: Int,
        q: String?,
        status: String?
    ): Result<List<VoicemailDto>> {
        return try {
            val response = apiClient.getVoicemails(page, pageSize, q, status)
            // A missing body or a false success flag counts as failure even on a 2xx status, so a
            // 200 response with success=false yields the body's error text.
            if (response.isSuccessful && response.body()?.success == true) {
                // A null data field gives an empty list rather than a failure.
                Result.success(response.body()?.data ?: emptyList())
            } else {
                // Falls back to a fixed message when the body or its error is null.
                Result.failure(Exception(response.body()?.error ?: "Failed to load voicemails"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun markVoicemailRead(id: String): Result<Unit> {
        return try {
            val response = apiClient.markVoicemailRead(id)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to mark read"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteVoicemail(id: String): Result<Unit> {
        return try {
            val response = apiClient.deleteVoicemail(id)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to delete voicemail"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteAllVoicemails(): Result<Unit> {
        return try {
            val response = apiClient.deleteAllVoicemails()
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to delete all voicemails"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
