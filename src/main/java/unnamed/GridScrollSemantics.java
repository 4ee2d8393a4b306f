/*
 * Adapts a GridScrollState to ScrollSemanticState by reading its scroll position and layout info.
 * It reports an estimated current and maximum scroll offset, the viewport length along the scroll
 * axis and the content padding. Scrolling to an item is delegated to the grid's scroll call with a
 * CoroutineCallback.
 */
package unnamed;

public final class GridScrollSemantics implements ScrollSemanticState {
    public final GridScrollState delegate;

    public GridScrollSemantics(GridScrollState delegate) {
        this.delegate = delegate;
    }


    // Estimated offset: 500 per item before the first visible one, plus the offset into that item.
    @Override // unnamed.ScrollSemanticState
    public final float getScrollOffset() {
        return this.delegate.scrollPosition.index.getIntValue() * 500 + this.delegate.scrollPosition.scrollOffset.getIntValue();
    }

    @Override // unnamed.ScrollSemanticState
    public final int getViewport() {
        // The viewport size is packed into a long: vertical grids take the low 32 bits and
        // horizontal ones the high 32 bits. For example, 1080 in the high half and 1920 in the low
        // half gives 1920 when vertical.
        return (int) (this.delegate.getLayoutInfo().orientation == ScrollOrientation.Vertical ? this.delegate.getLayoutInfo().getViewportSize() & 4294967295L : this.delegate.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override // unnamed.ScrollSemanticState
    public final GridCollectionInfo collectionInfo() {
        return new GridCollectionInfo(-1, -1);
    }

    @Override // unnamed.ScrollSemanticState
    public final int getContentPadding() {
        // Padding is the after-content padding minus the viewport start offset; a start offset of
        // -16 and an after padding of 16 give 32.
        return -this.delegate.getLayoutInfo().viewportStartOffset + this.delegate.getLayoutInfo().afterContentPadding;
    }

    @Override // unnamed.ScrollSemanticState
    public final float getMaxScrollOffset() {
        int first = this.delegate.scrollPosition.index.getIntValue();
        int second = this.delegate.scrollPosition.scrollOffset.getIntValue();
        // While the grid can still scroll forward, the maximum is the current estimate plus 100,
        // so it stays above the current offset; at the end it equals the current offset. For index
        // 2 and offset 30 this gives 1030, or 1130 if more content follows.
        return this.delegate.canScrollForward() ? first * 500 + second + 100.0F : first * 500 + second;
    }

    @Override // unnamed.ScrollSemanticState
    public final Object scrollToItem(int index, Continuation processing) {
        StateSaver wrapper = GridScrollState.SAVER;
        GridScrollState delegate = this.delegate;
        // getClass() makes a null delegate fail before the callback is built.
        delegate.getClass();
        CoroutineCallback callback = new CoroutineCallback(delegate, index, null, 8);
        Object result = delegate.scroll(RequestSource.Default, callback, processing);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is collapsed to Unit, while the suspension marker is passed
        // back so the caller's coroutine suspends.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
