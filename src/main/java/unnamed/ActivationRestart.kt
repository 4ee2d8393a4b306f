/*
 * Runs the activation success screen again, with the same arguments, when Compose restarts this
 * scope.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class ActivationRestart(
    private val number: String, private val location: String, private val plan: String, private val renewal: String, private val onDone: ClickAction,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets the lowest bit of the flags passed on.
        SettingsNavigationKt.activationSuccess(number, location, plan, renewal, onDone, composer as ComposeScope, changed or 1)
        return Unit
    }
}
