/*
 * Writes null, true or false into a shared state on a click, chosen by kind.
 */
package unnamed

/**
 * Written (the tree holds the name only at its calls, ChatAttachmentComposable): the attachment bar's state
 * clicks: kind 5 removes the picked attachment, kind 6 picks "Internal" (sent in the app), kind 7 "SMS".
 */
class StateClickAction(private val state: MutableValue, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Kind 7 and any other unlisted kind store false.
        state.value = when (kind) {
            5 -> null
            6 -> true
            else -> false
        }
        return Unit
    }
}
