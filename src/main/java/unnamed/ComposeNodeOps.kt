/*
 * Each field holds what ComposeNodes gave when the object loaded; setCompositeKeyHash is
 * ComposeNodes.setKeyHash under another name.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ComposeNodeOps {
    @JvmField val constructor = ComposeNodes.constructor
    @JvmField val setMeasurePolicy = ComposeNodes.setMeasurePolicy
    @JvmField val setLocals = ComposeNodes.setLocals
    @JvmField val setCompositeKeyHash = ComposeNodes.setKeyHash
    @JvmField val setModifier = ComposeNodes.setModifier
}
