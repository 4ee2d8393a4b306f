/*
 * Draws the activation card as a padded column of four label and value rows, in the order Number,
 * Location, Plan, Renews.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** The activation card: the number, its location, plan and renewal. */
class ActivationDetails(
    private val number: String, private val location: String, private val plan: String, private val renewal: String, private val secondary: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composer must be a Compose Composer, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                for ((label, value) in listOf("Number" to number, "Location" to location, "Plan" to plan, "Renews" to renewal)) {
                    androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        // weight(1f) lets the label take the spare width, which pushes each value
                        // to the row's end; labels use the secondary colour unpacked from a Long.
                        androidx.compose.material3.Text(label, color = color(secondary), modifier = androidx.compose.ui.Modifier.weight(1f))
                        androidx.compose.material3.Text(value, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                    }
                }
            }
        }
        return Unit
    }
}
