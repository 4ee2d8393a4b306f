/*
 * Draws a padded column with two lines: a bold headline of the country flag and the phone number,
 * then a smaller line with the tier and monthly price in the secondary colour.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.NumberPricing

/**
 * Written: the pricing card's content (PricingLambda 2, the plan picker's first item): the number [phoneNumber] with its
 * country's flag from [flags], its tier and monthly price in [secondary].
 */
class PricingDetailsContent(private val pricing: NumberPricing, private val flags: Map<*, *>, private val phoneNumber: String, private val secondary: Long) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                // The flag is looked up by pricing.country. If there is no entry, listOfNotNull
                // drops it and the line is just phoneNumber; otherwise flag and number are joined
                // by two spaces.
                androidx.compose.material3.Text(
                    listOfNotNull(flags[pricing.country] as String?, phoneNumber).joinToString("  "),
                    fontSize = 20.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
                // monthlyCents is formatted by centsText; a middle dot separates the tier from the
                // price.
                androidx.compose.material3.Text("${pricing.tierName} · ${centsText(pricing.monthlyCents)}/month", color = color(secondary), fontSize = 13.sp)
            }
        }
        return Unit
    }
}
