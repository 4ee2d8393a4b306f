package unnamed

public suspend fun indexedLoadCoroutine(mode: Int, source: IndexedSource, index: Int) {
  // Mode 0 loads index itself; any other mode loads the next one.
  when (mode) {
    0 -> loadIndex(source, index)
    else -> loadIndex(source, index + 1)
  }
}
