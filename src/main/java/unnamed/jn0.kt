/*
 * Wraps the ComposeNodes node constructor and four node setters once, at first access, so layout
 * calls can pass them around as shared static fields.
 */
package unnamed

/** ComposeUiNode.Companion (R8 name): b the node constructor, d/e/f/g its modifier, locals, measure-policy and key-hash setters. */
object jn0 {
    @JvmField val b = xl2(ComposeNodes.constructor)
    @JvmField val d = om0(ComposeNodes.setModifier)
    @JvmField val e = om0(ComposeNodes.setLocals)
    @JvmField val f = om0(ComposeNodes.setMeasurePolicy)
    @JvmField val g = om0(ComposeNodes.setKeyHash)
}
