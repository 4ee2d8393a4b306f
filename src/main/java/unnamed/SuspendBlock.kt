@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import kotlinx.coroutines.CoroutineScope

/** A suspend block run by an effect (the receiver is the effect's scope). */
interface SuspendBlock {
    suspend fun invoke(scope: CoroutineScope)
}
