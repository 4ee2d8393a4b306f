package unnamed;

import android.view.ViewGroup;

public final class ScrollRectRequester extends NodeBase implements ScrollIntoViewResponder {

    public ViewGroup parentView;

    @Override
    public final Object scrollRectIntoView(NodeCoordinatorBase nodeCoordinatorBase, RectSupplier rectSupplier, ContinuationFrame continuationFrame) {
        long rootOffset = nodeCoordinatorBase.toRootPosition(0L);
        Rect2 rect2 = (Rect2) rectSupplier.invoke();
        Rect2 shifted = rect2 != null ? rect2.translate(rootOffset) : null;
        // A null rect requests nothing. The false argument asks for a non-immediate scroll.
        if (shifted != null) {
            this.parentView.requestRectangleOnScreen(MediaTypeParser.toAndroidRect(shifted), false);
        }
        return Unit.INSTANCE;
    }
}
