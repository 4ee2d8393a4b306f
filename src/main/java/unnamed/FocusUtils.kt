/*
 * A target counts as a focus modifier exactly when treeNode() returns non-null.
 */
package unnamed

/** Whether a focus target is a focus modifier (SortComparator kind 0): it sits on a layout node. */
object FocusUtils {
    @JvmStatic fun isFocusModifier(target: FocusTarget): Boolean = target.treeNode() != null
}
