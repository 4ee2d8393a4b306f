/*
 * Composes one of two card bodies inside a padded column, chosen by kind, with first and second
 * cast to the types that kind needs. Kind 3 needs a StateHolder and a one-argument function. Any
 * other kind needs a PhoneNumber and a StateHolder, or else the casts throw.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.teldaren.app.data.models.PhoneNumber

/**
 * Written: two of the number screen's cards. Kind 3: do-not-disturb, its switch [first] (a StateHolder) saved at once
 * through [second] (a Function1 of the new value). Kind 4: the subscription, the number [first]'s monthly cost and
 * renewal date, and "Renew", which opens the renew dialog (the StateHolder [second]).
 */
class CardContent(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
                if (kind == 3) {
                    val state = first as StateHolder
                    // The local state changes before second is called, so the switch flips at once
                    // whatever the save then does.
                    NumberCardSwitch("Do not disturb", state.value == true) { state.value = it; (second as Function1<Any?, Any?>).invoke(it) }
                } else {
                    val number = first as PhoneNumber
                    androidx.compose.material3.Text("Subscription")
                    // Each of these lines appears only when its field is set.
                    number.monthlyCostCents?.let { androidx.compose.material3.Text("${centsText(it)}/month") }
                    // take(10) keeps the first ten characters, which is the date part of an
                    // ISO-8601 timestamp.
                    number.expiresAt?.let { androidx.compose.material3.Text("Renews ${it.take(10)}") }
                    androidx.compose.material3.TextButton(onClick = { (second as StateHolder).value = true }) { androidx.compose.material3.Text("Renew") }
                }
            }
        }
        return Unit
    }
}
