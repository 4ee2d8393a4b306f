/*
 * Composes a rates row's headline as one Text: the country's flag, a space, then its label.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Written: a rates country row's headline (CreditListLambda kind 0): its flag and name. */
class CreditItemAction1(private val country: Country2) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { Text("${country.flag} ${country.label}") }
        return Unit
    }
}
