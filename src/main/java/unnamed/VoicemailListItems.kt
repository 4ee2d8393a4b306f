/*
 * Supplies the lazy content of a voicemail list. For each voicemail in the state it works out the
 * row's title, playback URL and three click actions. It then composes the row through a
 * ComposerImpl wrapper, which is flushed after each row.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.teldaren.app.data.models.Contact

/**
 * Written (absent from the tree; README "Interim pieces"): the voicemail list's LazyColumn content that
 * VoicemailListContent remembers, from its arguments: one row a voicemail, the tree's card (VoicemailItemContent) titled
 * with the caller's contact name or number; tapping it marks it read ([onOpen] with its id), Play plays its URL
 * (CallLinks.voicemailUrl with [token]) on [player] by CallLogComposables.togglePlayback's rule ([playingId] holds the
 * id playing); a row is the tree's CallLogComposables.VoicemailRow (swipe end-to-start deletes it with [onDelete]).
 */
class VoicemailListItems(
    private val state: VoicemailUiState, private val contacts: List<*>, private val blocked: Set<*>?, private val onSelect: Function1<*, *>?,
    private val token: String?, private val player: MediaPlayer, private val onDelete: Function1<Any?, Any?>,
    private val onOpen: Function1<Any?, Any?>, private val playingId: MutableState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(list: LazyListScope) {
        // Rows are keyed by voicemail id, so each row keeps its remembered state when the order
        // changes. Two voicemails with the same id make the lazy list throw.
        list.items(state.voicemails, key = { it.id }) { voicemail ->
            val number = voicemail.fromNumber.orEmpty()
            // With no matching contact the title falls back to the formatted number. A voicemail
            // without fromNumber is looked up and formatted as an empty string.
            @Suppress("UNCHECKED_CAST")
            val title = findContactByPhone(contacts as List<Contact>, number)?.name ?: PhoneFormat.format(number)
            // A missing token is passed as an empty string, not null.
            val url = voicemailUrl(voicemail, token.orEmpty())
            // onOpen fires only while the voicemail is unread, so opening it again does not mark
            // it read a second time.
            val open = object : ClickAction { override fun invoke(): Any? = if (!voicemail.isRead) onOpen.invoke(voicemail.id) else Unit }
            val play = object : ClickAction { override fun invoke(): Any? = CallLogComposables.togglePlayback(playingId, player, voicemail.id, url, null) }
            val delete = object : ClickAction { override fun invoke(): Any? = onDelete.invoke(voicemail.id) }
            // The tree's row: the card inside a swipe-to-delete box (an end-to-start swipe deletes).
            val composer = ComposerImpl.of(currentComposer)
            // A row shows as playing when playingId holds its id. Since playingId holds one value,
            // at most one row shows as playing at a time.
            CallLogComposables.VoicemailRow(voicemail, title, playingId.value == voicemail.id, true, true, !voicemail.isRead, false, url,
                null, false, open, play, delete, composer, 0, 0)
            composer.flush()
        }
    }
}
