/*
 * When a number is selected, stores it as the chosen number and moves the step to Pricing.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A number chosen in the list: it leads to its plans. */
class StateLambda(private val chosen: MessageConsumer, private val step: MessageConsumer, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(number: Any?) {
        chosen.value = number
        step.value = ScreenStep.Pricing
    }
}
