@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** KeyboardOptions(capitalization, keyboardType, imeAction) by their numbers. */
class KeyboardSpec(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val config = KeyboardConfig(capitalization, keyboardType, imeAction, mask)
}
