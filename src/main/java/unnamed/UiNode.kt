/*
 * Exposes UiNodeCompanion through a field typed Any, so callers must cast it.
 */
package unnamed

/** LayoutNode's companion as the screens touch it (`UiNode.companion`); its members are UiNodeCompanion's. */
object UiNode {
    @JvmField val companion: Any = UiNodeCompanion
}
