/*
 * Hierarchy listener with two modes chosen by constructor. In mode 0 it wraps a CoordinatorLayout:
 * additions and removals go on to the layout's own mOnHierarchyChangeListener when one is set, and
 * a removal first calls onChildViewsChanged(2) on the layout. In mode 1 it watches the decor view
 * of the MainActivity window. When a SplashScreenView child is added, it is handed to
 * SplashScreenController.handleSplashScreenView; removals are ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.teldaren.app.MainActivity;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

    /**
     * 0 for the coordinator layout, 1 for watching the splash screen.
     */
    public final int kind;
    /**
     * Cast back to CoordinatorLayout or MainActivity according to kind.
     */
    public final KeyEvent.Callback observing;

    public HierarchyChangeForwarder(CoordinatorLayout coordinatorLayout) {
        kind = 0;
        this.observing = coordinatorLayout;
    }

    public HierarchyChangeForwarder(SplashScreenController controller, MainActivity mainActivity) {
        kind = 1;
        this.observing = mainActivity;
    }

    private final void ignoreChange(View parent, View child) {}

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (kind) {
            case 0:
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ((CoordinatorLayout) observing).mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(parent, child);
                    return;
                }
                return;
            default:
                // stop listening once the splash screen view has been handed over
                if (child instanceof SplashScreenView) {
                    SplashScreenController.handleSplashScreenView((SplashScreenView) child);
                    ((ViewGroup) ((MainActivity) observing).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) observing;
                // Runs before the forwarded callback, so the layout reacts to the removal before
                // any listener it holds is told.
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(parent, child);
                }
                return;
            default:
                return;
        }
    }
}
