/*
 * Draws a check icon at the end of a country row, but only when that row's country equals the
 * selected one; otherwise nothing is composed.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Written: a rates country row's trailing mark (CreditListLambda kind 0): a check on the selected country. */
class CountryTrailingLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val country: Country2, private val selected: Country2?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null selection matches no row, so no check is drawn until a country has been chosen.
        if (country == selected) composeWith(composer as Composer) { Icon(Icons.Default.Check, "Selected") }
        return Unit
    }
}
