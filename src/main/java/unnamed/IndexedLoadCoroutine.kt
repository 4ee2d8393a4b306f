/*
 * Loads an indexed source at a position that depends on mode, and wraps that call as a suspend
 * block a scope can launch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public suspend fun indexedLoadCoroutine(mode: Int, source: IndexedSource, index: Int) {
  when (mode) {
    // Mode 0 loads index itself; any other mode loads the next one, so index 4 gives 5.
    0 -> loadIndex(source, index)
    else -> loadIndex(source, index + 1)
  }
}

/** The launched block ConditionalAction starts (source, index, completion, mode): runs indexedLoadCoroutine. */
class IndexedLoadCoroutine(
  private val source: IndexedSource,
  private val index: Int,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
  private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = indexedLoadCoroutine(mode, source, index)
}
