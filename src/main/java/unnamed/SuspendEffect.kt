/*
 * Lets a subclass's suspend run be called as a plain function of a scope and a continuation.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A LaunchedEffect's block the screens hand over as a ComposeLambda2 (scope, continuation): its body is [run]. */
abstract class SuspendEffect : ComposeLambda2 {
    abstract suspend fun run(scope: kotlinx.coroutines.CoroutineScope)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { run(this) }
        // Starts run on the caller's thread without dispatch, returning COROUTINE_SUSPENDED if it
        // suspends and Unit otherwise.
        return body.startCoroutineUninterceptedOrReturn(scope as kotlinx.coroutines.CoroutineScope, continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
