package unnamed

import kotlinx.coroutines.CoroutineScope

/** Written: the number screen's coroutine scope (rememberCoroutineScope), as NumberDetailContent hands it to its cards. */
class ScreenScope(private val scope: CoroutineScope) : CoroutineScope by scope
