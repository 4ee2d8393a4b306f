/*
 * Moves a wizard's step state back one step on a back tap, chosen by kind.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * A top-bar back action of numbersScreen: from the state step (5) back to the country, from the
 * city step (6) back to the state, from the plan step (7) back to the numbers.
 */
class StepAction(private val step: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // Any kind other than 5 or 6 goes to Browse.
        step.value = when (kind) { 5 -> ScreenStep.Country; 6 -> ScreenStep.State; else -> ScreenStep.Browse }
        return Unit
    }
}
