package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine context element under the name the tree gives it (ScopedContextElement is one). */
interface CallLabel : CoroutineContext.Element
