/*
 * Draws the purchase button's content: a small spinner while a purchase is in progress, otherwise
 * bold "Buy for" text with the option's total price formatted by centsText.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** The plan picker's purchase button label: the selected plan's total, or a spinner while buying. */
class PurchaseButtonLabel(private val kind: Int, private val option: com.teldaren.app.data.models.PricingOption, private val inProgress: Boolean) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            // The spinner replaces the text entirely, so no price shows while inProgress is true.
            if (inProgress) androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(20.dp), strokeWidth = 2.dp)
            else androidx.compose.material3.Text("Buy for ${centsText(option.totalCents)}", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
        }
        return Unit
    }
}
