/*
 * Runs back-gesture progress through an easing curve, then snaps the player there without
 * animating.
 */
package unnamed

import android.window.BackEvent

suspend fun AnimationPlayer<Float>.emitBackProgress(backEvent: BackEvent) {
    val fraction = backEvent.progress
    val eased = EasingCurves.curve.ease(fraction)
    snapTo(eased)
}
