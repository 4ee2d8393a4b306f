/*
 * Re-invokes the city picker with the arguments it captured when Compose restarts that composition
 * scope.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class CityPickerRestart(
    private val cities: List<*>, private val index: Int, private val cityInfo: List<*>?, private val onCitySelected: Function1<*, *>, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // "changed or 1" sets the lowest bit, which forces the restarted call to recompose.
        SettingsNavigationKt.cityPicker(cities, index, cityInfo, onCitySelected, composer as ComposeScope, changed or 1)
        return Unit
    }
}
