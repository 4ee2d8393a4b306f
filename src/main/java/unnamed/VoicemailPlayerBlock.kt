/*
 * Keeps the arguments of one VoicemailPlayer call and replays them. When invoked with a composer,
 * it calls VoicemailScreenKt.VoicemailPlayer again with the same values, setting bit 0 of the
 * stored changed value before updateChangedFlags; the second argument is not read.
 */
package unnamed


/** VoicemailPlayer's restart block: calls it again with the same arguments. */
class VoicemailPlayerBlock(
    private val state: VoicemailUiState, private val contacts: List<*>, private val query: String?, private val clickAction: ClickAction,
    private val onQuery: Function1<*, *>, private val onDelete: Function1<*, *>, private val onOpen: Function1<*, *>,
    private val onSelect: Function1<*, *>?, private val blocked: Set<*>?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VoicemailScreenKt.VoicemailPlayer(state, contacts, query, clickAction, onQuery, onDelete, onOpen, onSelect, blocked, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}
