/*
 * Drives a float toward zero frame by frame with a Compose animation spec, handing each frame's
 * change to beforeFrame and calling afterFrame once per frame. Each frame restarts the spec from
 * the current value and last velocity and plays it only for the time since the previous frame, so
 * value, timestamp and lastVelocity carry state between frames. Only one animate call may run at a
 * time.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

// FloatSpringSpec
class FloatAnimator(animationSpec: AnimationSpec<Float>) {

    val vectorizedSpec: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(Float.VectorConverter)
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, so the first frame gets a play time of
     * zero.
     */
    var timestamp = Long.MIN_VALUE
    var lastVelocity = FloatZero
    var isAnimating = false
    var value = 0f

    suspend fun animate(
        beforeFrame: (Float) -> Unit,
        afterFrame: () -> Unit
    ) {
        if (isAnimating) {
            error("animateToZero called while previous animation is running")
        }

        // Under a duration scale of 0 the loop runs once and jumps straight to the spec's end
        // value.
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isAnimating = true

        try {
            do {
                if (abs(value) < 0.01f) {
                    break
                }
                withFrameNanos { frameTime ->
                    if (timestamp == Long.MIN_VALUE) {
                        timestamp = frameTime
                    }
                    val startValue = AnimationVector1D(value)
                    // Example: frames 16 ms apart with a scale of 2 give a play time of 8 ms,
                    // halving the speed.
                    val playTime =
                        if (durationScale == 0f) {
                            vectorizedSpec.getDurationNanos(startValue, FloatZero, lastVelocity)
                        } else {
                            ((frameTime - timestamp) / durationScale).roundToLong()
                        }
                    val newValue = vectorizedSpec.getValueFromNanos(playTime, startValue, FloatZero, lastVelocity).value
                    lastVelocity = vectorizedSpec.getVelocityFromNanos(playTime, startValue, FloatZero, lastVelocity)
                    timestamp = frameTime
                    val delta = value - newValue
                    value = newValue
                    beforeFrame(delta)
                }
                afterFrame()
            } while (durationScale != 0f)

            // Snaps whatever is left below the threshold in one last frame
            if (abs(value) != 0f) {
                withFrameNanos {
                    val delta = value
                    value = 0f
                    beforeFrame(delta)
                }
                afterFrame()
            }
        } finally {
            // Reset even on cancellation so the next call starts a fresh clock; value itself is
            // kept.
            timestamp = Long.MIN_VALUE
            lastVelocity = FloatZero
            isAnimating = false
        }
    }

    companion object {
        val FloatZero = AnimationVector1D(0f)
    }
}
