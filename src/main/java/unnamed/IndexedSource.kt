package unnamed

/** The source indexedLoadCoroutine loads from: a pager (b51). */
typealias IndexedSource = b51
