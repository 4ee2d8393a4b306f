/*
 * An effect that ends a purchase in progress once the owned numbers outgrow the count seen when it
 * started, moving the flow to its success step.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size

/** When a purchase runs and the owned numbers grow past the count first seen, the flow moves to the activation step. */
class OwnedCountEffect(
    private val state: NumbersState, private val initialCount: Int, private val processing: androidx.compose.runtime.MutableState<Any?>,
    private val step: androidx.compose.runtime.MutableState<Any?>, private val dialog: androidx.compose.runtime.MutableState<Any?>, unused: Any?,
) : SuspendEffect() {
    /**
     * Checks only once per run, so it has to be launched again when the state changes. A
     * processing value other than true, including null, leaves everything as it is.
     */
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        // With initialCount 2 and three owned numbers while processing is true, processing goes
        // false and the step becomes Success. With still two owned, nothing happens.
        if (processing.value == true && state.ownedNumbers.size > initialCount) {
            // Cleared first, so a later run with the same counts fails the check and does not
            // switch the step again.
            processing.value = false
            step.value = ScreenStep.Success
        }
    }
}
