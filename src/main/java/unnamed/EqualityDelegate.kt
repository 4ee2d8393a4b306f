@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** How coil compares image requests (the screens pass the default). */
class EqualityDelegate
