package unnamed

/** kotlin.Result boxed around a finished coroutine's value (Result.box-impl), as continuation frames return it. */
class Result2(@JvmField val value: Any?)
