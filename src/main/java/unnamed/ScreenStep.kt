@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The get-a-number flow's steps, in the order numbersScreen's titles follow. */
enum class ScreenStep { Country, State, City, Browse, Pricing, Success }
