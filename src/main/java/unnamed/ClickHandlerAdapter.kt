/*
 * On a tap, calls the typed label formatted with the selected country's dial code, placing the
 * call from the owned number.
 */
package unnamed

import com.teldaren.app.data.models.PhoneNumber

/**
 * Written: the call card's "CALL FROM:" row (kind 1): calls the typed number ([label], with the chip's country's
 * dial code as ActionRunner kind 3 does for the internal call) from that owned [phoneNumber].
 */
class ClickHandlerAdapter(
    private val label: String, private val onNumberCall: ComposeLambda2, private val phoneNumber: PhoneNumber,
    private val countryState: MutableState, private val kind: Int,
) : ClickAction {
    /**
     * countryState must hold a Country2, or the cast throws.
     */
    override fun invoke(): Any? =
        onNumberCall.invoke(PhoneNumbers.formatWithDialCode(label, countryState.value as Country2), phoneNumber.phoneNumber)
}
