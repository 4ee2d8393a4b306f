@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object UiNodeCompanion {
    @JvmField val nodeFactory = ComposeNodes.constructor
    @JvmField val measurePolicySetter = ComposeNodes.setMeasurePolicy
    @JvmField val localMapSetter = ComposeNodes.setLocals
    @JvmField val keyHashSetter = ComposeNodes.setKeyHash
    @JvmField val modifierSetter = ComposeNodes.setModifier
}
