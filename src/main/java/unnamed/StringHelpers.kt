/*
 * Joins three strings in order, printing any null as "null".
 */
package unnamed

/** String concatenation under the SMS picker's name. */
object StringHelpers {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}
