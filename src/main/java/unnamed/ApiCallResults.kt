package unnamed

import com.teldaren.app.data.models.ApiResponse
import retrofit2.Response

/** An API call that the backend answered with an error status or `success: false`. */
class ApiException(val code: Int, message: String) : RuntimeException(message)

/**
 * [safeApiCall] as a kotlin.Result, the form the repositories hand to their callers: the data on
 * success, or a failure carrying the backend's error text (an ApiException) or the thrown error.
 * A success without data is a failure too, since these callers need the data.
 */
suspend fun <T : Any> apiCall(call: suspend () -> Response<ApiResponse<T>>): kotlin.Result<T> =
    when (val r = safeApiCall(call)) {
        is Result.Success -> r.data?.let { kotlin.Result.success(it) }
            ?: kotlin.Result.failure(ApiException(200, "Empty response"))
        is Result.Error -> kotlin.Result.failure(ApiException(r.code, r.message))
        is Result.Exception -> kotlin.Result.failure(r.e)
    }

/** Like [apiCall] for calls whose answer carries no data the caller needs. */
suspend fun apiAction(call: suspend () -> Response<ApiResponse<Any>>): kotlin.Result<Any?> =
    when (val r = safeApiCall(call)) {
        is Result.Success -> kotlin.Result.success(r.data)
        is Result.Error -> kotlin.Result.failure(ApiException(r.code, r.message))
        is Result.Exception -> kotlin.Result.failure(r.e)
    }
