/*
 * Maps the kind of interaction to a target spacing and drives a Progress animator towards it.
 * animateItemTo picks the target for a new item, records it as pending and animates through
 * SpringMotion, which is also given the previous item. settleToPending later re-targets the
 * pending item with a plain animateTo. In both, lastItem is updated in a finally block, so it
 * changes even when the animation throws or is cancelled.
 */
package unnamed

class ItemSpringController {
    val animator = AnimationPlayer(Progress(6f), Converters.progress)
    var lastItem: AnimationSpec? = null
    var pendingItem: AnimationSpec? = null
    var defaultSpacing = 6f
    var moveSpacing = 6f
    var insertSpacing = 8f
    var removeSpacing = 6f

    suspend fun animateItemTo(item: AnimationSpec?) {
        val targetSpacing = when (item) {
            is TimedDelay -> moveSpacing
            is TweenEffect -> removeSpacing
            is SpringEffect -> insertSpacing
            else -> defaultSpacing
        }
        pendingItem = item

        try {
            // Skips animating when the animator already targets this spacing, e.g. a TweenEffect
            // after a TimedDelay, since both give 6f with the defaults.
            if (!Progress.isSameProgress(animator.targetState.value.amount, targetSpacing)) {
                SpringMotion.animate(animator, targetSpacing, lastItem, item)
            }
        } finally {
            lastItem = item
        }
    }

    suspend fun settleToPending() {
        val targetSpacing = when (pendingItem) {
            is TimedDelay -> moveSpacing
            is SpringEffect -> insertSpacing
            is TweenEffect -> removeSpacing
            else -> defaultSpacing
        }

        if (Progress.isSameProgress(animator.targetState.value.amount, targetSpacing)) return

        try {
            animator.animateTo(Progress(targetSpacing))
        } finally {
            lastItem = pendingItem
        }
    }
}
