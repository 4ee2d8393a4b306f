/*
 * Re-runs one of two composables with the arguments it captured. Kind 11 selects stepIndicator,
 * and every other kind selects countryFlag.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Restarts stepIndicator (kind 11: steps, onStepClick, modifier) or countryFlag (kind 12: code, fallback text, modifier). */
class ComposableRestart(private val first: Any?, private val second: Any?, private val modifier: UiModifier, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0 of the stored flags before the re-run, so a stored 4 is passed
        // on as 5.
        if (kind == 11) SettingsNavigationKt.stepIndicator(modifier, first as List<*>, second as Function1<*, *>, composer as ComposeScope, changed or 1)
        else SettingsNavigationKt.countryFlag(first as String, second as String, modifier, composer as ComposeScope, changed or 1)
        return Unit
    }
}
