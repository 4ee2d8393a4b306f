/*
 * Forwards each PopupWindow dismiss event to the stored owner by calling its handleDismiss when
 * the popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissForwarder implements PopupWindow.OnDismissListener {
    public final DismissOwner owner;

    public DismissForwarder(DismissOwner popupWindowCompat) {
        this.owner = popupWindowCompat;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.owner.handleDismiss();
    }
}
