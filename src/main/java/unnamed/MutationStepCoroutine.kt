/*
 * Runs a suspending action once on the holder's current input.
 */
package unnamed

suspend fun runMutationStep(
    holder: StepHolder<StepInput>,
    action: suspend (StepInput) -> Unit
) {
    action(holder.current)
}
