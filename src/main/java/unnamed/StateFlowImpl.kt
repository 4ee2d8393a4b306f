package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Mutable state flow whose state lives in a volatile field accessed through Unsafe.
 * Updates are serialized with the object's monitor; collectors are woken outside of the lock.
 */
class StateFlowImpl<T>(
    initialState: Any?  // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, FusibleFlow<T>, CancellableFlow<T> {

    // Read and written only through AtomicUnsafeHolder.unsafe at valueOffset
    @Volatile
    private var `_state$volatile`: Any? = initialState

    @JvmField
    var sequence = 0 // serializes updates; odd while an update is being delivered

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val state = AtomicUnsafeHolder.unsafe.getObjectVolatile(this, valueOffset)
            // Null values are stored as NULL, so null can mean "no expected state" in updateState.
            return (if (state === NULL) null else state) as T
        }

    /**
     * Nullable arguments are boxed to NULL, so a null expect still gets compared instead of
     * forcing the write.
     */
    fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    fun setValue(value: Any?) {
        updateState(null, value ?: NULL) // Force update and ignore return value
    }

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = AtomicUnsafeHolder.unsafe.getObjectVolatile(this, valueOffset)
            // States are compared with equals, not identity.
            if (expectedState != null && oldState != expectedState) {
                return false // CAS support
            }
            if (oldState == newState) {
                return true // Nothing to update
            }
            // Update state
            AtomicUnsafeHolder.unsafe.putObjectVolatile(this, valueOffset, newState)
            curSequence = sequence
            if ((curSequence and 1) == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++  // make it odd
                this.sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
            Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
            Loop until we're done firing all the changes.
        */
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // Resume a waiting collector, or mark the slot as having a pending update
                    val slotState = slot.state
                    while (true) {
                        // A null slot state is skipped.
                        val current = slotState.get() ?: break
                        if (current === PENDING) break
                        // NONE means the collector is running; PENDING makes its next check skip
                        // suspending.
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                        } else if (slotState.compareAndSet(current, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as Continuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)
    override suspend fun emit(value: T) { setValue(value) }

    override fun tryEmit(value: T): Boolean {
        // tryEmit always succeeds because setValue neither suspends nor rejects.
        setValue(value)
        return true
    }

    // StateFlow is always conflated
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseSharedFlow(context, capacity, onBufferOverflow)
        }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // A stored state is never null, so the first pass always emits.
            var oldState: Any? = null // previously emitted T!!
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // use the most recent state to conflate stale values
                val newState = AtomicUnsafeHolder.unsafe.getObjectVolatile(this, valueOffset)
                // always check for cancellation
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // Take a pending update, otherwise suspend until the next one arrives
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val slotState = slot.state
                        // If an updater set PENDING before cont was published, resume at once so
                        // that update is not lost.
                        while (!slotState.compareAndSet(NONE, cont)) {
                            if (slotState.get() !== NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // The slot is released on cancellation and on collector exceptions too.
            freeSlot(slot)
        }
    }

    companion object {
        /**
         * This looks the field up by name, so renaming it makes class initialization fail.
         */
        @JvmField
        val valueOffset: Long =
            AtomicUnsafeHolder.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}
