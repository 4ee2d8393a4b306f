/*
 * Maps nested scroll events onto an OverscrollController. Before the child scrolls, drags with a
 * negative delta are turned into a new controller offset, and after it scrolls, any leftover drag
 * is too. The new offset is written to offsetState, and the movement is reported as consumed
 * vertical scroll. Flings are passed to the controller's settle.
 */
package unnamed

class OverscrollConnection(@JvmField val controller: OverscrollController) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = offsetAsFloat(available)
        // Only negative drag deltas are taken here; positive drags and fling-driven scroll reach
        // the child first.
        if (delta < 0f && source == NestedScrollSource.Drag) {
            val newPos = controller.offsetForDelta(delta)
            // A NaN offset counts as 0, so if the old offset is NaN and newPos is -30, the
            // consumed value is (0, -30).
            val oldPos = if (!controller.offsetState.value.isNaN()) controller.offsetState.value else 0f
            controller.offsetState.value = newPos
            return asOffset(0f, newPos - oldPos)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = available.velocityAsFloat
        val currentPosition = controller.currentOffset()
        // Upward velocity is consumed only while the offset is beyond the smallest anchor; with no
        // anchors the NaN comparison is false.
        return if (velocity < 0f && currentPosition > (controller.anchors().positions.values.minOrNull() ?: Float.NaN)) {
            controller.settle(velocity)
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // All leftover fling velocity goes to settle and is claimed as consumed, so no parent
        // receives the rest.
        controller.settle(available.velocityAsFloat)
        return available
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Unlike onPreScroll, this handles both directions of drag, but still ignores fling-driven
        // scroll.
        if (source == NestedScrollSource.Drag) {
            val delta = offsetAsFloat(available)
            val newPos = controller.offsetForDelta(delta)
            val oldPos = if (!controller.offsetState.value.isNaN()) controller.offsetState.value else 0f
            controller.offsetState.value = newPos
            return asOffset(0f, newPos - oldPos)
        }
        return Offset.Zero
    }
}
