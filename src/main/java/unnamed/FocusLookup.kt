/*
 * Returns the layout node a focus target sits on, or null.
 */
package unnamed

/** The layout node a focus modifier sits on (SortComparator kind 0). */
object FocusLookup {
    @JvmStatic fun nodeOf(target: FocusTarget): TreeNode? = target.treeNode()
}
