/*
 * Runs the number screens' click actions through one ClickHandler class whose variant, fixed at
 * construction, picks the branch and decides how first and second are cast. Any variant other than
 * 3, 26 and 27 falls to the last branch, which writes the option's duration into an int state.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.numbers

import com.teldaren.app.data.models.PricingOption
import com.teldaren.app.ui.numbers.NumbersViewModel

/**
 * The number screens' kinds of the merged `unnamed/DelegatingThunk.java` (its other kinds are the Stripe SDK's and
 * kotlinx.serialization's, which no served jar has under those names; kinds 6 to 8 stand in unnamed/msgs): reload the
 * numbers, then go back (3); the renew dialog's Renew button, which hands a chosen plan (months) to the callback (26);
 * a plan's duration to a callback (27) or into an int state (28).
 */
class DelegatingThunk(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : unnamed.ClickHandler {
    override fun invoke(): Any? {
        when (variant) {
            3 -> {
                // The reload is requested before the back stack is popped.
                (first as NumbersViewModel).loadNumbers()
                (second as unnamed.ScreenNavigator).popBackStack()
            }
            26 -> {
                // A null value skips the callback, so it is only called with a present integer.
                val months = (first as androidx.compose.runtime.State<Any?>).value as Int?
                if (months != null) (second as Function1<Any?, Any?>).invoke(months)
            }
            // Variant 27 swaps the roles of the last branch: here first is the callback and second
            // is the option.
            27 -> (first as Function1<Any?, Any?>).invoke((second as PricingOption).duration)
            else -> (second as androidx.compose.runtime.MutableIntState).intValue = (first as PricingOption).duration
        }
        return Unit
    }
}
