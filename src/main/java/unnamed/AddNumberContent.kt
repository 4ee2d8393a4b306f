/*
 * Draws an add icon followed by the Add phone number label inside whatever layout calls it; the
 * icon has no content description.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Written (the tree names it only, e30.o): the contact form's add-number button content, an add icon and its label. */
class AddNumberContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Icon(Icons.Default.Add, null)
            Text("Add phone number")
        }
        return Unit
    }
}
