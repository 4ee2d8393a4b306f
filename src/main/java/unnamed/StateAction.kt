/*
 * Sets a Boolean MutableState on a tap, choosing a toggle, false or true by kind.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Written: a tap that changes a Boolean state, by kind. Kind 16 (the SMS picker's country chip) flips [state] (the
 * country list shown); the contact form's: 24 and 26 close its country picker and number-type menu, 25 and 27 open
 * the menu and the picker. The tree's other kinds (the list scroll's) are not written yet.
 */
class StateAction(private val state: Any?, private val kind: Int) : iw1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // state must be a MutableState; anything else throws ClassCastException on the first tap.
        val target = state as MutableState<Any?>
        when (kind) {
            // A null or false value becomes true and true becomes false, so a fresh null state
            // opens on the first tap.
            16 -> target.value = target.value != true
            24, 26 -> target.value = false
            25, 27 -> target.value = true
            else -> error("StateAction kind $kind is not written")
        }
        return Unit
    }
}
