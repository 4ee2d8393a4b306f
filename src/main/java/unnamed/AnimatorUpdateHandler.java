package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object owner;

    public AnimatorUpdateHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // A missing shape drawable makes this update a no-op rather than an error.
                float animatedValue = (Float) animation.getAnimatedValue();
                MaterialShapeDrawable shapeDrawable = ((BottomSheetBehavior) owner).materialShapeDrawable;
                if (shapeDrawable != null) {
                    shapeDrawable.setInterpolation(animatedValue);
                    return;
                }
                return;
            }
            default: {
                // The animated fraction becomes an alpha from 0 to 255 by truncation; for example,
                // 0.5 gives 127 because 127.5 is cut down.
                int alpha = (int) ((Float) animation.getAnimatedValue() * 255.0f);
                FastScrollIndicator indicator = (FastScrollIndicator) owner;
                indicator.thumbDrawable.setAlpha(alpha);
                indicator.trackDrawable.setAlpha(alpha);
                // Invalidation is needed so the new alphas are drawn on the next frame.
                indicator.hostView.invalidate();
                return;
            }
        }
    }
}
