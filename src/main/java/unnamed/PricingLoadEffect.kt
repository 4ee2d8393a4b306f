/*
 * Runs as a suspending effect: it sets loading, awaits the loader's result for the number, stores
 * it in pricing, and then clears loading.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Loads the plan prices of a number through [loadPricing] into [pricing]; [loading] is true until it ends. */
class PricingLoadEffect(
    private val loadPricing: ComposeLambda2, private val phoneNumber: String, private val loading: androidx.compose.runtime.MutableState<Any?>,
    private val pricing: androidx.compose.runtime.MutableState<Any?>, private val selectedPeriod: IntState, unused: Any?, private val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        loading.value = true
        // Passes the current continuation to the loader. The loader may answer at once or suspend
        // and resume later; either way the value lands in pricing.
        pricing.value = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { loadPricing.invoke(phoneNumber, it) }
        loading.value = false
    }
}
