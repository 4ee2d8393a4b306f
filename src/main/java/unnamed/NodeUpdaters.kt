/*
 * Re-exposes ComposeNodes' node constructor and setters as static fields, each holding the same
 * reference under a longer name.
 */
package unnamed

/** ComposeUiNode's constructor and setters under another of the screens' names (ComposeNodes). */
object NodeUpdaters {
    @JvmField val Constructor = ComposeNodes.constructor
    @JvmField val SetMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = ComposeNodes.setLocals
    @JvmField val SetCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val SetModifier = ComposeNodes.setModifier
}
