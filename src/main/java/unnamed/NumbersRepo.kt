/*
 * Declares the one repository call that sets a number's SMS forwarding, plus a plain-function
 * bridge that starts that suspend call with a caller-supplied continuation. The bridge returns
 * COROUTINE_SUSPENDED when the call suspends, or the result directly when it completes at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The phone-number repository as the decompiled continuations name it ([PhoneNumberRepository]). */
interface NumbersRepo {
    /**
     * Implementations supply only this. The bridge forwards here after asserting id is non-null,
     * so a null id throws NullPointerException before any request.
     */
    suspend fun updateSmsForwarding(id: String, email: String?, enabled: Boolean): kotlin.Result<Unit>

    /** The same call as compiled Java makes it: the continuation last, COROUTINE_SUSPENDED or the result back. */
    fun updateSmsForwarding(id: String?, email: String?, enabled: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend { updateSmsForwarding(id!!, email, enabled) }).startCoroutineUninterceptedOrReturn(continuation)
}
