/*
 * Collects the flow built from the click action, forwarding values to collector through a fresh
 * ForwardingCollector with the given mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val mode: Int,
    private val flow: ClickAction,
    private val collector: ComposeLambda2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowSources.fromAction(flow).collect(ForwardingCollector(CollectorState(), scope, collector, mode))
    }
}
