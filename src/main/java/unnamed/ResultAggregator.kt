/*
 * Holds a value as Compose state and, when resolve finishes or is cancelled, reports that value to
 * onResult.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class NumbersResult(
    val items: List<*>,
    initialValue: Any?,
    val config: ResultConfig,
    source: ResultSource,
    val onResult: (ResultUpdate) -> Unit,
    host: ResultHost
) : State<Any?> {
    val result = mutableStateOf(initialValue)
    var hasLoaded = true

    override val value get() = result.value

    suspend fun resolve() {
        try {
            for (index in 0 until items.size) {
                items[index]
            }
        } finally {
            // Read inside finally, so a cancelled resolve reports false here while the update is
            // still sent.
            val active = coroutineContext.isActive
            hasLoaded = false
            onResult(ResultUpdate(result.value, active))
        }
    }
}
