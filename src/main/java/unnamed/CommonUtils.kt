/*
 * areEqual uses ==, so two nulls are equal; color packs an ARGB literal.
 */
package unnamed

/** Equality and packed colours under the call card's name. */
object CommonUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun color(argb: Long): Long = ValueUtils.color(argb)
}
