/*
 * Mutable InteractionProperties holder for an enabled flag, click and long-click callbacks, and
 * several public FocusRequester fields. Each setter only stores its argument, so the last value
 * set wins.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

public final class InteractionState implements InteractionProperties {
    /**
     * Starts false, as a Java boolean field, until setEnabled is called.
     */
    public boolean enabled;
    public FocusRequester pressedState;
    public FocusRequester hoverState;
    public FocusRequester focusState;
    public FocusRequester dragState;
    public FocusRequester selectedState;
    public FocusRequester checkedState;
    public FocusRequester activeState;
    public FocusRequester releaseState;
    public Function1 onClick;
    public Function1 onLongClick;

    @Override
    public final void setOnLongClick(InteractionCallback onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setOnClick(InteractionCallback onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
