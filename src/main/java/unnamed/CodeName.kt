@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A pair whose parts the screens read as fields: a code and its name, or a step's label and whether it is current. */
class CodeName(first: Any?, second: Any?) : KeyValue(first, second)
