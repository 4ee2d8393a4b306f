@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The numbers body's steps under its names: each is one of SettingsNavigationKt's get-a-number screens. */
object NumbersScreen {
    /** The step chips (stepIndicator). */
    @JvmStatic fun FilterRow(modifier: UiModifier, options: List<*>, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.stepIndicator(modifier, options, onSelect, composer as ComposeScope, changed)

    /** The country step (countryPicker). */
    @JvmStatic fun InitialStep(onCountry: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.countryPicker(onCountry, composer as ComposeScope, changed)

    /** The state step (statePicker): the country's regions, a spinner while searching, "All" skips. */
    @JvmStatic fun SelectionStep(regions: List<*>, loading: Boolean, onPick: Function1<*, *>, onSkip: ClickHandler, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.statePicker(regions, loading, onPick, onSkip, composer as ComposeScope, changed)

    /** The city step (cityPicker), with the numbers found for the count per city. */
    @JvmStatic fun NumbersStep(cities: List<*>, count: Int, found: List<*>, onCity: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.cityPicker(cities, count, found, onCity, composer as ComposeScope, changed)

    /** The numbers step (browseNumbers) for the chosen country, state and city. */
    @JvmStatic fun DetailsStep(
        country: RegionInfo, state: NumbersState, regionName: String?, city: String?, onSearch: SuspendFunction2, onNumber: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = SettingsNavigationKt.browseNumbers(country as Country, state, regionName, city, onSearch as ComposeLambda2, onNumber, composer as ComposeScope, changed)

    /** The plan step (planPicker). */
    @JvmStatic fun ConfirmStep(number: String, inProgress: Boolean, onPurchase: Function1<*, *>, loadPricing: SuspendFunction2, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.planPicker(number, inProgress, onPurchase, loadPricing as ComposeLambda2, composer as ComposeScope, changed)

    /** The activation step (activationSuccess). */
    @JvmStatic fun ResultStep(number: String, location: String, plan: String?, renewal: String?, onDone: ClickHandler, composer: androidx.compose.runtime.Composer, changed: Int) =
        SettingsNavigationKt.activationSuccess(number, location, plan ?: "", renewal ?: "", onDone, composer as ComposeScope, changed)

    /** The chosen country's states or provinces. */
    @JvmStatic fun optionsOf(country: MessageConsumer): List<*> = SettingsNavigationKt.getAllProvincesOrCities(country as MutableState)
}
