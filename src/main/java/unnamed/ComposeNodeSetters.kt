/*
 * Reads ComposeNodes' members once at object load. setLocalMap and setLocals hold the same value,
 * as do setKeyHash and setCompositeKeyHash, so either name of a pair works.
 */
package unnamed

/** The layout node's constructor and property setters under the call card's and the pricing panels' names (ComposeNodes'). */
object ComposeNodeSetters {
    @JvmField val factory = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocalMap = ComposeNodes.setLocals
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setKeyHash = ComposeNodes.setKeyHash
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
