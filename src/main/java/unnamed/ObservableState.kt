@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.runtime.MutableState

/** A collected or remembered state the screen reads and writes. */
class ObservableState(private val state: MutableState<Any?>) : StateValue, unnamed.MutableState, da3, MutableState<Any?> by state
