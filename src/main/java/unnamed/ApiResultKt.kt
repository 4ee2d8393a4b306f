/*
 * Extension helpers that unwrap, transform or observe a Result. Error and Exception pass through
 * map and mapOrError unchanged, and onSuccess and onError return the receiver so calls can be
 * chained.
 */
package unnamed

fun <T> Result<T>.getOrNull(): T? = when (this) {
    is Result.Success -> data
    else -> null
}

fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> Result.Error(code, message)
    is Result.Exception -> Result.Exception(exception)
}

fun <T, R> Result<T>.mapOrError(
    errorMessage: String = "Missing data",
    transform: (T) -> R
): Result<R> = when (this) {
    is Result.Success -> {
        val nextData = data
        if (nextData != null) {
            Result.Success(transform(nextData))
        } else {
            // A Success that holds null becomes an Error with code 200 and the given message, so
            // transform never receives null.
            Result.Error(200, errorMessage)
        }
    }

    is Result.Error -> Result.Error(code, message)
    is Result.Exception -> Result.Exception(exception)
}

fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success<T>) {
        data?.let(action)
    }
    return this
}

fun <T> Result<T>.onError(action: (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) {
        action(this)
    }
    return this
}
