/*
 * Passes a fixed chip index to a step callback when tapped, and returns the callback's result.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A step chip's click: hands its index to [onStepClick]. */
class StepClick(private val index: Int, private val kind: Int, private val onStepClick: Function1<Any?, Any?>) : ClickAction {
    override fun invoke(): Any? = onStepClick.invoke(index)
}
