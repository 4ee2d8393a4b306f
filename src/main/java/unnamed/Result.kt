package unnamed

/**
 * Inside this hierarchy, Exception names the nested class, not kotlin.Exception.
 */
sealed class Result<out T> {
	data class Success<T>(val data: T) : Result<T>()
	data class Error(val code: Int, val message: String) : Result<Nothing>()
	data class Exception(val e: Throwable) : Result<Nothing>()
}
