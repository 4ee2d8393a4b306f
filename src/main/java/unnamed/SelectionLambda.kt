@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The city step's choice: the city's numbers listed. */
class SelectionLambda(
    private val city: MessageConsumer, private val country: MessageConsumer, private val region: MessageConsumer, private val send: SendCallback?,
    private val search: SuspendFunction2, private val step: MessageConsumer, private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(picked: Any?) {
        city.value = picked
        step.value = ScreenStep.Browse
        SettingsNavigationKt.requestNumbers(send, search as ComposeLambda2, (country.value as Country?)?.code, region.value as String?, picked as String, null, null, 0x60)
    }
}
