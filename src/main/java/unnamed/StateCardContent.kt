/*
 * Draws a padded column holding a switch and, while the switch is on, a text field bound to
 * target.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Written: a number screen card with a switch [enabled] and, while on, its target [target]: kind 1 call
 * forwarding (the tree's label NumberSettingsContent 15), kind 2 SMS to e-mail (17). The screen's save button saves them.
 */
class StateCardContent(private val target: StateHolder, private val scope: ScreenScope, private val enabled: StateHolder, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
                // Only a true value counts as on, so a null state shows the card switched off with
                // no field.
                val on = enabled.value == true
                NumberCardSwitch(if (kind == 1) "Call forwarding" else "SMS to e-mail", on) { enabled.value = it }
                // A null target shows an empty field, and each edit writes the new text back into
                // target.
                if (on) NumberCardField(NumberSettingsContent(if (kind == 1) 15 else 17), target.value as String? ?: "", { target.value = it })
            }
        }
        return Unit
    }
}
