package unnamed

/** kotlin.Result boxed around a finished coroutine's value (Result.box-impl), as continuation frames return it. */
class Result2(@JvmField val value: Any?) {
    companion object {
        /** Result.exceptionOrNull: the exception of a failed result, else null. */
        @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
    }
}
