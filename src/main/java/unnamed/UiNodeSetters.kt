package unnamed

/** ComposeUiNode's constructor and property setters under the screens' name. */
object UiNodeSetters {
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
