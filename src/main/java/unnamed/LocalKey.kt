package unnamed

import androidx.compose.runtime.CompositionLocal

/** A composition local as the screens read it: the served [local], its value seen through [view]. */
open class LocalKey(@JvmField val local: CompositionLocal<*>, private val view: (Any?) -> Any?) {
    fun read(value: Any?): Any? = view(value)
}
