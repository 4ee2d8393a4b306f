/*
 * Every MutableIntState member is delegated to a new mutableIntStateOf(initial) holder.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class IntStateImpl(initial: Int) : IntState, androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(initial)
