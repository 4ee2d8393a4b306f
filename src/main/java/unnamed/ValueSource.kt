package unnamed

import androidx.compose.runtime.State

/** A read-only Compose State under the screens' name. */
interface ValueSource : State<Any?>
