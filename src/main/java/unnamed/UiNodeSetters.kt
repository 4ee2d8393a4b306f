/*
 * Repeats ComposeNodes' five values under fourteen field names. constructor, factory and
 * CONSTRUCTOR are one object, as are all key-hash names and all locals names.
 */
package unnamed

/** ComposeUiNode's constructor and property setters under the screens' name. */
object UiNodeSetters {
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
    @JvmField val setKeyHash = ComposeNodes.setKeyHash
    @JvmField val setResolvedLocals = ComposeNodes.setLocals
    @JvmField val factory = ComposeNodes.constructor
    @JvmField val setLocalMap = ComposeNodes.setLocals
    /**
     * The explicit NodeConstructor type requires ComposeNodes.constructor to be a NodeConstructor.
     */
    @JvmField val CONSTRUCTOR: NodeConstructor = ComposeNodes.constructor
    @JvmField val SET_MEASURE_POLICY = ComposeNodes.setMeasurePolicy
    @JvmField val SET_LOCAL_MAP = ComposeNodes.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeNodes.setKeyHash
    @JvmField val SET_MODIFIER = ComposeNodes.setModifier
}
