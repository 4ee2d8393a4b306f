package unnamed

/** A failed result as the Java files hold it (kotlin.Result's failure box): the exception it carries. */
class ResultFailure(@JvmField val exception: Throwable)
