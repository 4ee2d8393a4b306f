/*
 * Applies a scroll delta to the host's drag state in one of four ways chosen by mode; only the
 * last way returns something other than Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.a

public suspend fun scrollDispatchCoroutine(
  mode: Int,
  host: ScrollHost,
  delta: Long,
): Any? {
  when (mode) {
    0 -> host.dragState.applyDelta(delta, false)
    1 -> host.dragState.scroll(RequestSource.UserInput, ScrollByBlock(delta, null))
    2 -> host.dragState.applyDelta(delta, true)
    else -> return a.e(host.dragState, delta)
  }
  return Unit
}
