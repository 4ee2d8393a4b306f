/*
 * Fills a lazy list with one leading item that shows the pricing summary through PricingLambda,
 * then one row per pricing option. A row counts as selected when its option equals the selected
 * option passed in. Clicking the row or its radio button writes that option's duration into the
 * shared period state.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The plan picker's items: the tree's pricing card (the number with its country's flag and tier), then one selectable card per plan with its prices. */
class PricingItemsBuilder(
    private val pricing: com.teldaren.app.data.models.NumberPricing, private val selected: com.teldaren.app.data.models.PricingOption?,
    private val selectedColor: Long, private val flags: Map<*, *>, private val phoneNumber: String, private val text: Long,
    private val background: Long, private val secondary: Long, private val surface: Long, private val period: IntState,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        // The scope argument must be a LazyListScope, or the cast throws.
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        // The tree's pricing card (PricingLambda 2) heads the list.
        list.item { Slots.run(PricingLambda(surface, pricing, flags, phoneNumber, secondary), this, androidx.compose.runtime.currentComposer) }
        // Options are addressed by index with no keys, so items are identified by their position.
        list.items(pricing.options.size) { i ->
            val option = pricing.options[i]
            // Selection compares whole option objects with ==, while a click stores only
            // option.duration into period.
            val isSelected = option == selected
            // clip comes before background so the fill takes the rounded shape. clickable comes
            // before padding so the padded area also reacts to taps.
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                    .background(color(if (isSelected) selectedColor else surface)).clickable { period.intValue = option.duration }.padding(16.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // The radio button repeats the row's click, so tapping either one selects the
                // plan.
                androidx.compose.material3.RadioButton(selected = isSelected, onClick = { period.intValue = option.duration })
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Text(option.label, color = color(text), fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                    // The per-month line appears only when monthlyCents is present.
                    if (option.monthlyCents != null) androidx.compose.material3.Text("${centsText(option.monthlyCents)}/month", color = color(secondary), fontSize = 12.sp)
                }
                androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.End) {
                    androidx.compose.material3.Text(centsText(option.totalCents), color = color(text), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    // The badge shows only for a positive percentage; null or 0 shows nothing.
                    // Example: 15 shows "Save 15%" in green.
                    if (option.savePercent != null && option.savePercent > 0) androidx.compose.material3.Text("Save ${option.savePercent}%", color = color(BrandColors.green), fontSize = 12.sp)
                }
            }
        }
    }
}
