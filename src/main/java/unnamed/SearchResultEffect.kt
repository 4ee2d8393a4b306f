@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size

/**
 * After a search by country or state ends, the cities of the numbers found: more than one leads to
 * the city step, else straight to the numbers.
 */
class SearchResultEffect(
    private val state: NumbersState, private val citiesRequested: androidx.compose.runtime.MutableState<Any?>,
    private val cities: androidx.compose.runtime.MutableState<Any?>, private val step: androidx.compose.runtime.MutableState<Any?>, unused: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (state.isSearching || citiesRequested.value != true) return
        citiesRequested.value = false
        val found = state.availableNumbers.mapNotNull { it.region }.distinct().sorted()
        cities.value = found
        step.value = if (found.size > 1) ScreenStep.City else ScreenStep.Browse
    }
}
