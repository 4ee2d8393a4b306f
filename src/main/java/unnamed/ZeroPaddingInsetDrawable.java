/*
 * An InsetDrawable that reports a minimum width and height of -1 and no padding, while drawing
 * with the insets given to its constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroPaddingInsetDrawable extends InsetDrawable {
    @Override // android.graphics.drawable.InsetDrawable
    public final int getMinimumHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable
    public final int getMinimumWidth() {
        return -1;
    }

    public ZeroPaddingInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        // Returning false without writing to rect reports that this drawable has no padding, so
        // its insets are not added as padding.
        return false;
    }
}
