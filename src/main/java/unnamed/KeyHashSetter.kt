@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's compound-key-hash setter under CallUiLambda's and the number labels' name (NodeSetter is one). */
interface KeyHashSetter : NodeUpdate, Function2<ComposeUiNode, Any?, Unit> {
    companion object { operator fun invoke(setter: Function2<ComposeUiNode, Any?, Unit>): KeyHashSetter = NodeSetter(setter) }
}
