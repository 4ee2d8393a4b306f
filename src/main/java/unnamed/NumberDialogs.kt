@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object NumberDialogs {
    /** The purchase did not complete (the backend left it unpaid): an alert whose OK closes the flow. */
    @JvmStatic fun purchaseDialog(phone: String, country: String, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composeWith(composer) {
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
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) { androidx.compose.material3.Text("OK") } },
                title = { androidx.compose.material3.Text(phone) },
                text = { androidx.compose.material3.Text(message) },
            )
        }
}
