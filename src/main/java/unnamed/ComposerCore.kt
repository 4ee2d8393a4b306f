/*
 * Adds the messages screens' calls to the composer's chain of names. input wraps the served locals
 * in a new LocalValueMap on every call. Each consume overload lets the key read itself through
 * this composer.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The composer under the name the messages screens cast to; ComposerImpl derives from it. */
abstract class ComposerCore(served: Composer) : ComposeScopeImpl(served) {
    /** The compound key hash under the name the conversation row reads. */
    fun currentKeyHash(): Any? = rememberedValue()
    fun input(): Input = LocalValueMap(served.currentCompositionLocalMap)
    fun consume(key: unnamed.msgs.ResultFactory): Any? = key.read(this)
    fun consume(key: unnamed.msgs.CompositionKey): Any? = key.read(this)
}
