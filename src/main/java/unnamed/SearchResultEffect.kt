/*
 * Picks the next step of the number flow once a pending cities request has a finished, non-empty
 * result. It clears the request, then collects the regions of the found numbers. With two or more
 * regions it stores them and moves to City; with fewer it moves to Browse.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size

/**
 * The name numbersScreen calls the merged SuspendingViewModelAction's kind 4 by (that file can't be
 * built, see README), its body copied: once a search by country or state has numbers, the distinct
 * regions of the numbers found; more than one leads to the city step, else straight to the numbers.
 */
class SearchResultEffect(
    private val state: NumbersState, private val citiesRequested: androidx.compose.runtime.MutableState<Any?>,
    private val cities: androidx.compose.runtime.MutableState<Any?>, private val step: androidx.compose.runtime.MutableState<Any?>, unused: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // This runs at most once per request: it is cleared only after a non-searching, non-empty result arrives.
        if (citiesRequested.value == true && !state.isSearching && state.availableNumbers.isNotEmpty()) {
            citiesRequested.value = false
            // Null regions are dropped and duplicates removed: regions A, A, null, B give [A, B].
            val regions = state.availableNumbers.mapNotNull { it.regionValue }.distinct()
            // With regions [A], or [] when every region is null, cities keeps its earlier value
            // and the city step is skipped.
            if (regions.size > 1) {
                cities.value = regions
                step.value = ScreenStep.City
            } else {
                step.value = ScreenStep.Browse
            }
        }
    }
}
