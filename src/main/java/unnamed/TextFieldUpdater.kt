/*
 * Calls VoicemailTextField again with the stored text, callback, modifier and flags whenever
 * Compose restarts this block.
 */
package unnamed

/** VoicemailTextField's restart block (kind 2): calls it again with the same arguments. */
class TextFieldUpdater(
    private val text: String?, private val onValueChange: Function1<*, *>, private val modifier: ClickableModifier?, private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets bit 0 of the stored flags before updateChangedFlags processes them.
        VoicemailScreenKt.VoicemailTextField(text, onValueChange, modifier, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}
