/*
 * noMatch never returns normally: it always throws NoWhenBranchMatchedException, for a when that
 * has no matching branch.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object WhenBranches {
    @JvmStatic fun noMatch(): Unit = throw NoWhenBranchMatchedException()
}
