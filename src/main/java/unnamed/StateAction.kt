package unnamed

import androidx.compose.runtime.MutableState

/**
 * Written: a tap that changes a Boolean state, by kind. Kind 16 (the SMS picker's country chip) flips [state] (the
 * country list shown); the tree's other kinds (the contact form's, the list scroll's) are not written yet.
 */
class StateAction(private val state: Any?, private val kind: Int) : ClickAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = state as MutableState<Any?>
        when (kind) {
            16 -> target.value = target.value != true
            else -> error("StateAction kind $kind is not written")
        }
        return Unit
    }
}
