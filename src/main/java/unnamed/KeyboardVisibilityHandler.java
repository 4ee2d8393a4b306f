/*
 * Shows and hides the soft keyboard for a view through its WindowInsetsController, and falls back
 * to the parent KeyboardController when there is no controller. To hide, it registers a listener
 * that can set a shared flag and calls the input method manager while that flag is unset. It then
 * removes the listener and asks the controller to hide the IME. To show, it queries the input
 * method manager on releases before API 33, shows the IME through the controller, and always calls
 * the parent's show too.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardVisibilityHandler
extends KeyboardController {
    /**
     * May be null; both methods check it before use.
     */
    public View view;

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            // The controller stays null when the view is null, and then only the parent's hide
            // runs.
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsListener listener = new ControllableInsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when the listener did not report the IME as controllable.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed within the same hide call that added it.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The parent's show runs whether or not a controller was found.
        super.show();
    }

    public KeyboardVisibilityHandler(View view) {
        super(view);
    }
}
