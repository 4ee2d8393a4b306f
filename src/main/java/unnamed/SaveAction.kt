/*
 * Reads the five states at click time and calls callback.save. Any value other than true counts as
 * false, and a null text is sent as an empty string; a non-String text makes the cast throw.
 */
package unnamed

/** Written: NumberDetailContent's save button (kind 2): hands the five states' values to [callback]. */
class SaveAction(
    private val callback: SaveCallback, private val forwardCalls: StateHolder, private val forwardTo: StateHolder,
    private val smsToEmail: StateHolder, private val email: StateHolder, private val voicemail: StateHolder, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        callback.save(
            forwardCalls.value == true, forwardTo.value as String? ?: "", smsToEmail.value == true,
            email.value as String? ?: "", voicemail.value == true,
        )
        return Unit
    }
}
