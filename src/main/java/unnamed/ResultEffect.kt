/*
 * Acts only while processing holds true, then clears processing and sets target to open a dialog.
 * Kind 0 waits for a non-null purchaseResult and sets target to true. Kind 1 waits for
 * statusSuccess and puts the status message into target.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * A purchase's outcome while it runs: kind 0, a purchase the backend left pending (unpaid), opens
 * the purchase dialog; kind 1, a failed purchase's message, opens the message dialog.
 */
class ResultEffect(
    private val state: NumbersState, private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel,
    private val step: androidx.compose.runtime.MutableState<Any?>, private val target: androidx.compose.runtime.MutableState<Any?>,
    private val processing: androidx.compose.runtime.MutableState<Any?>, unused: Any?, private val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (processing.value != true) return
        if (kind == 0) {
            if (state.purchaseResult == null) return
            processing.value = false
            target.value = true
        } else {
            // A null statusSuccess also returns, so only an explicit false ends processing.
            if (state.statusSuccess != false) return
            processing.value = false
            target.value = state.statusMessage
        }
    }
}
