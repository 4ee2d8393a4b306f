/*
 * Chooses the step the number browser goes back to.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size

/** Back from the number list: to the city list when there was a choice of cities, else the state step, else the country. */
class BrowseBackAction(
    private val cities: androidx.compose.runtime.State<*>, private val step: androidx.compose.runtime.MutableState<Any?>,
    private val country: androidx.compose.runtime.State<*>, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        // More than one city gives City, else a flagged country code gives State, else Country;
        // for example, one city in a flagged country gives State. The casts throw unless cities
        // holds a List.
        step.value = when {
            (cities.value as List<*>).size > 1 -> ScreenStep.City
            (country.value as Country?)?.code in SettingsNavigationKt.flagCountryCodes -> ScreenStep.State
            else -> ScreenStep.Country
        }
        return Unit
    }
}
