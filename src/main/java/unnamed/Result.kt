/*
 * Sealed result type with three cases: a success holding data, an error with an integer code and a
 * message, and a wrapped Throwable. The extra properties are aliases that return the same stored
 * fields under other names.
 */
package unnamed

sealed class Result<out T> {
	data class Success<T>(val data: T) : Result<T>() { val value: T get() = data }
	data class Error(val code: Int, val message: String) : Result<Nothing>() {
		val resourceCode: Int get() = code
		val errorCode: Int get() = code
		val errorMessage: String get() = message
	}
	data class Exception(val e: Throwable) : Result<Nothing>() {
		val exception: Throwable get() = e
		val throwable: Throwable get() = e
		val cause: Throwable get() = e
	}
}

/** The same result under the name its callers use. */
typealias ApiResult<T> = Result<T>
