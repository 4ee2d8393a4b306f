@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
