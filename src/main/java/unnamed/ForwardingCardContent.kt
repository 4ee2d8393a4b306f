/*
 * Composes the card's column each time it runs. The switch and the number field write straight
 * into the shared StateHolders, so the next composition shows each change, and Save reads them
 * when pressed.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.numbers.NumberDetailViewModel

/**
 * Written: the number screen's SMS to mobile card: its switch [enabled], the mobile number [mobile] (the tree's label
 * NumberSettingsContent 18) and its own save (the view model's updateSmsToMobile).
 */
class ForwardingCardContent(
    private val enabled: StateHolder, private val scope: ScreenScope, private val mobile: StateHolder,
    private val viewModel: NumberDetailViewModel, private val number: PhoneNumber,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
                // Anything but Boolean true, null included, counts as off.
                val on = enabled.value == true
                NumberCardSwitch("SMS to mobile", on) { enabled.value = it }
                // The number field shows only while the switch is on; a null number appears as an
                // empty field.
                if (on) NumberCardField(NumberSettingsContent(18), mobile.value as String? ?: "", { mobile.value = it })
                // Save sends the on value from the composition that drew the button, but reads
                // mobile.value at click time, using an empty string if it is null.
                androidx.compose.material3.TextButton(onClick = { viewModel.setSmsToMobile(number.id, mobile.value as String? ?: "", on) }) {
                    androidx.compose.material3.Text("Save SMS to mobile")
                }
            }
        }
        return Unit
    }
}
