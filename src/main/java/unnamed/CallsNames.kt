/*
 * Plain holders for lazy-list scroll positions, a dispose hook that frees a media player, and a
 * base for bound method references compared by receiver identity and name.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult

// Names only the call screens and call-history files use.

/** A lazy list's layout: its visible items (first to last) and the total count. */
class ScrollState(@JvmField val items: List<ScrollItem>, @JvmField val total: Int)

/** A visible item of a lazy list: its index. */
class ScrollItem(@JvmField val index: Int)

/** What a screen's player effect leaves behind: the player is released when the screen leaves. */
class MediaPlayerListener(private val holder: CoroutineScopeHolder, private val player: MediaPlayer, private val variant: Int) :
    DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition; the player must not be used after this.
     */
    override fun dispose() {
        player.release()
    }
}

/** A method reference bound to its receiver (arity, flags, owner class, receiver, name, JVM signature). */
abstract class BoundFunctionReference(
    @JvmField val arity: Int, @JvmField val flags: Int, @JvmField val owner: Class<*>, @JvmField val receiver: Any,
    @JvmField val name: String, @JvmField val signature: String,
) {
    /**
     * Equal only for the same subclass, the very same receiver object and the same name; arity and
     * signature are ignored, and hashCode uses the same parts to stay consistent.
     */
    override fun equals(other: Any?) =
        other is BoundFunctionReference && other.javaClass == javaClass && other.receiver === receiver && other.name == name
    override fun hashCode() = System.identityHashCode(receiver) * 31 + name.hashCode()
}
