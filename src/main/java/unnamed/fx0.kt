package unnamed

import kotlinx.coroutines.CoroutineScope

/** The rememberCoroutineScope scope (R8 name) the contact form hands its save on in. */
class fx0(scope: CoroutineScope) : TaskScope(scope)
