/*
 * Gathers the current country, region and city from their holders and adds the typed area code and
 * pattern. It then hands one numbers request, with the send and search callbacks, to
 * SettingsNavigationKt.requestNumbers.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.material.icons.filled.Search

/** The numbers step's Search: the chosen country, state and city narrowed by area code and "contains". */
class NumberSearchSubmit(
    private val search: SuspendFunction2, private val send: SendCallback?, private val country: MessageConsumer, private val region: MessageConsumer,
    private val city: MessageConsumer,
) : SuspendFunction2, ComposeLambda2 {
    override fun invoke(areaCode: Any?, contains: Any?): Any? {
        // Text is trimmed and blank input is sent as null rather than "". For example, area code "
        // 415 " goes as "415" and "  " goes as null, and a country holder with no value sends a
        // null code.
        SettingsNavigationKt.requestNumbers(
            send, search as ComposeLambda2, (country.value as Country?)?.code, region.value as String?, city.value as String?,
            (areaCode as String).trim().ifEmpty { null }, (contains as String).trim().ifEmpty { null }, 0,
        )
        return Unit
    }
}
