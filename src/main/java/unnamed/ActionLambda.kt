/*
 * When invoked, packs the stored arguments, config, holder and threshold into a ScopedActionLambda
 * and runs it through ScopeRunner.runScoped.
 */
package unnamed

class ActionLambda(
    private val argument: Any?,
    private val secondArgument: Any?,
    private val config: ActionConfig,
    private val holder: ValueHolder,
    private val threshold: Float
) {
    suspend operator fun invoke() {
        ScopeRunner.runScoped(ScopedActionLambda(argument, secondArgument, config, holder, threshold))
    }
}
