/*
 * Pre-draw hook that, before each draw pass, calls the CoordinatorLayout's o method with 0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawScrollListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        this.layout.o(0);
        // Returning true lets the current draw pass proceed.
        return true;
    }

    public PreDrawScrollListener(CoordinatorLayout layout) {
        this.layout = layout;
    }
}
