/*
 * Emits four drop-down items for the contact number at a given index, one per fixed type label.
 * The item matching the number's current label is tinted primary and the rest onSurface. Each
 * click runs a ContactPhoneUpdate built for that type, the index and the two states.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.teldaren.app.data.models.ContactPhoneNumber

/**
 * Written (the tree names it only): the contact form's number-type menu. One item per type, the number's own type in
 * the primary colour (as the left-out ComposeLambda's case 9 draws it); a click is the tree's ContactPhoneUpdate (sets
 * the entry's type, closes the menu).
 */
class PhoneTypeMenu(private val index: Int, private val numbers: da3, private val expanded: da3, private val number: ContactPhoneNumber) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // This list sets the order shown. A label that is none of these four highlights no
            // item.
            for (type in listOf("Mobile", "Home", "Work", "Other")) {
                val onClick = ContactPhoneUpdate(index, number, type, numbers, expanded)
                val colors = MaterialTheme.colorScheme
                // The color scheme is read per item inside composition, so a theme change
                // recolours every item.
                DropdownMenuItem(text = { Text(type, color = if (number.label == type) colors.primary else colors.onSurface) },
                    onClick = { onClick.invoke() })
            }
        }
        return Unit
    }
}
