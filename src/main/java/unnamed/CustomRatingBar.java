/*
 * A RatingBar that applies TintHelper tinting when it is created. Once its StarDrawer holds a
 * bitmap, it widens its measured width to fit one bitmap width per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.callnow.me.R;

public final class CustomRatingBar extends RatingBar
{

    public final StarDrawer starDrawer;

    public CustomRatingBar(Context context, AttributeSet attributeset)
    {
        super(context, attributeset, R.attr.ratingBarStyle);
        TintHelper.apply(this, getContext());
        // The drawer is built after tinting and is initialised with the same attributes and the
        // same style attribute as the superclass.
        starDrawer = new StarDrawer(this, 1);
        starDrawer.init(attributeset, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        // Until the drawer has a bitmap, the superclass measurement stays as it is.
        Bitmap bitmap = (Bitmap)starDrawer.bitmap;
        if (bitmap != null)
        {
            // Example: a 24 px bitmap and 5 stars request 120 px, which resolveSizeAndState fits
            // to the width spec i; the height stays as the superclass measured it.
            int k = bitmap.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(k, i, 0), getMeasuredHeight());
        }
    }
}
