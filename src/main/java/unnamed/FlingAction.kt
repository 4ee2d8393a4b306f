/*
 * Turns the end of a drag into fling work: a size animation toward a target size, or a velocity
 * handed to the owner's offset or axis callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingAction(private val owner: DragNode) {

    suspend fun flingSize(sizeState: SizeAnimationState, currentSize: Long, node: SizeAnimationNode) {
        val fling = node.animationSpec
        sizeState.animation.animateTo(IntSize(currentSize), fling)
    }

    suspend fun flingOffset(coroutineScope: CoroutineScope, initialVelocity: Long) {
        owner.offsetCallback.invoke(coroutineScope, OffsetMath(initialVelocity))
    }

    suspend fun flingAxis(coroutineScope: CoroutineScope, initialVelocity: Long) {
        // A reversed owner flips the velocity's sign, and only the component along its orientation
        // is passed on: y for Vertical, x otherwise.
        val adjustedVelocity = VelocityMath.times(initialVelocity, if (owner.reverseDirection) -1f else 1f)
        owner.velocityCallback.invoke(
            coroutineScope,
            if (owner.orientation == DragAxis.Vertical) VelocityMath.y(adjustedVelocity) else VelocityMath.x(adjustedVelocity)
        )
    }
}
