/*
 * One callback type that serves three voicemail list events, chosen by kind: 0 sets the search
 * query, 1 deletes, and any other kind marks as read.
 */
package unnamed

import com.teldaren.app.ui.voicemail.VoicemailViewModel

/**
 * Written (the tree lacks it): VoicemailScreen's three list callbacks on its view model, from their places in
 * VoicemailListContent: kind 0 the search text (the field's onValueChange), kind 1 delete a voicemail, kind 2 mark it
 * read (opening it); kinds 1 and 2 take the voicemail's id.
 */
class VoicemailCallbacks(private val viewModel: VoicemailViewModel, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The value is cast to String in every branch, so a non-String argument throws
     * ClassCastException; the callback always returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> viewModel.setQuery(value as String)
            1 -> viewModel.deleteVoicemail(value as String)
            else -> viewModel.markRead(value as String)
        }
        return Unit
    }
}
