package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of four delayed jobs chosen by variant. The two public constructors differ only in
 * argument order, so either order yields the same object.
 */
class DelayedLambda private constructor(
    val variant: Int,
    val ms: Long,
    val target: Any
) : suspend (CoroutineScope) -> Unit {

    constructor(target: Any, ms: Long, variant: Int) : this(variant, ms, target)

    constructor(ms: Long, target: Any, variant: Int) : this(variant, ms, target)

    override suspend fun invoke(scope: CoroutineScope) {
        // Variants 0 to 2 pick a branch, and any other value falls to delayedFailure. target must
        // be of the type its branch casts to.
        when (variant) {
            0 -> delayedLimit(target as RateLimitState, ms)
            1 -> delayedBalance(target as DialerViewModel, ms)
            2 -> delayedAnimate(target as AnimationPlayer, ms)
            else -> delayedFailure(target as DelayedResponder, ms)
        }
    }

    suspend fun delayedLimit(state: RateLimitState, ms: Long) {
        state.limiter.awaitRange(ms)
    }

    suspend fun delayedBalance(vm: DialerViewModel, ms: Long) {
        // With ms of zero or less the balance reload starts at once.
        if (ms > 0) kotlinx.coroutines.delay(ms)
        vm.billingRepository.loadBalance()
    }

    suspend fun delayedAnimate(player: AnimationPlayer, ms: Long) {
        player.animate(PackedValue(ms), AnimationSpecs.defaultSpec)
    }

    suspend fun delayedFailure(responder: DelayedResponder, ms: Long) {
        // Waits out the delay in two steps before failing the pending callback
        kotlinx.coroutines.delay(ms - 8)
        kotlinx.coroutines.delay(8)

        val exception = DelayTimeoutException(ms)
        // A null callback means nothing is resumed. Otherwise it resumes with a
        // DelayTimeoutException carrying ms.
        responder.callback?.resumeWith(Result.failure(exception))
    }
}
