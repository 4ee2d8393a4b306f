/*
 * Moves a Progress animation player to a target value. It returns early when the player is already
 * at the target and snaps when animate is false. Both functions choose an effect by which marker
 * value the current progress equals. The first animates with that effect. The second turns the
 * effect, or a given animation, into an easing, and snaps when no easing applies.
 */
package unnamed

suspend fun AnimationPlayer<Progress>.setProgressWithSpec(
    target: Float,
    animate: Boolean,
    animation: AnimationSpec?,
    spec: ProgressSpec
) {
    val current = progress.value
    if (current == Progress(target)) return

    if (!animate) {
        snapTo(Progress(target))
        return
    }

    val effect = when {
        // Order matters: if the timed-delay marker also equals 1.0 or 0.0, the timed delay wins.
        current == spec.timedDelayValue -> TimedDelay(0L)
        current == Progress(1.0f) -> SpringEffect()
        current == Progress(0.0f) -> TweenEffect()
        else -> null
    }
    animateProgress(target, effect, animation)
}

suspend fun AnimationPlayer<Progress>.setProgressWithThresholds(
    target: Float,
    animate: Boolean,
    animation: AnimationSpec?,
    thresholds: ProgressThresholds
) {
    val current = progress.value
    if (current == Progress(target)) return

    if (!animate) {
        snapTo(Progress(target))
        return
    }

    val effect: AnimationSpec? = when {
        current == thresholds.timedDelayValue -> TimedDelay(0L)
        current == thresholds.springValue -> SpringEffect()
        current == thresholds.tweenValue -> TweenEffect()
        else -> null
    }

    // A given animation always uses the incoming easing; otherwise the effect being left decides
    val easing = when {
        // Any other supplied animation type gives no easing, so the move snaps instead of
        // animating.
        animation != null -> when (animation) {
            is TimedDelay, is InstantEffect, is SpringEffect, is TweenEffect -> EasingPresets.incoming
            else -> null
        }
        effect is TimedDelay || effect is InstantEffect -> EasingPresets.outgoing
        effect is SpringEffect -> EasingPresets.springOutgoing
        effect is TweenEffect -> EasingPresets.outgoing
        else -> null
    }

    if (easing != null) {
        animateTo(Progress(target), easing)
    } else {
        snapTo(Progress(target))
    }
}
