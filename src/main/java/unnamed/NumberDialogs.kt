/*
 * Two Material 3 alert dialogs for the number purchase flow, each drawn through composeWith on the
 * given composer. Each sends both a tap outside and its single OK button to the same onDismiss, so
 * the caller decides what closing means. Neither keeps state of its own.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object NumberDialogs {
    /** The purchase did not complete (the backend left it unpaid): an alert whose OK closes the flow. */
    @JvmStatic fun purchaseDialog(phone: String, country: String, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) {
            // The body joins only the non-empty parts of phone and country. For example, phone "+1
            // 555 0100" with country "US" gives "+1 555 0100, US: the payment was not made.", and
            // with both empty it reads ": the payment was not made."
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("OK") } },
                title = { androidx.compose.material3.Text("Purchase not completed") },
                text = { androidx.compose.material3.Text(listOf(phone, country).filter { it.isNotEmpty() }.joinToString(", ") + ": the payment was not made.") },
            )
        }

    /** A purchase's message: an alert with the message and an OK that clears it. */
    @JvmStatic fun messageDialog(message: String, phone: String, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) {
            // The phone string is the title, so an empty phone leaves the title blank while the
            // message still shows.
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("OK") } },
                title = { androidx.compose.material3.Text(phone) },
                text = { androidx.compose.material3.Text(message) },
            )
        }
}
