@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

/** TextAlign by its number, as TextAlignment. */
class TextAlignValue(value: Int) : TextAlignment(value)
