/*
 * Holds one add icon in a mutable field, which is null until first set.
 */
package unnamed

/** The add icon CallUiLambda builds once. */
object AddIconCache {
    @JvmField var addIcon: VectorIcon? = null
}
