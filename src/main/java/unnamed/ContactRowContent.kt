@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.Contact
import com.teldaren.app.ui.settings.ContactsViewModel

/**
 * Written (the tree has no ContactRowContent under any name): one row of ContactsListBuilder's list,
 * the contact's name (or its number when it has none) over its number, in the two colours the list
 * hands in; tapping it selects the contact (the list's selection state). Its plainest form, from its caller.
 */
class ContactRowContent(
    private val contacts: List<*>, private val nameColor: Long, private val selectionState: StateHolder,
    private val numberColor: Long, private val thirdColor: Long, private val viewModel: ContactsViewModel?,
    private val contactsState: StateHolder,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val contact = contacts[index as Int] as Contact
        composeWith(composer as Composer) {
            Column(Modifier.fillMaxWidth().clickable { selectionState.value = contact }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(contact.name.ifEmpty { contact.phoneNumber }, color = color(nameColor))
                if (contact.phoneNumber.isNotEmpty()) Text(contact.phoneNumber, color = color(numberColor))
            }
        }
        return Unit
    }
}
