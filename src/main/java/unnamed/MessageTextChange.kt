/*
 * Stores each typed text, uncast and possibly null, as the draft state's value.
 */
package unnamed

/** The support form's text change: writes the typed text into the draft state (kind as the tree passes it). */
class MessageTextChange(private val state: MutableState, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) { state.value = text }
}
