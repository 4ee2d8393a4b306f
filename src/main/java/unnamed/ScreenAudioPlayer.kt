package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Written (the tree's VoicemailPlayer state holder is absent): one MediaPlayer for a list screen, released when the
 * screen leaves, with the id of the item playing. [toggle] is CallLogComposables.togglePlayback's rule: the playing
 * item stops, any other item replaces it, a missing URL is ignored.
 */
class ScreenAudioPlayer {
    val player = MediaPlayer()
    val playingId = mutableStateOf<String?>(null)

    fun toggle(id: String, url: String?) {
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

@Composable
fun rememberScreenAudioPlayer(): ScreenAudioPlayer {
    val audio = remember { ScreenAudioPlayer() }
    DisposableEffect(audio) { onDispose { audio.player.release() } }
    return audio
}
