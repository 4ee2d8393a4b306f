/*
 * Declares a focusable node that reports its bounds as a Rect2.
 */
package unnamed

/** A focusable node with its bounds (SortComparator kinds 1 and 3). */
interface FocusNode {
    fun getBounds(): Rect2
}
