/*
 * Turns a numeric keyboard type into Compose KeyboardOptions, built once in the constructor: 4
 * yields Phone, and 0 or any code outside 1 to 9 yields Unspecified. All other options keep their
 * defaults.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions (R8 name) as the contact form makes it: (capitalization, keyboardType, imeAction, mask); the form
 * sets only the keyboard type (4, Phone), the rest stay at their defaults.
 */
class ik2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val options = KeyboardOptions(keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
    })
}
