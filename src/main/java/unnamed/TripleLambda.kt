/*
 * Starts a purchase by raising a processing flag, then passes the chosen number's phone number and
 * the option to the callback.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The plan step's purchase: marks the purchase running and hands the chosen number and plan to [callback]. */
class TripleLambda(private val callback: ComposeLambdaSpec, private val processing: MessageConsumer, private val chosen: MessageConsumer, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(option: Any?) {
        // The flag is set before the callback, so it is already true while the purchase runs.
        // chosen.value must be an AvailableNumber, or the cast throws.
        processing.value = true
        callback.invoke((chosen.value as com.teldaren.app.data.models.AvailableNumber).phoneNumber, option)
    }
}
