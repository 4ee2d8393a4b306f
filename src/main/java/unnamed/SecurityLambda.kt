/*
 * Draws the password-change section inside the caller's composer: three masked fields bound to the
 * current, new and confirmed password states, an optional error line, and a full-width button. On
 * each press the button compares the new and confirmed values. If they match, it asks the view
 * model to change from the current password to the new one; if not, it shows the error until a
 * later press finds them equal.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.teldaren.app.ui.settings.SettingsViewModel

/**
 * WRITTEN (README "Interim pieces"): the SECURITY section's body of SettingsContent, which the tree calls
 * and does not hold: its plainest form from that call: the current, new and confirmed passwords
 * ([securityState], [dangerState], [dangerSecondaryState]; labels ComposeLambdaDispatcher2's cases 5-7)
 * and Change Password, which [viewModel] sends once the two new ones match.
 */
class SecurityLambda(
    private val phoneColor: Long, private val dividerColor: Long, private val viewModel: SettingsViewModel, private val securityState: MutableState,
    private val textColor: Long, private val dangerState: MutableState, private val dangerSecondaryState: MutableState,
    private val personalInfoState: MutableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        composeWith(composer as Composer) {
            // Remembered in this composable's own slot rather than in the passed states, so it
            // survives recomposition but starts as false again after the section leaves
            // composition.
            var mismatch by remember { mutableStateOf(false) }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for ((case, state) in listOf(5 to securityState, 6 to dangerState, 7 to dangerSecondaryState))
                    // Each value is cast to String, so every state must already hold a String,
                    // even an empty one; a null value throws here. Cases 5, 6 and 7 give the
                    // labels in the same order as the states.
                    OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { TreeLabel(case) },
                        visualTransformation = PasswordVisualTransformation())
                if (mismatch) Text("Passwords do not match")
                Button({
                    // The raw values are compared with !=, so "abc" and "abc " count as different.
                    // Nothing is sent on a mismatch, and the fields are not cleared after a send.
                    mismatch = dangerState.value != dangerSecondaryState.value
                    if (!mismatch) viewModel.changePassword(securityState.value as String, dangerState.value as String)
                }, Modifier.fillMaxWidth()) { Text("Change Password") }
            }
        }
        return kotlin.Unit
    }
}
