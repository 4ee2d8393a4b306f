/*
 * Maps a chip index to a step, using the label at that index in options.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/**
 * A step chip's click (written: the tree has it as a case of a merged switch class not built): the
 * chip's label picks the step; "Numbers" is the number list and "Plan" the plan step.
 */
class StepSelectHandler(private val options: List<*>, private val step: MessageConsumer) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        // An index outside options, a null entry or an unlisted label leaves the step unchanged; a
        // non-Int index throws.
        when ((options.getOrNull(index as Int) as KeyValue?)?.first) {
            "Country" -> step.value = ScreenStep.Country
            "State" -> step.value = ScreenStep.State
            "City" -> step.value = ScreenStep.City
            "Numbers" -> step.value = ScreenStep.Browse
            "Plan" -> step.value = ScreenStep.Pricing
        }
    }
}
