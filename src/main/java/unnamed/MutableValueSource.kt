package unnamed

import androidx.compose.runtime.MutableState

/** A Compose MutableState under the screens' name. */
interface MutableValueSource : ValueSource, MutableState<Any?> {
    /** mutableStateOf([value]) seen as a MutableValueSource. */
    class Of(state: MutableState<Any?>) : MutableValueSource, MutableState<Any?> by state
}
