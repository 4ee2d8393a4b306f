/*
 * Abstract contract for a challenge screen. Subclasses must supply the context, step counter,
 * button enablement and binding, title, message, background, progress, expansion and key-down
 * handling. The base class gives null, false or no-op defaults for the optional hooks, such as
 * presenter creation, back support, cancelability, resume and key-up.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

public abstract class ChallengeScreen {

    /**
     * Returns null unless overridden, so a subclass that needs a presenter must provide one here.
     */
    public ChallengePresenter createPresenter(PresenterGateway gateway) {
        return null;
    }

    public boolean supportsBack() {
        return false;
    }

    public abstract boolean isButtonEnabled();

    public abstract void setButtonEnabled(boolean enabled);

    public abstract int getStep();

    public abstract Context getContext();

    public boolean isCancelable() {
        return false;
    }

    public abstract void dismiss();

    public void onResume() {

    }

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Returning false by default leaves key-up events unconsumed for other handlers.
     */
    public boolean onKeyUp(KeyEvent event) {
        return false;
    }

    public boolean canGoBack() {
        return false;
    }

    public abstract void setBackground(ColorDrawable color);

    public abstract void bindButton(ThreeDS2Button button, ButtonBinding onClick);

    public abstract void setExpanded(boolean expanded);

    public abstract void setCancelableFlag(boolean cancelable);

    public abstract void clearInput();

    public abstract void setProgressVisible(boolean visible);

    public abstract void setStep(int step);

    public abstract void setTitle(CharSequence title);

    public abstract void setMessage(CharSequence message);
}
