/*
 * Base for nodes ordered by depth, parent and child index; parent() returns null for a node that
 * has none.
 */
package unnamed

/** A node of a layout tree as SortComparator orders them: its depth, its parent and its place among its parent's children. */
abstract class TreeNode(@JvmField val depth: Int) {
    abstract fun parent(): TreeNode?
    abstract fun childIndex(): Int
}
