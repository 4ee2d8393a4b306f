/*
 * Forwards a coroutine launch, with scope, context, block and mask unchanged, to
 * EditTextHelperBase.launch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** launch$default(scope, context, block, mask) under the chat actions' name. */
object SupportHelpers {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = EditTextHelperBase.launch(scope, context, block, mask)
}
