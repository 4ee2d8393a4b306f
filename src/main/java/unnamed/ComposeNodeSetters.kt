package unnamed

/** ComposeUiNode's constructor and property setters under the pricing panels' name. */
object ComposeNodeSetters {
    @JvmField val factory = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
