package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final ActiveCheckHolder owner;
    public final View view;

    public PreDrawListener(ActiveCheckHolder activeCheckHolder, View view, int i) {
        this.kind = i;
        this.owner = activeCheckHolder;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        // Returning false cancels the current draw pass, so the view stays undrawn while the check
        // is active. Once the check is inactive, the listener removes itself and lets this frame
        // draw.
        boolean z = true;
        View view = this.view;
        ActiveCheckHolder activeCheckHolder = this.owner;
        // Skips drawing while the check is active, otherwise stops listening
        switch (i) {
            case 0:
                if (((ActiveCheck) activeCheckHolder.check).isActive()) {
                    z = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return z;
            default:
                // Any kind other than 0 requires owner to be a TrackedCheckHolder, or the cast
                // fails.
                if (((ActiveCheck) ((TrackedCheckHolder) activeCheckHolder).check).isActive()) {
                    z = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return z;
        }
    }
}
