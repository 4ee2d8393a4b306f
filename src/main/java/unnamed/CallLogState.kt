package unnamed

/**
 * Written: the call-log detail list's state (CallLogContentLambda reads its [recordings]; the header it builds,
 * CallLogDetailContent, reads the same value as a BlockState): whether the number is blocked, and the call's recordings.
 */
class CallLogState(blocked: Boolean, @JvmField val recordings: List<*>) : BlockState(blocked)
