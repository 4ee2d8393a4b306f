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

/** When a purchase runs and the owned numbers grow past the count first seen, the flow moves to the activation step. */
class OwnedCountEffect(
    private val state: NumbersState, private val initialCount: Int, private val processing: androidx.compose.runtime.MutableState<Any?>,
    private val step: androidx.compose.runtime.MutableState<Any?>, private val dialog: androidx.compose.runtime.MutableState<Any?>, unused: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        if (processing.value == true && state.ownedNumbers.size > initialCount) {
            processing.value = false
            step.value = ScreenStep.Success
        }
    }
}
