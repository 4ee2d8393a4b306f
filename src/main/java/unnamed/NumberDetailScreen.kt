/*
 * Hosts an owned number's detail screen. It shows a spinner until the number arrives, then builds
 * state holders seeded from the number's settings and passes them, with save and do-not-disturb
 * callbacks, to NumberDetailContent inside a Scaffold. It opens the rename, release or renew
 * dialog whenever the body sets the matching holder to true. All holders are keyed on the number's
 * id, so switching numbers re-seeds them, while a new object for the same id keeps unsaved edits.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.numbers.NumberDetailViewModel

/**
 * Written: the host of one owned number's screen (route NumberDetail), as the tree's NumberDetailLambda calls it. The
 * tree holds its body, NumberDetailContent (header with rename, the cards, save and release buttons), and its labels
 * (NumberSettingsContent), not the host: this makes the states the body reads, its scaffold (back, "Number") and the
 * rename and release dialogs, and runs the tree's renew dialog (RenewSubscriptionContent).
 */
object NumberDetailScreen {
    /**
     * [number] null while it loads; [saving] and [statusText] (the last change's error) from the view model's state
     * [state]; [onBack] leaves the screen (also after a release). [onCall], [onTab], [onRenew] and [onRetry] are not read.
     */
    @JvmStatic fun NumberDetail(
        number: PhoneNumber?, viewModel: NumberDetailViewModel, saving: Boolean, statusText: String?, hintText: String?,
        state: DetailState?, onBack: ClickHandler?, onCall: Function1<*, *>?, onTab: Function1<*, *>?, onRenew: Function1<*, *>?,
        onRetry: ClickHandler?, composer: Composer, changed: Int,
    ) = composeWith(composer) { NumberDetailHost(number, viewModel, saving, statusText, hintText, state, onBack) }
}

@Composable
private fun NumberDetailHost(
    number: PhoneNumber?, viewModel: NumberDetailViewModel, saving: Boolean, statusText: String?, hintText: String?,
    state: DetailState?, onBack: ClickHandler?,
) {
    // Only the spinner is composed while number is null, so no holders are remembered yet.
    if (number == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val id = number.id
    // Each holder wraps a mutableStateOf remembered per id. Its initial value is read only the
    // first time for that id, so later changes to the number's fields do not reset edits.
    @Composable fun holder(initial: Any?) = remember(id) { StateHolder(mutableStateOf(initial)) }
    // == true maps a null flag to false; for example, a null forwardCallsEnabled starts the switch
    // off.
    val forwardCalls = holder(number.forwardCallsEnabled == true)
    val forwardTo = holder(number.forwardingNumber.orEmpty())
    val smsToEmail = holder(number.forwardSmsEnabled == true)
    val email = holder(number.forwardingEmail.orEmpty())
    val voicemail = holder(number.voicemailEnabled == true)
    val name = holder("")
    val renaming = holder(false)
    val dnd = holder(number.dndEnabled == true)
    val renewing = holder(false)
    val smsToMobile = holder(number.forwardSmsToMobile == true)
    val mobile = holder(number.smsForwardingMobile.orEmpty())
    val releasing = holder(false)
    val uiState = holder(null)
    // Unlike the other holders, uiState is overwritten on each recomposition, so the body reads
    // the latest DetailState rather than the first one.
    uiState.value = state
    val coroutines = rememberCoroutineScope()
    // The scope wrapper is rebuilt only when the coroutine scope changes, and
    // rememberCoroutineScope keeps that scope while this host stays composed.
    val scope = remember(coroutines) { ScreenScope(coroutines) }
    // The do-not-disturb callback treats anything but true as off. Save passes its five values
    // together with this number's id.
    val content = NumberDetailContent(
        statusText, hintText, saving,
        SaveCallback { on, target, smsOn, address, vm -> viewModel.saveSettings(id, on, target, smsOn, address, vm) },
        forwardCalls, forwardTo, smsToEmail, email, voicemail, number, name, renaming, dnd,
        { on: Any? -> viewModel.setDnd(id, on == true) }, renewing, scope, smsToMobile, mobile, viewModel, uiState, releasing,
    )
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back button's content and the title are NumberSettingsContent slots; back runs
            // onBack only when one is given.
            IconButton(onClick = { onBack?.invoke() }) { Slots.run(NumberSettingsContent(10), currentComposer) }
            Slots.run(NumberSettingsContent(8), currentComposer)
        }
    }) { padding -> Slots.run(content, ContentPadding(padding), currentComposer) }

    // The dialogs are composed after the Scaffold. Each opens when its holder is true, and each
    // button closes it before acting.
    if (renaming.value == true) {
        AlertDialog(
            onDismissRequest = { renaming.value = false },
            title = { Slots.run(NumberSettingsContent(20), currentComposer) },
            text = { OutlinedTextField(name.value as String, { name.value = it }, label = { Slots.run(NumberSettingsContent(21), currentComposer) }) },
            confirmButton = { TextButton(onClick = { renaming.value = false; viewModel.rename(id, name.value as String) }) { Text("Save") } },
            dismissButton = { TextButton(onClick = { renaming.value = false }) { Text("Cancel") } },
        )
    }
    if (releasing.value == true) {
        AlertDialog(
            onDismissRequest = { releasing.value = false },
            title = { Slots.run(NumberSettingsContent(16), currentComposer) },
            text = { Slots.run(NumberSettingsContent(19), currentComposer) },
            confirmButton = { TextButton(onClick = { releasing.value = false; viewModel.release(id); onBack?.invoke() }) { Text("Release") } },
            dismissButton = { TextButton(onClick = { releasing.value = false }) { Text("Cancel") } },
        )
    }
    if (renewing.value == true) {
        // The tree's renew dialog: the plan (1 or 12 months) chosen, Renew hands it to the view model, Cancel closes.
        val plan = remember(id) { MessageState(mutableStateOf(null)) }
        // A missing monthly cost counts as 0, and the twelve-month figure is twelve times the
        // monthly one; for example, 500 a month gives 6000.
        val monthly = number.monthlyCostCents ?: 0
        Dialog(onDismissRequest = { renewing.value = false }) {
            // Choosing a plan closes the dialog and renews for the months handed back, which must
            // be an Int or the cast throws.
            Slots.run(RenewSubscriptionContent(statusText, plan, monthly, monthly * 12, saving,
                { months: Any? -> renewing.value = false; viewModel.renew(id, months as Int) }, MessageState(renewing), 0), currentComposer)
            // The options show one monthly price and twelve (the backend states the charge, its 12-month discount included).
        }
    }
}
