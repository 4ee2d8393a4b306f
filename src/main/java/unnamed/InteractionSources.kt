/*
 * Makes a fresh MutableInteractionSource on every call and writes it into the composer's current
 * remembered slot before returning it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** A new MutableInteractionSource, which the caller keeps in its remembered slot. */
object InteractionSources {
    @JvmStatic fun create(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
