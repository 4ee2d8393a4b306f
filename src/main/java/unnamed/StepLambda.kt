/*
 * Handles a pick in the country or state step: it resets the dependent selections, sets the next
 * step and may start a number search through requestNumbers.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * The country step's choice (kind 0: country, region, city, cities, step): a country with states
 * leads to them, another is searched at once and its numbers listed. The state step's choice (kind
 * 1: region, city, cities, cities-requested, country): the state is searched, and the cities found
 * lead on (numbersScreen's SearchResultEffect).
 */
class StepLambda(
    private val a: MessageConsumer, private val b: MessageConsumer, private val c: MessageConsumer, private val d: MessageConsumer,
    private val e: MessageConsumer, private val send: SendCallback?, private val search: SuspendFunction2, private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(picked: Any?) {
        if (kind == 0) {
            val country = picked as Country
            // Clearing region and city ensures no stale choice from another country is kept.
            a.value = country; b.value = null; c.value = null; d.value = emptyList<String>()
            // Only country codes in flagCountryCodes go to the state step, and no search starts
            // for them here.
            if (country.code in SettingsNavigationKt.flagCountryCodes) e.value = ScreenStep.State
            else {
                e.value = ScreenStep.Browse
                SettingsNavigationKt.requestNumbers(send, search as ComposeLambda2, country.code, null, null, null, null, 0x78)
            }
        } else {
            val region = (picked as KeyValue).first as String
            a.value = region; b.value = null; c.value = emptyList<String>(); d.value = true
            // e holds the country in this branch; when it is null, the search runs with a null
            // code and the picked region.
            SettingsNavigationKt.requestNumbers(send, search as ComposeLambda2, (e.value as Country?)?.code, region, null, null, null, 0x70)
        }
    }
}
