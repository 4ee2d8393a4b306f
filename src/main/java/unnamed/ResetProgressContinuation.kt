/*
 * Both functions animate the player back to zero and are identical.
 */
package unnamed

internal suspend fun resetProgress(animator: AnimationPlayer) {
    animator.animateTo(0f)
}

internal suspend fun resetProgressAlternate(animator: AnimationPlayer) {
    animator.animateTo(0f)
}
