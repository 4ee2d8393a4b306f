/*
 * Holds small types the call-log code leans on: an unmatched-branch exception, a path begun at a
 * point, a composer node setter and a marker for releasable resources.
 */
package unnamed

// Names only the call-log files (and Helpers, which they need) use.

/** Kotlin's NoWhenBranchMatchedException, as Helpers builds it for a when with no matching branch. */
class UnmatchedBranch : NoWhenBranchMatchedException()

/** A vector path started at (x, y) (PathBuilder.moveTo), as Helpers.createOffset builds it. */
class OffsetSpec(unused: Int, unusedFlag: Boolean) : VectorPath(unused, unusedFlag) {
    /**
     * Starts the path at (x, y) through moveTo.
     */
    fun set(x: Float, y: Float) { moveTo(x, y) }
}

/** A node property setter handed to Composer.apply. */
interface ApplyBlock : Function2<Any?, Any?, Unit>

/** Something Helpers.closeResource releases in the way its type supports. */
interface ReleasableResource
