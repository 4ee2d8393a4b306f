/*
 * Re-invokes the plan picker with the same captured number, progress flag, callbacks and change
 * flags.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class PlanPickerRestart(
    private val phoneNumber: String, private val inProgress: Boolean, private val onPurchase: Function1<*, *>, private val loadPricing: ComposeLambda2,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // or 1 sets the lowest bit of the change flags passed on.
        SettingsNavigationKt.planPicker(phoneNumber, inProgress, onPurchase, loadPricing, composer as ComposeScope, changed or 1)
        return Unit
    }
}
