/*
 * Joins three strings, and a null part appears as "null", so z("a", null, "b") gives "anullb".
 */
package unnamed

/** String concatenation of three parts under its R8 name. */
object wg0 {
    @JvmStatic fun z(first: String?, second: String?, third: String?): String = "$first$second$third"
}
