/*
 * A restart lambda that runs infoRow again with the arguments it captured.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class InfoRowRestart(
    private val label: String, private val value: String, private val detail: String, private val modifier: UiModifier, private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 keeps the stored flags and sets their lowest bit; for example, 6 becomes 7.
        SettingsNavigationKt.infoRow(label, value, detail, modifier, composer as ComposeScope, changed or 1)
        return Unit
    }
}
