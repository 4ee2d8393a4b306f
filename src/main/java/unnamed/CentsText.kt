@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Cents as dollars: 499 gives "$4.99"; null gives "". */
internal fun centsText(cents: Int?): String = if (cents == null) "" else "$" + String.format(java.util.Locale.US, "%.2f", cents / 100.0)
