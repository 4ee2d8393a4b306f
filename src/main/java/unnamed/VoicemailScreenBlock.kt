/*
 * Keeps the arguments of one VoicemailScreen call and replays them. invoke casts the given
 * composer to ComposeScope and calls VoicemailScreenKt.VoicemailScreen with the stored view models
 * and actions, setting bit 0 of the stored changed value before updateChangedFlags. The result is
 * always Unit.
 */
package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.ui.voicemail.VoicemailViewModel

/** VoicemailScreen's restart block: calls it again with the same arguments. */
class VoicemailScreenBlock(
    private val clickAction: ClickAction, private val callLogAction: ComposeLambda2, private val callsExtras: CallsExtrasViewModel,
    private val dialer: DialerViewModel, private val viewModel: VoicemailViewModel?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        VoicemailScreenKt.VoicemailScreen(clickAction, callLogAction, callsExtras, dialer, viewModel, composer as ComposeScope, updateChangedFlags(changed or 1))
        return Unit
    }
}
