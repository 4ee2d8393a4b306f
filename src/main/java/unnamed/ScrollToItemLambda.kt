/*
 * Scrolls a list to an item inside a ScrollSession: after a measuring step, a far target is first
 * jumped toward, then the remaining distance plus offset is animated from 0.
 */
package unnamed

import kotlin.math.abs

/**
 * Scrolls to the requested item: jumps close to it first when it is far away, then animates the rest.
 */
class ScrollToItemLambda(private val state: ListScrollState, private val index: Int, private val offset: Float, private val animationSpec: ScrollAnimationSpec) {

    suspend operator fun invoke(scope: ScrollSession) {
        val measure = ScrollMeasure(scope, state, 1)
        StateAction(state, 18).invoke(measure, index)
        val didForwardJump = index > state.firstVisibleIndex
        val spanSize = measure.lastVisibleIndex() - state.firstVisibleIndex + 1
        val needsBoundsExpansion = when {
            didForwardJump -> index > measure.lastVisibleIndex()
            else -> index < state.firstVisibleIndex
        }
        // A jump happens only when the target lies outside the visible span and at least 3 items
        // from the first visible one.
        if (needsBoundsExpansion && abs(index - state.firstVisibleIndex) >= 3) {
            val newFirstIndex = state.firstVisibleIndex
            // With first visible 10 and last visible 14 the span is 5; a target of 30 gives
            // candidate 25, which is not below 10, so the jump lands on 25 and the animation
            // covers the rest.
            val expandedIndex = if (didForwardJump) {
                val candidate = index - spanSize
                if (candidate >= newFirstIndex) candidate else newFirstIndex
            } else {
                val candidate = spanSize + index
                if (candidate <= newFirstIndex) candidate else newFirstIndex
            }
            measure.jumpTo(expandedIndex)
        }
        // The animation runs from 0 to this distance, and ActionHolder receives the FloatBox with
        // measure for each frame.
        val computedBounds = measure.distanceTo(index) + offset
        val previousValue = FloatBox()
        Animations.animateFloat(
            0.0f,
            computedBounds,
            animationSpec = animationSpec,
            block = ActionHolder(previousValue, measure)
        )
    }
}
