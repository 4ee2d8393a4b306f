/*
 * Draws a filter panel: a TYPE section of two rows acting on a shared filter state, a divider,
 * then a PROFILE section with one row per phone number acting on a shared selection state. The
 * captures are cast on each call, so their constructor order matters. Each radio reads its state
 * back, so a state write redraws its checked mark.
 */
package unnamed.calls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.PhoneNumber
import unnamed.ClickAction
import unnamed.ComposeLambda2
import unnamed.MiscComposables
import unnamed.StateResetAction
import unnamed.VoicemailIcons
import unnamed.color
import unnamed.composeWith

/**
 * Case 2 of the merged `unnamed/ComposeContentLambda2.java` (its other cases are the login,
 * settings, recordings and Stripe address bodies; the file is not built), the branch the call
 * history runs: its filter panel. "TYPE": the Missed Calls and Voicemails rows, each a toggle of
 * [filterState] (StateResetAction kinds 9 to 12, the tree's StateLambda ids: a second press returns
 * to null, all calls); "PROFILE": a row per owned number, selecting its id in [selectedState].
 */
class ComposeContentLambda2(private val captureA: Any?, private val captureB: Any?, private val captureC: Any?, private val caseId: Int) :
    ComposeLambda2 {
    /**
     * Casts scope to the Composer that the panel is drawn under; the return value is always Unit.
     */
    override fun invoke(scope: Any?, v: Any?): Any? {
        // captureA must be a list, or the cast throws before anything is drawn.
        val numbers = captureA as List<*>
        // Generic casts check only that each value is a MutableState, not the type it holds.
        val filterState = captureB as androidx.compose.runtime.MutableState<Any?>
        val selectedState = captureC as androidx.compose.runtime.MutableState<Any?>
        composeWith(scope as Composer) {
            Column {
                Text("TYPE", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                // Each pair holds the row's kind then its radio's kind: Missed Calls uses 9 and
                // 10, Voicemails 11 and 12.
                for ((label, kinds) in listOf("Missed Calls" to (9 to 10), "Voicemails" to (11 to 12))) {
                    val rowClick = StateResetAction(filterState, kinds.first)
                    Row(Modifier.fillMaxWidth().clickable { rowClick.invoke() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Kind 9 takes the missed-call icon tinted in the missed colour; the other
                        // row, kind 11, takes the voicemail icon untinted.
                        if (kinds.first == 9) Icon(MiscComposables.missedCallIcon().image, null, Modifier.size(20.dp), tint = color(unnamed.CallColors.missed))
                        else Icon(VoicemailIcons.voicemailIcon().image, null, Modifier.size(20.dp))
                        Spacer(Modifier.width(8.dp))
                        // Weight 1 gives the label the width left after the icon, spacer and
                        // radio, keeping the radio at the row's end.
                        Text(label, Modifier.weight(1f))
                        // Selected only for the exact value, so the two type radios are never both on.
                        val radioClick = StateResetAction(filterState, kinds.second)
                        // Missed Calls is on when the filter equals "missed", Voicemails when it
                        // equals "voicemail"; a null filter leaves both off.
                        RadioButton(selected = filterState.value == (if (kinds.first == 9) "missed" else "voicemail"), onClick = { radioClick.invoke() })
                    }
                }
                HorizontalDivider()
                Spacer(Modifier.height(8.dp))
                Text("PROFILE", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                // Entries that are not PhoneNumber are skipped, so an empty list leaves only the
                // heading.
                for (phoneNumber in numbers.filterIsInstance<PhoneNumber>()) {
                    // The row's action is made once per composition; the radio builds a kind 1
                    // action per click with the same toggle.
                    val select = NumberSelectLambda(phoneNumber, selectedState, 0)
                    Row(Modifier.fillMaxWidth().clickable { select.invoke() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            // A number without a label shows its digits as the title.
                            Text(phoneNumber.label ?: phoneNumber.number, fontWeight = FontWeight.SemiBold)
                            Text(phoneNumber.number, fontSize = 11.sp)
                        }
                        // Selection is matched on the number's id.
                        RadioButton(selected = selectedState.value == phoneNumber.id, onClick = { NumberSelectLambda(phoneNumber, selectedState, 1).invoke() })
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * Written (no first-commit file holds it): a PROFILE row's click (kind 0 the row, 1 its radio): selects the
 * number's id, or, pressed again, clears it (all lines), as the TYPE rows toggle.
 */
class NumberSelectLambda(private val phoneNumber: PhoneNumber, private val selectedState: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : ClickAction {
    /**
     * Pressing the selected number clears the selection; pressing any other stores its id,
     * replacing the old one.
     */
    override fun invoke(): Any? {
        // With id 7 selected, a press on number 7 writes null and a press on number 3 writes 3.
        selectedState.value = if (selectedState.value == phoneNumber.id) null else phoneNumber.id
        return Unit
    }
}
