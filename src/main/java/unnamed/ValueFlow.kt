/*
 * Wraps a MutableStateFlow by delegation, so every read and write reaches the same underlying
 * flow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A served MutableStateFlow under the name the Java effects read it (field `uiState`), with their updateState(expected, new). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ValueFlow<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /**
     * Assigns newValue outright; as with any StateFlow, an equal value wakes no collector.
     */
    fun updateState(expected: Any?, newValue: T) {
        flow.value = newValue
    }
}
