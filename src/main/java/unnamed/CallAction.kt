package unnamed

/** The call-log detail's call callback: calls the number it is given. */
interface CallAction : Function1<Any?, Any?>
