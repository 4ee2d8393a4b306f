package unnamed

/** A failed kotlin.Result as the files hold it (Result.Failure): the exception a runCatching block threw. */
class ResultFailure(@JvmField val exception: Throwable)
