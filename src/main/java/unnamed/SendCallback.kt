@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The full number search numbersScreen hands on: country, region, city, area code, pattern and limit. */
interface SendCallback : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
