@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Sets a remembered state: to the value handed in, or (kind 7, an image's error callback) to true. */
class StateSetter(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) { state.value = if (kind == 7) true else value }
}
