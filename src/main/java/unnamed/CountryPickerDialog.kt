/*
 * Shows the country picker inside a dialog, on top of a Surface. Dismissing the dialog calls
 * onDismiss, and a pick goes to onSelect through the picker itself.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

/**
 * Written (the tree names it only, dj2.H): the contact form's country picker: a dialog over the tree's
 * SettingsNavigationKt.countryPicker (the searchable country list); a pick goes to [onSelect], a dismissal to [onDismiss].
 */
object CountryPickerDialog {
    @JvmStatic fun show(current: Country2, onSelect: Function1<*, *>, onDismiss: iw1, composer: Composer) = composeWith(composer) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface {
                // The picker takes the wrapped composer type, so the current composer is wrapped
                // here and flushed once the picker has been composed.
                val c = ComposerImpl.of(currentComposer)
                SettingsNavigationKt.countryPicker(onSelect, c, 0)
                c.flush()
            }
        }
    }
}
