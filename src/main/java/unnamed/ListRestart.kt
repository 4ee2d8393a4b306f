@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Restarts statePicker (kind 1). */
class ListRestart(
    private val regions: List<*>, private val loading: Boolean, private val onRegionSelected: Function1<*, *>, private val onSkip: ClickAction,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SettingsNavigationKt.statePicker(regions, loading, onRegionSelected, onSkip, composer as ComposeScope, changed or 1)
        return Unit
    }
}
