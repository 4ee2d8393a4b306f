/*
 * Gives Java callers a static launch that passes the scope, context, block and default-argument
 * mask unchanged to EditTextHelperBase.launch and returns its Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** BuildersKt.launch$default under another of the screens' names (see EditTextHelperBase). */
object ScopeLaunchers {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        EditTextHelperBase.launch(scope, context, block, mask)
}
