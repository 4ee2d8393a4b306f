/*
 * Keeps a DropdownPopup in step with its adapter data. A change refreshes the popup only while it
 * is showing, so a hidden popup is left alone; an invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {

    public final DropdownPopup popupWindow;

    public PopupDataSetObserver(DropdownPopup popupWindow) {
        super();
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onChanged() {
        DropdownPopup popupWindow = this.popupWindow;
        if (!popupWindow.popup.isShowing()) {
            return;
        }
        popupWindow.refresh();
    }

    @Override
    public final void onInvalidated() {
        this.popupWindow.dismiss();
    }
}
