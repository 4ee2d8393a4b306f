/*
 * Keeps the latest cache state in a MutableStateFlow, which collectors observe through
 * collectInto, while updateState merges each new state with the current one atomically.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the latest cached state.
 * A newer version replaces an older one; a final state is never replaced.
 */
class SettingsStateHolder {
    val uiStateFlow: MutableStateFlow<Any>

    constructor(size: Int) {
        uiStateFlow = MutableStateFlow(IntArray(size))
    }

    constructor() {
        uiStateFlow = MutableStateFlow(Uninitialized)
    }

    suspend fun collectInto(collector: FlowCollector<Any>): Nothing = uiStateFlow.collect(collector)

    fun getState(): CacheState = uiStateFlow.value as CacheState

    fun updateState(newState: CacheState) {
        // Error and uninitialized states are always replaced, a data state only by a strictly
        // newer version (current 3, new 3 keeps the current one), and a final state is kept.
        uiStateFlow.update { value ->
            when (val current = value as CacheState) {
                is ErrorState, Uninitialized -> newState
                is DataState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                is InvalidState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
