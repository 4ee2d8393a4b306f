/*
 * Wraps each ComposeNodes setter in a ComposeSetter that delegates every call to it. The Function2
 * casts are unchecked and erased, so a wrong node or value type fails only when a setter runs.
 */
package unnamed

/** ComposeUiNode.Companion as the screens read it: the node constructor and its property setters. */
@Suppress("UNCHECKED_CAST")
object ComposeNodeCompanion {
    @JvmField val Constructor: NodeConstructor = ComposeNodes.constructor
    @JvmField val SetMeasurePolicy = ComposeSetter(ComposeNodes.setMeasurePolicy as Function2<Any?, Any?, Unit>)
    @JvmField val SetLocals = ComposeSetter(ComposeNodes.setLocals as Function2<Any?, Any?, Unit>)
    @JvmField val SetCompositeKeyHash = ComposeSetter(ComposeNodes.setKeyHash as Function2<Any?, Any?, Unit>)
    @JvmField val SetModifier = ComposeSetter(ComposeNodes.setModifier as Function2<Any?, Any?, Unit>)
}
