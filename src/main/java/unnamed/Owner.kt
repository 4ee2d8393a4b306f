package unnamed

import kotlinx.coroutines.flow.Flow

/** Written: the flow whose collect OwnerResumeContinuation re-enters (kotlinx.coroutines' Flow under the tree's name). */
interface Owner : Flow<Any?>
