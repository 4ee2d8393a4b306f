/*
 * Wraps each ApiClient call for conversations and messages in a kotlin Result, so callers get data
 * or an Exception instead of thrown errors. A response counts as success only when its HTTP status
 * is successful, and the list, send and upload calls also require the body's success flag.
 * Failures carry the body's error text when present, or a fixed message otherwise. uploadFile,
 * archive, unarchive and delete catch any Throwable, and the others catch only Exception.
 * sendMessage also parses the JSON error body of non-2xx responses, and markConversationRead logs
 * its outcome.
 */
package unnamed

import com.teldaren.app.data.api.ApiClient
import com.teldaren.app.data.models.Conversation
import com.teldaren.app.data.models.ConversationAction
import com.teldaren.app.data.models.Message
import com.teldaren.app.data.models.SendMessageRequest
import com.teldaren.app.data.models.UploadResponse
import kotlin.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ConversationRepository(private val apiClient: ApiClient) {

    suspend fun getConversations(unreadOnly: Boolean): Result<List<Conversation>> {
        return try {
            // Passes true or null, never false, and the first argument is always null.
            val response = apiClient.getConversations(null, if (unreadOnly) true else null)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                // A successful response with null data yields an empty list, and null entries are
                // dropped, e.g. [a, null, b] becomes [a, b].
                Result.success(body.data?.filterNotNull() ?: emptyList())
            } else {
                // Reached for HTTP errors and for 2xx bodies whose success flag is not true; for
                // HTTP errors Retrofit's body() is null, so the fixed message is used.
                Result.failure(Exception(body?.error ?: "Failed to load conversations"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getMessages(
        remoteNumber: String,
        phoneNumberId: String?,
        page: Int
    ): Result<List<Message>> {
        return try {
            // page is passed straight through, with no bounds checked here.
            val response = apiClient.getThread(remoteNumber, phoneNumberId, page)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                Result.success(body.data?.filterNotNull() ?: emptyList())
            } else {
                Result.failure(Exception(body?.error ?: "Failed to load messages"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun sendMessage(
        phoneNumberId: String,
        to: String,
        text: String,
        forcePstn: Boolean?,
        mediaUrls: List<String>?
    ): Result<Message> {
        return try {
            val request = SendMessageRequest(
                phoneNumberId,
                to,
                text,
                forcePstn,
                mediaUrls
            )
            val response = apiClient.sendMessage(request)
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx response with success but no data is a failure here, unlike the list
                // methods, which fall back to an empty list.
                if (body?.success == true && body.data != null) {
                    Result.success(body.data)
                } else {
                    Result.failure(Exception(body?.error ?: "Send failed"))
                }
            } else {
                // string() consumes the error body, so it is read once and kept.
                val errorBody = response.errorBody()?.string()
                // Prefer the server's "error" field; fall back to the HTTP status
                val msg = try {
                    if (!errorBody.isNullOrBlank()) {
                        // For example, a 400 with {"error":"Invalid number"} gives "Invalid
                        // number". JSON without an error key, or a 500 with an HTML page that
                        // fails to parse, gives "Send failed (HTTP 500)".
                        JSONObject(errorBody).let { if (it.has("error")) it.getString("error") else null } ?: "Send failed (HTTP ${response.code()})"
                    } else {
                        "Send failed (HTTP ${response.code()})"
                    }
                } catch (_: Exception) { "Send failed (HTTP ${response.code()})" }
                Result.failure(Exception(msg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun uploadFile(
        fileBytes: ByteArray,
        fileName: String,
        mimeType: String
    ): Result<UploadResponse> {
        return try {
            // An unparseable mimeType yields a null media type, and the part is then sent without
            // a content type instead of failing.
            val mediaType = mimeType.toMediaTypeOrNull()
            val requestBody = fileBytes.toRequestBody(mediaType)
            // The server receives the bytes as the multipart form field "file" under fileName.
            val part = MultipartBody.Part.createFormData("file", fileName, requestBody)

            val response = apiClient.uploadFile(part)
            // Retrofit's body() returns the same parsed object on each call, so the non-null
            // assertions below rely on this check.
            if (response.isSuccessful && response.body()?.success == true && response.body()?.data != null) {
                Result.success(response.body()!!.data!!)
            } else {
                Result.failure(Exception(response.body()?.error ?: "Upload failed"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun markConversationRead(
        remoteNumber: String,
        phoneNumberId: String
    ): Result<Unit> {
        return try {
            val response = apiClient.markConversationRead(
                ConversationAction(remoteNumber, phoneNumberId)
            )
            // Only the HTTP status is checked here; the body is not inspected for a success flag.
            if (response.isSuccessful) {
                android.util.Log.d("MessageRepo", "Mark read OK: ${response.code()}")
                Result.success(Unit)
            } else {
                android.util.Log.e("MessageRepo", "Mark read failed: ${response.code()} ${response.errorBody()?.string()}")
                Result.failure(Exception("Mark read failed: ${response.code()}"))
            }
        } catch (e: Exception) {
            android.util.Log.e("MessageRepo", "Mark read error: ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun archiveConversation(
        remoteNumber: String,
        phoneNumberId: String
    ): Result<Unit> {
        return try {
            val response = apiClient.archiveConversation(
                ConversationAction(remoteNumber, phoneNumberId)
            )
            // Failures carry a fixed message without the status code, unlike markConversationRead.
            if (response.isSuccessful) Result.success(Unit)
            else Result.failure(Exception("Archive failed"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun unarchiveConversation(
        remoteNumber: String,
        phoneNumberId: String
    ): Result<Unit> {
        return try {
            val response = apiClient.unarchiveConversation(
                ConversationAction(remoteNumber, phoneNumberId)
            )
            if (response.isSuccessful) Result.success(Unit)
            else Result.failure(Exception("Unarchive failed"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteConversation(
        remoteNumber: String,
        phoneNumberId: String
    ): Result<Unit> {
        return try {
            val response = apiClient.deleteConversation(
                ConversationAction(remoteNumber, phoneNumberId)
            )
            if (response.isSuccessful) Result.success(Unit)
            else Result.failure(Exception("Delete failed"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
