package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Written: the collector a flow continuation saves (kotlinx.coroutines' FlowCollector under the tree's name). */
interface ValueCollector : FlowCollector<Any?>
