package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import kotlinx.coroutines.CoroutineScope

class CallsExtrasRefreshLambda(
    val `$vm`: CallsExtrasViewModel,
    val `$number`: String,
    val `$handlerCase`: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the handlers build it: with the (unused) continuation slot before the case. */
    constructor(vm: CallsExtrasViewModel, number: String, unused: Any?, handlerCase: Int) : this(vm, number, handlerCase)

    // Both handler cases run the same call
    override suspend fun invoke(arg: CoroutineScope) {
        // `$handlerCase` is not read, and the result of blockNumber is discarded.
        `$vm`.userRepository.blockNumber(`$number`)
    }
}
