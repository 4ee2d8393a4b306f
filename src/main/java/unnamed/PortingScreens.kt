/*
 * Builds the port-in screen from five text fields held in remembered local states, a check button
 * and a submit button that both call the porting view model, and status lines driven by the
 * collected UI state. Only the first field feeds the portability check; all five go into the
 * submit.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.PortingViewModel

/**
 * Written (route Porting): the screen ComposeLambda's kind 14 restarts as `PortingScreens.portingScreen(onBack, model,
 * ...)`, absent from the tree. The portability check (PortingCheckLambda) and the port-in form with the tree's field
 * labels (NumberSettingsContent), sent as PortingSubmitJob sends it; the backend's refusal shows as the state's error.
 */
object PortingScreens {
    /**
     * Entry point for callers holding a raw Composer; the body receives only onBack and the model.
     */
    @JvmStatic fun portingScreen(onBack: Function0<*>?, model: PortingViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { PortingBody(onBack, model) }
}

@Composable
private fun PortingBody(onBack: Function0<*>?, model: PortingViewModel) {
    // Collecting here makes every uiState emission recompose the whole column.
    val state by model.uiState.collectAsState()
    val labels = listOf("Phone number (+1...)", "Current carrier", "Account number", "Account PIN", "Authorized person")
    // One state per label, created once. values[i] is the field labelled labels[i], so reordering
    // labels changes which value each submit argument reads.
    val values = remember { labels.map { mutableStateOf("") } }
    // Kept locally, not in the view model. It survives recomposition but is lost when the screen
    // leaves composition, and nothing here ever resets it to false.
    var submitted by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
            Text("Port a Number", Modifier.padding(8.dp), fontSize = 20.sp)
        }
        labels.forEachIndexed { i, label ->
            OutlinedTextField(values[i].value, { values[i].value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
        }
        Row {
            // Sends only the trimmed first field. The button is disabled while state.isChecking is
            // true.
            TextButton({ model.checkPortability(values[0].value.trim()) }, enabled = !state.isChecking) { Text("Check portability") }
            Button({
                submitted = true
                // Arguments go in this order: number, authorised person, carrier, account number,
                // PIN, each trimmed. Empty fields are sent as empty strings with no check here.
                model.submitPortingRequest(values[0].value.trim(), values[4].value.trim(), values[1].value.trim(), values[2].value.trim(), values[3].value.trim())
            }, enabled = !state.isLoading) { Text("Submit request") }
        }
        // null means no check result yet, so nothing is shown.
        when (state.isPortable) {
            true -> Text("This number can be ported")
            false -> Text("This number cannot be ported")
            null -> {}
        }
        state.checkError?.let { Text(it) }
        state.error?.let { Text(it) }
        // Example: after a click, isLoading true hides this line. When loading ends with error
        // null it appears; if an error is set, the line stays hidden and the error text above
        // shows instead.
        if (submitted && !state.isLoading && state.error == null) Text("Porting request submitted")
    }
}
