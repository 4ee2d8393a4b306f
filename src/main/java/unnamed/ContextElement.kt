package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine context element read back from a context by its key. */
interface ContextElement : CoroutineContext.Element
