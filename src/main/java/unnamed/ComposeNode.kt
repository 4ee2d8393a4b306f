/*
 * Exposes the layout node's constructor and setters as constant fields, read once from
 * ComposeNodes when the object loads. The key-hash setter is wrapped so it can be applied as a
 * block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and property setters (ComposeUiNode.Companion) under another of the screens' names. */
object ComposeNode {
    @JvmField val CONSTRUCTOR = ComposeNodes.constructor
    @JvmField val SET_MEASURE_POLICY = ComposeNodes.setMeasurePolicy
    /** The composition locals (the tree's name tells of the density they hold). */
    @JvmField val SET_DENSITY = ComposeNodes.setLocals
    @JvmField val SET_LOCALS = ComposeNodes.setLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = SetCompositeKeyHash(ComposeNodes.setKeyHash)
    @JvmField val SET_MODIFIER = ComposeNodes.setModifier
}

/** The compound-key-hash setter as the block Helpers.setIntAndPut applies. */
class SetCompositeKeyHash(private val setter: NodeSetter) : ApplyBlock, ComposeUpdater {
    /**
     * Casts the node to ComposeUiNode, so any other node type fails with ClassCastException. The
     * value is passed on unchanged.
     */
    override fun invoke(node: Any?, value: Any?) = setter(node as ComposeUiNode, value)
}
