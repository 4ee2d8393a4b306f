/*
 * Unlike Result2, it tests for Kotlin's internal Result.Failure, reached by suppressing visibility
 * checks, rather than for ResultFailure.
 */
package unnamed

/** A boxed kotlin.Result as the decompiled continuations hand it on: [value] is the unboxed result. */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        /** The failure of a boxed kotlin.Result, or null (any other value is a success). */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = (value as? Result.Failure)?.exception
    }
}
