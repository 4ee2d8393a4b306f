@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A country as the numbers body reads it: its label is the country's name. */
open class RegionInfo(@JvmField val label: String)
