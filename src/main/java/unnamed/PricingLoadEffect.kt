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

/** Loads the plan prices of a number through [loadPricing] into [pricing]; [loading] is true until it ends. */
class PricingLoadEffect(
    private val loadPricing: ComposeLambda2, private val phoneNumber: String, private val loading: androidx.compose.runtime.MutableState<Any?>,
    private val pricing: androidx.compose.runtime.MutableState<Any?>, private val selectedPeriod: IntState, unused: Any?, private val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        loading.value = true
        pricing.value = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { loadPricing.invoke(phoneNumber, it) }
        loading.value = false
    }
}
