/*
 * Null until first stored; later readers reuse the stored VectorIcon.
 */
package unnamed

/** The info icon CallUiLambda builds once. */
object InfoIconCache {
    @JvmField var infoIcon: VectorIcon? = null
}
