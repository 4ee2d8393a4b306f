/*
 * Runs the country picker again with the captured callback when Compose restarts it. The composer
 * is cast to ComposeScope, and changed is passed on with its lowest bit set.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class CountryPickerRestart(private val onCountrySelected: Function1<*, *>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SettingsNavigationKt.countryPicker(onCountrySelected, composer as ComposeScope, changed or 1)
        return Unit
    }
}
