@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A code and its name as the numbers body reads them (CodeName derives from it). */
open class KeyValue(@JvmField val first: Any?, @JvmField val second: Any?)
