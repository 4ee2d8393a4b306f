/*
 * Emits a Spacer, which draws nothing and takes its size only from the modifier passed to q.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Spacer(modifier) under its R8 name. */
object zy1 {
    @JvmStatic fun q(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }
}
