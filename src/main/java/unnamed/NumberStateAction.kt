/*
 * A click that prefills an editing field from a phone number and switches the screen into editing.
 */
package unnamed

import com.teldaren.app.data.models.PhoneNumber

/** Written: the number screen's rename button (kind 1): the field starts at the number's label, and the rename dialog opens. */
class NumberStateAction(private val number: PhoneNumber, private val name: StateHolder, private val editing: StateHolder, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // A number with no friendly name starts the field empty rather than null.
        name.value = number.friendlyName.orEmpty()
        editing.value = true
        return Unit
    }
}
