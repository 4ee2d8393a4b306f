/*
 * Exposes one fixed integer field, a, set once and never changed.
 */
package unnamed

/** The default path fill type (R8 name): 0, NonZero. */
object nh5 {
    @JvmField val a = 0
}
