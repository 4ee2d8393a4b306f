/*
 * Keeps one MediaPlayer for a list screen together with an observable id of the playing item,
 * which starts as null. toggle passes both, with the item's id and URL, to
 * CallLogComposables.togglePlayback, and rememberScreenAudioPlayer keeps one instance across
 * recompositions.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

/**
 * Written (the tree's VoicemailPlayer state holder is absent): one MediaPlayer for a list screen, released when the
 * screen leaves, with the id of the item playing. [toggle] hands on to CallLogComposables.togglePlayback: the playing
 * item stops, any other item replaces it, a missing URL is ignored.
 */
class ScreenAudioPlayer {
    val player = MediaPlayer()
    val playingId = StateFactory.mutableStateOf(null)

    fun toggle(id: String, url: String?) = CallLogComposables.togglePlayback(playingId, player, id, url, null)
}

@Composable
fun rememberScreenAudioPlayer(): ScreenAudioPlayer {
    val audio = remember { ScreenAudioPlayer() }
    // Keyed on the remembered instance, so release runs once, when the caller leaves composition;
    // the player cannot be used after that.
    DisposableEffect(audio) { onDispose { audio.player.release() } }
    return audio
}
