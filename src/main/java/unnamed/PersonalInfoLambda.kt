/*
 * Draws a padded column with two full-width outlined fields, a display name and an e-mail, each
 * bound to its own mutable state. Below them, a full-width button passes both current values to
 * the settings view model's saveProfile. Typing writes straight into the states, so the button
 * sends exactly what is on screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.ui.settings.SettingsViewModel

/**
 * WRITTEN (README "Interim pieces"): the PERSONAL INFORMATION section's body of SettingsContent, which the
 * tree calls and does not hold: its plainest form from that call: the name and e-mail fields
 * ([nameState], [emailState]; the e-mail's label is ComposeLambdaDispatcher2's case 4) and the tree's
 * "Save Profile" button label (ComposeContentLambda case 29), which saves them through [viewModel].
 */
class PersonalInfoLambda(
    private val nameState: MutableState, private val emailState: MutableState, private val titleColor: Long, private val dividerColor: Long,
    private val viewModel: SettingsViewModel, private val textColor: Long, private val personalInfoState: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer argument must be a Composer, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        composeWith(composer as Composer) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both states must hold a String; null or any other type makes this cast throw
                // during composition.
                OutlinedTextField(nameState.value as String, { nameState.value = it }, Modifier.fillMaxWidth(), label = { Text("Display name") })
                // The e-mail label comes from TreeLabel(4), not a literal string.
                OutlinedTextField(emailState.value as String, { emailState.value = it }, Modifier.fillMaxWidth(), label = { TreeLabel(4) })
                // The values are read when the button is clicked, not when it is composed, so
                // later edits are included.
                Button({ viewModel.saveProfile(nameState.value as String, emailState.value as String) }, Modifier.fillMaxWidth()) { TreeButtonLabel(29) }
            }
        }
        return kotlin.Unit
    }
}
