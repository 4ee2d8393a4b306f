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
 * A top-bar back action of numbersScreen: from the state step (5) back to the country, from the
 * city step (6) back to the state, from the plan step (7) back to the numbers.
 */
class StepAction(private val step: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        step.value = when (kind) { 5 -> ScreenStep.Country; 6 -> ScreenStep.State; else -> ScreenStep.Browse }
        return Unit
    }
}
