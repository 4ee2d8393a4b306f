/*
 * Adapts a one-argument suspend block into a two-argument suspend lambda, with label and receiver
 * serving as the coroutine's saved state. Tags 0 and 1 call the block with this instance as its
 * continuation and return what the block returns. Tag 2, which is the tag the secondary
 * constructor gives, first requires a ScopedContextElement in the scope's coroutine context.
 * invoke always calls create first, so each run gets a fresh instance with label 0.
 */
package unnamed

import kotlin.coroutines.Continuation

// Three suspend lambda bodies share this class; the tag picks which body runs.
class TransactionBlockLambda(
    @JvmField val tag: Int,
    @JvmField val block: Function1<Continuation<Any?>, Any?>,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), BinaryFunction {
    /**
     * 0 before the block runs and 1 after a suspension; any other value throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Callers that leave out the tag get tag 2, the body that checks the coroutine context.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, continuation: Continuation<*>?) :
        this(2, block, continuation)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.tag) {
            0 -> {
                val lambda = TransactionBlockLambda(0, block, completion)
                lambda.receiver = value
                lambda
            }
            1 -> {
                val lambda = TransactionBlockLambda(1, block, completion)
                lambda.receiver = value
                lambda
            }
            else -> {
                // The secondary constructor is used here, and it gives the new instance tag 2.
                val lambda = TransactionBlockLambda(block, completion)
                lambda.receiver = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.tag) {
            0 -> (create(p1 as SyncWorker, p2 as Continuation<*>) as TransactionBlockLambda).invokeSuspend(Unit)
            1 -> (create(p1 as SyncWorker, p2 as Continuation<*>) as TransactionBlockLambda).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TransactionBlockLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.tag) {
            0 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Set before the call so that, if the block returns COROUTINE_SUSPENDED,
                        // the later resume takes branch 1.
                        label = 1
                        // The block's value, including COROUTINE_SUSPENDED, is returned as is and
                        // becomes this lambda's result.
                        block.invoke(this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        // After a resume, the value the block completed with is passed through
                        // unchanged.
                        result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        block.invoke(this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val context = receiver as CoroutineScope
                        // The check runs before label changes, so a missing element fails on the
                        // first call and the block never runs.
                        if (context.coroutineContext[ScopedContextElement.KEY] == null) {
                            error("Expected a TransactionElement in the CoroutineContext but none was found.")
                        }
                        label = 1
                        block.invoke(this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
