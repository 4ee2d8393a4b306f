package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.numbers.NumberDetailViewModel

/**
 * One owned number's screen (route NumberDetail), as NumberDetailLambda calls it. The tree holds its
 * pieces' texts (NumberSettingsContent) but not its body's host; this is the body in its plainest
 * working form: the number and its label, rename, call forwarding, SMS to e-mail, SMS to mobile,
 * voicemail, do-not-disturb and release, each through [viewModel].
 */
object NumberDetailScreen {
    /**
     * [number] null while it loads; [saving] and [statusText] (the last change's error) from the
     * view model's state [state]; [onBack] leaves the screen (also after a release); [onCall] gets
     * the number to call from it. [hintText], [onTab], [onRenew] and [onRetry] are not read here.
     */
    @JvmStatic fun NumberDetail(
        number: PhoneNumber?, viewModel: NumberDetailViewModel, saving: Boolean, statusText: String?, hintText: String?,
        state: DetailState?, onBack: ClickHandler?, onCall: Function1<*, *>?, onTab: Function1<*, *>?, onRenew: Function1<*, *>?,
        onRetry: ClickHandler?, composer: Composer, changed: Int,
    ) = composeWith(composer) { NumberDetailBody(number, viewModel, saving, statusText, onBack, onCall) }
}

@Composable
private fun NumberDetailBody(
    number: PhoneNumber?, viewModel: NumberDetailViewModel, saving: Boolean, statusText: String?,
    onBack: ClickHandler?, onCall: Function1<*, *>?,
) {
    if (number == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val id = number.id
    var renaming by remember { mutableStateOf(false) }
    var releasing by remember { mutableStateOf(false) }
    var name by remember(id) { mutableStateOf(number.friendlyName.orEmpty()) }
    var forwardCalls by remember(id) { mutableStateOf(number.forwardCallsEnabled == true) }
    var forwardTo by remember(id) { mutableStateOf(number.forwardingNumber.orEmpty()) }
    var smsToEmail by remember(id) { mutableStateOf(number.forwardSmsEnabled == true) }
    var email by remember(id) { mutableStateOf(number.forwardingEmail.orEmpty()) }
    var smsToMobile by remember(id) { mutableStateOf(number.forwardSmsToMobile == true) }
    var mobile by remember(id) { mutableStateOf(number.smsForwardingMobile.orEmpty()) }
    var voicemail by remember(id) { mutableStateOf(number.voicemailEnabled == true) }
    var dnd by remember(id) { mutableStateOf(number.dndEnabled == true) }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack?.invoke() }) { Text("Back") }
            if (saving) CircularProgressIndicator(Modifier.padding(start = 8.dp))
        }
        Text(number.phoneNumber, fontSize = 32.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(number.friendlyName ?: "No label", fontSize = 15.sp)
            TextButton(onClick = { renaming = true }) { Text("Rename") }
            if (onCall != null) {
                TextButton(onClick = { @Suppress("UNCHECKED_CAST") (onCall as Function1<Any?, Any?>).invoke(number.phoneNumber) }) { Text("Call") }
            }
        }
        if (statusText != null) Text(statusText)

        SettingSwitch("Call forwarding", forwardCalls) { forwardCalls = it; viewModel.setCallForwarding(id, forwardTo.ifBlank { null }, it) }
        if (forwardCalls) SettingField("FORWARD TO (+1234567890)", forwardTo, { forwardTo = it }) {
            viewModel.setCallForwarding(id, forwardTo, true)
        }
        SettingSwitch("SMS to e-mail", smsToEmail) { smsToEmail = it; viewModel.setSmsForwarding(id, email.ifBlank { null }, it) }
        if (smsToEmail) SettingField("EMAIL@EXAMPLE.COM", email, { email = it }) { viewModel.setSmsForwarding(id, email, true) }
        SettingSwitch("SMS to mobile", smsToMobile) { smsToMobile = it; viewModel.setSmsToMobile(id, mobile, it) }
        if (smsToMobile) SettingField("MOBILE NUMBER (+1234567890)", mobile, { mobile = it }) { viewModel.setSmsToMobile(id, mobile, true) }
        SettingSwitch("Voicemail", voicemail) { voicemail = it; viewModel.setVoicemail(id, it) }
        SettingSwitch("Do not disturb", dnd) { dnd = it; viewModel.setDnd(id, it) }

        TextButton(onClick = { releasing = true }) { Text("Release number") }
    }

    if (renaming) {
        AlertDialog(
            onDismissRequest = { renaming = false },
            title = { Text("Rename number") },
            text = { OutlinedTextField(name, { name = it }, label = { Text("Friendly name") }) },
            confirmButton = { TextButton(onClick = { renaming = false; viewModel.rename(id, name) }) { Text("Save") } },
            dismissButton = { TextButton(onClick = { renaming = false }) { Text("Cancel") } },
        )
    }
    if (releasing) {
        AlertDialog(
            onDismissRequest = { releasing = false },
            title = { Text("Release this number?") },
            text = { Text("You will lose access to this number and its messages. This cannot be undone.") },
            confirmButton = {
                TextButton(onClick = { releasing = false; viewModel.release(id); onBack?.invoke() }) { Text("Release") }
            },
            dismissButton = { TextButton(onClick = { releasing = false }) { Text("Cancel") } },
        )
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label)
        Switch(checked, null)
    }
}

/** A forwarding target: its field and a save button. */
@Composable
private fun SettingField(label: String, value: String, onValue: (String) -> Unit, onSave: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(value, onValue, Modifier.weight(1f), label = { Text(label) }, singleLine = true)
        TextButton(onClick = onSave) { Text("Save") }
    }
}
