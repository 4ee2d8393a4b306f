package unnamed

/** Loads [index] of [source]: the pager scrolls to that page. */
suspend fun loadIndex(source: IndexedSource, index: Int) = source.loadIndex(index)
