/*
 * Publishes ComposeNodes' node constructor and setters under two sets of names. Each pair, such as
 * nodeFactory and factory, refers to the very same object, so either name behaves identically.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

object UiNodeCompanion {
    @JvmField val nodeFactory = ComposeNodes.constructor
    @JvmField val measurePolicySetter = ComposeNodes.setMeasurePolicy
    @JvmField val localMapSetter = ComposeNodes.setLocals
    @JvmField val keyHashSetter = ComposeNodes.setKeyHash
    @JvmField val modifierSetter = ComposeNodes.setModifier
    // The same setters under VoicemailListContent's names.
    @JvmField val factory = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
