/*
 * Re-invokes browseNumbers with the captured arguments when the composer asks for a redraw.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Restarts browseNumbers with the same arguments. */
class NumberBrowserRestart(
    private val country: Country?, private val state: NumbersState, private val code: String?, private val type: String?,
    private val onNavigate: ComposeLambda2, private val onNumberSelected: Function1<*, *>, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0 of the stored flags before the call, so a stored 6 is passed as
        // 7.
        SettingsNavigationKt.browseNumbers(country, state, code, type, onNavigate, onNumberSelected, composer as ComposeScope, changed or 1)
        return Unit
    }
}
