/*
 * Composes a plain list of contact labels, one Text for each entry in the UI state's contacts.
 * Each label is padded 16 dp sideways and 8 dp vertically and drawn in the text colour.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.Contact
import com.teldaren.app.ui.settings.ContactsViewModel

/**
 * WRITTEN (the tree holds no body under this name): the contacts list inside ScreenContentLambda2's
 * card (its mode 0): each contact's name (or number when it has none).
 */
class ContactsListContent(
    private val surfaceColor: Long, private val textColor: Long, private val accentColor: Long,
    private val state: MutableState, private val flag: MutableState, private val model: ContactsViewModel,
) : ComposableFunction0 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // The shared state's value is cast to ContactsUiState on every call, so it must hold
            // that type or a ClassCastException is thrown.
            for (contact in (state.value as ContactsUiState).contacts) {
                val c = contact as Contact
                // The phone number is used only when the name is null; an empty-string name is
                // shown as it is.
                Text(c.name ?: c.phoneNumber, Modifier.padding(16.dp, 8.dp), color = color(textColor))
            }
        }
        return Unit
    }
}
