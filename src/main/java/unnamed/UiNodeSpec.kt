/*
 * Hands out Compose's ComposeUiNode companion as Any; the file-level suppression permits the
 * reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/** ComposeUiNode's companion under the number labels' name. */
object UiNodeSpec {
    @JvmField val shared: Any = androidx.compose.ui.node.ComposeUiNode.Companion
}
