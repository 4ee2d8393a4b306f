/*
 * Hands the draft text to sendSupportMessage; the callback it passes clears the draft and sets the
 * sent flag.
 */
package unnamed

import com.teldaren.app.ui.settings.SettingsViewModel

/** The support form's send action: sends the draft; once the backend has it, the draft empties and the thanks line shows. */
class SendMessageAction(
    private val model: SettingsViewModel, private val draft: MutableState, private val sent: MutableState, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        // draft.value must hold a String here, or the cast throws before anything is sent.
        model.sendSupportMessage(draft.value as String) { draft.value = ""; sent.value = true }
        return Unit
    }
}
