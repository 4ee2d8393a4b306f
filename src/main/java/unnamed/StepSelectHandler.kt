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
 * A step chip's click (written: the tree has it as a case of a merged switch class not built): the
 * chip's label picks the step; "Numbers" is the number list and "Plan" the plan step.
 */
class StepSelectHandler(private val options: List<*>, private val step: MessageConsumer) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        when ((options.getOrNull(index as Int) as KeyValue?)?.first) {
            "Country" -> step.value = ScreenStep.Country
            "State" -> step.value = ScreenStep.State
            "City" -> step.value = ScreenStep.City
            "Numbers" -> step.value = ScreenStep.Browse
            "Plan" -> step.value = ScreenStep.Pricing
        }
    }
}
