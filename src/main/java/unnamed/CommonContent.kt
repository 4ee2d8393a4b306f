/*
 * Gives a fresh Edit-icon wrapper on each call and one shared surface body that draws a centred
 * spinner.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composer

/** Written: the number labels' shared pieces: the edit icon and the full-screen surface's body (a spinner; its body is not in the tree). */
object CommonContent {
    @JvmStatic fun editIcon() = VectorImage(Icons.Filled.Edit)

    /**
     * Called as (composer, changed), it runs the Box in the caller's composition through
     * composeWith and always returns Unit, so it fits where a content lambda is expected.
     */
    @JvmField val surfaceBody: Any = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            composeWith(composer as Composer) {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.d.c), contentAlignment = androidx.compose.ui.Alignment.Center) {
                    androidx.compose.material3.CircularProgressIndicator()
                }
            }
            return Unit
        }
    }
}
