/*
 * Draws a settings row as three stacked texts (title, subtitle and value) through composeWith; a
 * null modifier falls back to plain Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Written: the body of SettingsNavigationKt.SettingsRow (SwitchLambda case 5): title, subtitle and value in a column. */
object SettingsRowText {
    @JvmStatic fun row(title: String, subtitle: String, value: String, modifier: Modifier?, composer: Composer) = composeWith(composer) {
        Column(modifier ?: Modifier) {
            Text(title)
            Text(subtitle)
            Text(value)
        }
    }
}
