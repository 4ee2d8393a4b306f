/*
 * Emits a press interaction at offset through node's interactionSource. It does nothing when the
 * node is disabled or has no source.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

internal suspend fun DelayedEmitCoroutine(pressScope: PressGestureState, offset: Offset, node: BaseClickableNode) {
    if (node.enabled) {
        node.interactionSource?.let { source ->
            coroutineScope {
                // Inside coroutineScope, so this returns only after any children started there
                // finish.
                emitPressInteraction(pressScope, offset, source, node)
            }
        }
    }
}
