@file:Suppress("UNCHECKED_CAST", "unused", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** The layout node constructor handed to createNode, under the call screens' name ([NodeFactory] is one). */
interface ComposeNodeFactory : () -> ComposeUiNode
