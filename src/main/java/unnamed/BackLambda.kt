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

/** The state step's "All": no state, the whole country's numbers listed. */
class BackLambda(
    private val search: SuspendFunction2, private val send: SendCallback?, private val region: MessageConsumer, private val country: MessageConsumer,
    private val step: MessageConsumer,
) : ClickHandler {
    override fun invoke(): Any? {
        region.value = null
        step.value = ScreenStep.Browse
        SettingsNavigationKt.requestNumbers(send, search as ComposeLambda2, (country.value as Country?)?.code, null, null, null, null, 0x78)
        return Unit
    }
}
