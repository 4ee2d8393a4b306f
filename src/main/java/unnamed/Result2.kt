/*
 * exceptionOrNull returns the exception only for a ResultFailure, and null for anything else,
 * including null.
 */
package unnamed

/** kotlin.Result boxed around a finished coroutine's value (Result.box-impl), as continuation frames return it. */
class Result2(@JvmField val value: Any?) {
    companion object {
        /** Result.exceptionOrNull of a value that is either the result or a [ResultFailure]. */
        @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
    }
}
