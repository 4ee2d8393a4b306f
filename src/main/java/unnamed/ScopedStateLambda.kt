/*
 * Runs one of three suspend bodies around a two-argument block, with label and receiver serving as
 * the coroutine's saved state. Tag 0 passes SyncPreferences to the block and sets the lock flag on
 * the MutablePreferences it returns. Tag 1 copies the preferences' map into a new
 * MutablePreferences, lets the block act on that copy, and returns the copy. Tag 2 runs the block
 * with a CoroutineScope and returns Unit. invoke always goes through create, so each call runs on
 * a fresh instance with its own label.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Three suspend lambda bodies share this class; the tag picks which body runs.
class ScopedStateLambda(
    @JvmField val block: BinaryFunction,
    continuation: Continuation<*>?,
    @JvmField val tag: Int,
) : SuspendLambda(2, continuation), BinaryFunction {
    /**
     * Resume point: 0 before the block is called, 1 after it has suspended; any other value
     * throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the argument given to create; tag 1 replaces it with the copied MutablePreferences so
     * the copy survives a suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Each branch builds a new instance with the same block and tag, so no state carries over
     * between calls.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.tag) {
            0 -> {
                val lambda = ScopedStateLambda(block, completion, 0)
                lambda.receiver = value
                lambda
            }
            1 -> {
                val lambda = ScopedStateLambda(block, completion, 1)
                lambda.receiver = value
                lambda
            }
            else -> {
                val lambda = ScopedStateLambda(block, completion, 2)
                lambda.receiver = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.tag) {
            // The casts fail at once if the caller passes an argument of the wrong type for this
            // tag.
            0 -> (create(p1 as SyncPreferences, p2 as Continuation<*>) as ScopedStateLambda).invokeSuspend(Unit)
            1 -> (create(p1 as SyncPreferences, p2 as Continuation<*>) as ScopedStateLambda).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedStateLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (this.tag) {
            0 -> {
                val operation: Any?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val preferences = receiver as SyncPreferences
                        // Label is set before calling the block so that, if it suspends, the
                        // resume enters branch 1 with the block's result.
                        label = 1
                        operation = block.invoke(preferences, this)
                        if (operation === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        throwOnFailure(result)
                        operation = result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // The block's result must be a MutablePreferences; its lock flag is set to true
                // before it is returned.
                val state = operation as SyncPreferences
                ((state as MutablePreferences).lockState.flag as AtomicBoolean).set(true)
                state
            }
            1 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val accessor = receiver as SyncPreferences
                        val currentState = accessor.asMap()
                        // toMutableMap gives a separate map, so the block's edits do not change
                        // the map read from the accessor.
                        val newState = MutablePreferences(currentState.toMutableMap(), false)
                        // Kept in receiver because the local variable is gone when branch 1 runs
                        // after a resume.
                        receiver = newState
                        label = 1
                        // The block's own return value is dropped; the copy is the result on
                        // either path.
                        if (block.invoke(newState, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            newState
                        }
                    }
                    1 -> {
                        val newState = receiver as MutablePreferences
                        throwOnFailure(result)
                        newState
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        label = 1
                        // Whatever the block returns is discarded, and this body completes with
                        // Unit.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
