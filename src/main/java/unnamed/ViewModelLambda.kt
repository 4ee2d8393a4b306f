/*
 * Exposes the pricing lookup as a raw suspend function: invoke takes a phone number and a
 * continuation, fetches pricing through the view model's repository, and yields null when the
 * fetch fails.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The plan step's loadPricing: a suspend (phone number) -> NumberPricing? over the view model's repository (null when it fails). */
class ViewModelLambda(private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel, unused: Any?, private val kind: Int) : SuspendFunction2, ComposeLambda2 {
    override fun invoke(phoneNumber: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { viewModel.repository.fetchNumberPricing(phoneNumber as String).getOrNull() }
        // Returns the value at once if the fetch completes without suspending; otherwise it
        // returns the suspension marker and later resumes the given continuation.
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
