/*
 * A single Function1 callback whose branch is chosen by kind. Kind 0 stores the argument's
 * coordinates as the popup's anchor. Kind 1 records the new content size and relays out the popup.
 * Any other kind runs a ClickAction on the view's looper thread. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PopupHandler
        extends LambdaBase
        implements Function1 {
    public final PopupView anchor;
    public final int kind;
    public PopupHandler(PopupView popupView, int i) {
        super(1);
        anchor = popupView;
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LayoutCoordinates layoutCoordinates = ((LayoutCoordinates) obj).coordinates();
                PopupView popupView = anchor;
                layoutCoordinates.getClass();
                popupView.setAnchor(layoutCoordinates);
                return Unit.INSTANCE;
            case 1:
                IntSize size = (IntSize) obj;
                long packedSize = size.packedValue;
                PopupView popupView2 = anchor;
                // The size is stored before updateLayout, so the relayout runs after it is
                // recorded.
                popupView2.setPopupContentSize_fhxjrPA(size);
                popupView2.updateLayout();
                return Unit.INSTANCE;
            default:
                ClickAction clickAction = (ClickAction) obj;
                PopupView popupView3 = anchor;
                Handler handler = popupView3.getHandler();
                // run directly on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) != Looper.myLooper()) {
                    // If the view has no handler, this check compares null with myLooper(). On a
                    // looper thread, nothing is posted and the action is dropped. On a thread
                    // without a looper, it runs inline.
                    Handler handler2 = popupView3.getHandler();
                    if (handler2 != null) {
                        // Wraps the action so it runs later on the view's own looper.
                        handler2.post(new PostRunnable(4, clickAction));
                    }
                } else {
                    clickAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }

}
