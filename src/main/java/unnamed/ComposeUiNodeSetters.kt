/*
 * Reads ComposeNodes' constructor and setters once at object load. setLocalMap holds setLocals,
 * and setCompositeKeyHash holds setKeyHash.
 */
package unnamed

/** ComposeUiNode's constructor and setters under the attachment bar's name (the same as [NodeSetters]). */
object ComposeUiNodeSetters {
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocalMap = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
