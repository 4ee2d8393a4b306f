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
 * id playing), Delete runs [onDelete] with its id. When CallLogComposables joins, a row becomes its VoicemailRow.
 */
class VoicemailListItems(
    private val state: VoicemailUiState, private val contacts: List<*>, private val blocked: Set<*>?, private val onSelect: Function1<*, *>?,
    private val token: String?, private val player: MediaPlayer, private val onDelete: Function1<Any?, Any?>,
    private val onOpen: Function1<Any?, Any?>, private val playingId: MutableState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(list: LazyListScope) {
        list.items(state.voicemails, key = { it.id }) { voicemail ->
            val number = voicemail.fromNumber.orEmpty()
            @Suppress("UNCHECKED_CAST")
            val title = findContactByPhone(contacts as List<Contact>, number)?.name ?: PhoneFormat.format(number)
            val url = voicemailUrl(voicemail, token.orEmpty())
            val open = object : ClickAction { override fun invoke(): Any? = if (!voicemail.isRead) onOpen.invoke(voicemail.id) else Unit }
            val play = object : ClickAction { override fun invoke(): Any? = togglePlayback(voicemail.id, url) }
            Row(Modifier.fillMaxWidth()) {
                val card = VoicemailItemContent(open, true, voicemail, title, !voicemail.isRead, false, null, false, true, url, play,
                    playingId.value == voicemail.id)
                val composer = ComposerImpl.of(currentComposer)
                card.invoke(this, composer, 0)
                composer.flush()
            }
            TextButton({ onDelete.invoke(voicemail.id) }) { Text("Delete") }
        }
    }

    /** CallLogComposables.togglePlayback: the playing item stops, any other replaces it, a missing URL is ignored. */
    private fun togglePlayback(id: String, url: String?) {
        if (url == null) return
        if (playingId.value == id) {
            runCatching { player.stop(); player.reset() }
            playingId.value = null
            return
        }
        runCatching {
            player.reset()
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { playingId.value = null }
            player.prepareAsync()
            playingId.value = id
        }
    }
}
