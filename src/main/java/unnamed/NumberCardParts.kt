/*
 * Shared composable rows for the number cards: a full-width switch row, and a full-width outlined
 * field. The field's label is plain Text when given a String, and is otherwise run as a slot
 * through Slots.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Written: the rows the number screen's cards (CardContent, StateCardContent, ForwardingCardContent,
// SimpleCardContent, NumberActionContent) are made of; their labels are the tree's NumberSettingsContent.

/** A titled switch row. */
@Composable
internal fun NumberCardSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The whole row is toggleable, so tapping the label also flips the value. The Switch gets a
    // null callback, so each click is handled once, by the row.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label)
        Switch(checked, null)
    }
}

/** A text field labelled by [label]: the tree's label lambda (NumberSettingsContent(kind)) or a text. */
@Composable
internal fun NumberCardField(label: Any, value: String, onValue: (String) -> Unit, singleLine: Boolean = true) {
    // singleLine defaults to true; callers pass false for longer text such as instructions.
    OutlinedTextField(value, onValue, Modifier.fillMaxWidth(), label = { if (label is String) Text(label) else Slots.run(label, currentComposer) }, singleLine = singleLine)
}
