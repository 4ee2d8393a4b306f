/*
 * Composes one recording row inside a lazy list's indexed item block. invoke receives the item
 * scope, index, composer and changed flags as untyped arguments and looks up the recording at that
 * index in the call-log state. It then composes a play/stop button and a caption. Playback goes
 * through CallLogComposables.togglePlayback with the shared player and playingId, so only the row
 * whose id matches playingId shows the stop icon.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.Recording
import com.teldaren.app.ui.calls.CallLogDetailViewModel

/**
 * Written (no first-commit file holds it): one recording row of the call-log detail list (the list's counted items):
 * the recording at the index in [state]'s CallLogState, its date (or [dateText]) and length, and a play / stop button
 * that plays it through [player] (CallLogComposables.togglePlayback; [playingId] holds the playing recording's id).
 */
class RecordingItem(
    private val recordingPath: String?, private val player: MediaPlayer, private val viewModel: CallLogDetailViewModel,
    private val dateText: String?, private val state: ReadableValue, private val playingId: MutableValue,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index must lie within the state's recordings and the element must be a Recording, or
        // the index lookup or cast throws.
        val recording = (state.value as CallLogState).recordings[index as Int] as Recording
        composeWith(composer as Composer) {
            val playing = (playingId as MutableState).value == recording.id
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The URL tried first is playUrl, then recordingUrl, then the constructor's
                // recordingPath.
                IconButton(onClick = {
                    CallLogComposables.togglePlayback(playingId, player, recording.id, recording.playUrl ?: recording.recordingUrl ?: recordingPath, null)
                }) { Icon(if (playing) Icons.Filled.Close else Icons.Filled.PlayArrow, if (playing) "Stop recording" else "Play recording") }
                // The caption counts from 1 and appends the length as minutes and seconds, e.g.
                // 125 seconds gives " · 2:05". Without createdAt it shows dateText, or nothing.
                Text("Recording ${index + 1} · ${recording.createdAt?.let { TimeFormatting.formatTimestamp(it) } ?: dateText.orEmpty()}" +
                    (recording.durationSeconds?.let { " · %d:%02d".format(it / 60, it % 60) } ?: ""))
            }
        }
        return Unit
    }
}
