@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A remembered Int state under the screens' name. */
interface IntState : androidx.compose.runtime.MutableIntState
