/*
 * Creates observable state: each G call wraps a new mutableStateOf holding the given value.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value) under its R8 name, as the tree's state names (ObservableState) take it. */
object zt1 {
    @JvmStatic fun G(value: Any?): da3 = ObservableState(mutableStateOf(value))
}
