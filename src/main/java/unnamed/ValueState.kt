package unnamed

/** A Compose state as the chat thread's bar (CallRowContent) takes it: read, and set through its MutableState. */
interface ValueState : androidx.compose.runtime.State<Any?>
