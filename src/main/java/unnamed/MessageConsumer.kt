@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A remembered state under the numbers body's name (the screens' MutableState). */
interface MessageConsumer : androidx.compose.runtime.MutableState<Any?>
