/*
 * Declares a focus target that may report the layout node carrying it.
 */
package unnamed

/** A focus target as SortComparator kind 0 orders them: a focus modifier is one attached to a layout node ([treeNode]). */
interface FocusTarget {
    fun treeNode(): TreeNode?
}
