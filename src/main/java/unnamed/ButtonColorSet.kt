/*
 * Carries a nullable Material ButtonColors between the button helpers; the four-Long constructor
 * converts packed colours into a full set.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.material3.ButtonColors

class ButtonColorSet(@JvmField val colors: ButtonColors?) {
    /** ButtonColors(container, content, disabled container, disabled content) and its copy, as RenewSubscriptionContent makes them. */
    constructor(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) :
        this(ButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent)))
    /**
     * Builds a fresh set from the four values alone, ignoring the current colours.
     */
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) = ButtonColorSet(container, content, disabledContainer, disabledContent)
}
