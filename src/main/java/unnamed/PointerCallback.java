/*
 * Declares a pointer event handler and a two-object isSame check.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface PointerCallback {
    void onEvent(PointerEvent pointerEvent);

    boolean isSame(Object obj, Object obj2);
}
