/*
 * Clears the chosen state, returns the screen to Browse and requests the country's numbers with no
 * state filter; a null country sends a null code.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The state step's "All": no state, the whole country's numbers listed. */
class BackLambda(
    private val search: SuspendFunction2, private val send: SendCallback?, private val region: MessageConsumer, private val country: MessageConsumer,
    private val step: MessageConsumer,
) : ClickHandler {
    override fun invoke(): Any? {
        region.value = null
        step.value = ScreenStep.Browse
        SettingsNavigationKt.requestNumbers(send, search as ComposeLambda2, (country.value as Country?)?.code, null, null, null, null, 0x78)
        return Unit
    }
}
