/*
 * Per-frame callback for an animation that scrolls a list toward a target item. Until the target
 * is visible, it turns the animated value into scroll deltas. It stops by snapping when the list
 * overshoots, or by throwing ItemFoundException with the item's offset once the target is visible.
 * offsetState holds the amount already scrolled, scrollingFlag is cleared when scrolling stops
 * early, and counterState, which this handler only reads, gates snapping closer by maxDistance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollDragHandler extends LambdaBase implements Function1 {
    public final ItemMeasure layoutState;
    public final int index;
    public final float startOffset;
    public final FloatRef offsetState;
    public final BooleanRef scrollingFlag;
    public final boolean reverse;
    public final float velocityLimit;
    public final IntRef counterState;
    public final int maxDistance;
    public final ObjectRef info;

    public ScrollDragHandler(ItemMeasure layoutState, int index, float startOffset, FloatRef floatRef, BooleanRef booleanRef, boolean reverse, float velocityLimit, IntRef counterState, int maxDistance, ObjectRef info) {
        super(1);
        this.layoutState = layoutState;
        this.index = index;
        this.startOffset = startOffset;
        this.offsetState = floatRef;
        this.scrollingFlag = booleanRef;
        this.reverse = reverse;
        this.velocityLimit = velocityLimit;
        this.counterState = counterState;
        this.maxDistance = maxDistance;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj)
    {
        FloatAnimationScope animateTo = (FloatAnimationScope) obj;
        ItemMeasure itemMeasure = this.layoutState;
        int target = this.index;
        IntRef counter = this.counterState;
        boolean visible = IntegerBoxes.isItemVisible(itemMeasure, target);
        boolean reverse = this.reverse;
        BooleanRef booleanRef = this.scrollingFlag;
        if (!visible)
        {
            float floatValue;
            // Caps the animated value at startOffset in its direction. With a startOffset of 100,
            // a value of 130 gives 100 and 60 gives 60. With a startOffset of -100, a value of
            // -130 gives -100.
            float limit = this.startOffset;
            if (limit > 0)
            {
                floatValue = ((Number) animateTo.valueState.getValue()).floatValue();
                if (!(floatValue > limit))
                    limit = floatValue;
            } else {
                floatValue = ((Number) animateTo.valueState.getValue()).floatValue();
                if (!(floatValue < limit))
                    limit = floatValue;
            }
            FloatRef floatRef = this.offsetState;
            // Only the change since the last frame is scrolled. For example, an offsetState of 40
            // and a capped value of 60 scroll by 20.
            float delta = limit - floatRef.element;
            float consumed = itemMeasure.scrollBy(delta);
            if (!IntegerBoxes.isItemVisible(itemMeasure, target) && !IntegerBoxes.isOvershot(reverse, itemMeasure, target)) {
                // A partial scroll means the list ran out before reaching the target, so the
                // animation is cancelled and scrollingFlag is cleared.
                if (delta != consumed)
                {
                    animateTo.cancelAnimation();
                    booleanRef.element = false;
                    return Unit.INSTANCE;
                }
                // The applied amount is recorded only after a full scroll, so the next delta is
                // measured from here.
                floatRef.element += delta;
                // Cancels once the animated value passes velocityLimit in the scroll direction:
                // above it when reverse, below its negative otherwise.
                float velocity = this.velocityLimit;
                if (reverse)
                {
                    if (((Number) animateTo.valueState.getValue()).floatValue() > velocity)
                        animateTo.cancelAnimation();
                } else if (((Number) animateTo.valueState.getValue()).floatValue() < -velocity) {
                    animateTo.cancelAnimation();
                }

                // Once counterState is at least 2, a target more than maxDistance items away from
                // the visible edge is approached by snapping. For example, reverse with target 50,
                // distance 10 and first visible item 20 gives 30, which is more than 10, so it
                // snaps to 40.
                int count = counter.element;
                int distance = this.maxDistance;
                if (reverse)
                {
                    if (count >= 2 && target - itemMeasure.firstVisibleItemIndex() > distance)
                        itemMeasure.snapToItem(target - distance);
                } else {
                    if (count >= 2 && (itemMeasure.lastVisibleItemIndex() - target) > distance)
                    {
                        itemMeasure.snapToItem(target + distance);
                    }
                }
            }
        }
        // Checked even after the scroll above, so a scroll that moved past the target still ends
        // snapped onto it.
        if (IntegerBoxes.isOvershot(reverse, itemMeasure, target))
        {
            itemMeasure.snapToItem(target);
            booleanRef.element = false;
            animateTo.cancelAnimation();
        }
        else if (IntegerBoxes.isItemVisible(itemMeasure, target))
        {
            final int offset = itemMeasure.offsetOf(target);
            // The exception carries the target's offset and the shared animation state out of this
            // callback in place of a normal return.
            throw new ItemFoundException(offset, (FloatAnimationState) this.info.element);
        }
        return Unit.INSTANCE;
    }
}
