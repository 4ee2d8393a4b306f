package unnamed

/** kotlin.Result boxed around a finished coroutine's value (Result.box-impl), as continuation frames return it. */
class ResultWrapper(@JvmField val value: Any?)
