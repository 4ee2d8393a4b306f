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
            if (state.statusSuccess != false) return
            processing.value = false
            target.value = state.statusMessage
        }
    }
}
