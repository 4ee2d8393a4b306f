/*
 * Draws an animated progress indicator. The shapes come from a drawing delegate, and the segment
 * positions come from a spec that receives a back-reference to this drawable. When a callback is
 * set and the system animator duration scale is 0, both visibility changes and drawing go to an
 * optional static drawable instead. Otherwise `draw` renders the indicator, then the track pieces
 * before, after or between segments, and then each segment. Intrinsic height and width are both
 * taken from the delegate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends AnimatedVisibilityDrawable {
    /**
     * May be null. It is used only when animations are off, and when it is null the animated path
     * runs even then.
     */
    public StaticIndicatorDrawable staticDrawable;
    public final IndicatorDrawable drawingDelegate;
    /**
     * Supplies the segment list. Each entry has a start and end fraction.
     */
    public IndicatorSpec indicatorSpec;

    public ProgressIndicatorDrawable(Context context, IndicatorConfig indicatorConfig, IndicatorDrawable indicatorDrawable, IndicatorSpec indicatorSpec) {
        super(context, indicatorConfig);
        this.drawingDelegate = indicatorDrawable;
        this.indicatorSpec = indicatorSpec;
        // Gives the spec a back-reference to this drawable.
        indicatorSpec.drawable = this;
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        // This result is returned unless the static drawable takes over.
        boolean changed = super.setVisible(visible, restart, animate);
        // An unset global setting reads as 1.0, so the static path is chosen only when the scale
        // is explicitly 0.
        if (this.callback != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            StaticIndicatorDrawable staticIndicatorDrawable = this.staticDrawable;
            if (staticIndicatorDrawable != null) {
                // Returns early, so the spec is neither reset nor started in this mode.
                return staticIndicatorDrawable.setVisible(visible, restart);
            }
        }
        if (!isRunning()) {
            // When no animation is running, the spec's pending state is reset before a possible
            // restart.
            this.indicatorSpec.resetPendingState();
        }
        if (visible && animate) {
            // The spec animation starts only when the drawable is both becoming visible and asked
            // to animate.
            this.indicatorSpec.startAnimation();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // `getClipBounds` returns false when the clip is empty, so nothing is drawn for empty
        // bounds, an invisible drawable or an empty clip.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            AnimatorScaleProvider callback = this.callback;
            int i = 0;
            IndicatorConfig config = this.config;
            // With animations disabled, the static drawable is shown instead when available
            if (callback != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
                Drawable staticIndicatorDrawable = this.staticDrawable;
                if (staticIndicatorDrawable != null) {
                    staticIndicatorDrawable.setBounds(getBounds());
                    // The static drawable is tinted with the first configured color.
                    this.staticDrawable.setTint(config.colors[0]);
                    this.staticDrawable.draw(canvas);
                    return;
                }
            }
            // Paired with the `restore` at the end, so delegate changes to the canvas do not
            // persist.
            canvas.save();
            Rect bounds = getBounds();
            float fraction = getAnimationFraction();
            ValueAnimator valueAnimator = this.showAnimator;
            // True while the show animator runs. The next flag does the same for the hide
            // animator, and both are passed to the delegate.
            boolean z = valueAnimator != null && valueAnimator.isRunning();
            ValueAnimator valueAnimator2 = this.hideAnimator;
            boolean z2 = valueAnimator2 != null && valueAnimator2.isRunning();
            IndicatorDrawable indicatorDrawable = this.drawingDelegate;
            // The delegate's state is validated before any drawing.
            indicatorDrawable.state.validate();
            indicatorDrawable.drawIndicator(canvas, bounds, fraction, z, z2);
            int trackType = config.trackType;
            int trackWidth = this.trackWidth;
            Paint paint = this.paint;
            // Track type 0 draws one track piece over the whole range 0 to 1.
            if (trackType == 0) {
                int indicatorSize = config.indicatorSize;
                this.drawingDelegate.drawCenteredDot(canvas, paint, 0.0f, 1.0f, indicatorSize, trackWidth, 0);
            } else {
                // Requires a non-empty segment list; an empty one throws IndexOutOfBoundsException
                // here.
                SegmentSpec segmentSpec = (SegmentSpec) ((ArrayList) this.indicatorSpec.segments).get(0);
                ArrayList segments = (ArrayList) this.indicatorSpec.segments;
                SegmentSpec segmentSpec2 = (SegmentSpec) segments.get(segments.size() - 1);
                IndicatorDrawable indicatorDrawable2 = this.drawingDelegate;
                // This delegate type gets two pieces, one from 0 to the first start and one from
                // the last end to 1.
                if (indicatorDrawable2 instanceof IndicatorDrawable2) {
                    indicatorDrawable2.drawCenteredDot(canvas, paint, 0.0f, segmentSpec.startFraction, config.indicatorSize, trackWidth, trackType);
                    float endFraction = segmentSpec2.endFraction;
                    int indicatorSize = config.indicatorSize;
                    this.drawingDelegate.drawCenteredDot(canvas, paint, endFraction, 1.0f, indicatorSize, trackWidth, trackType);
                } else {
                    float endFraction = segmentSpec2.endFraction;
                    // Otherwise a single piece wraps past 1. For example, a last end of 0.8 and a
                    // first start of 0.1 give a piece from 0.8 to 1.1.
                    float startFraction = segmentSpec.startFraction + 1.0f;
                    int indicatorSize = config.indicatorSize;
                    // Zeroing the local width also affects the gap pieces drawn in the loop below,
                    // while the segments themselves still use the field's width.
                    trackWidth = 0;
                    indicatorDrawable2.drawCenteredDot(canvas, paint, endFraction, startFraction, indicatorSize, 0, trackType);
                }
            }
            // Each segment is drawn in list order.
            for (; i < ((ArrayList) this.indicatorSpec.segments).size(); i++) {
                SegmentSpec segmentSpec3 = (SegmentSpec) ((ArrayList) this.indicatorSpec.segments).get(i);
                this.drawingDelegate.drawSegment(canvas, paint, segmentSpec3, this.trackWidth);
                // Fills the gap between consecutive segments
                if (i > 0 && trackType > 0) {
                    // The gap runs from the previous segment's end fraction to this segment's
                    // start fraction.
                    float previousEnd = ((SegmentSpec) ((ArrayList) this.indicatorSpec.segments).get(i - 1)).endFraction;
                    float startFraction = segmentSpec3.startFraction;
                    int indicatorSize = config.indicatorSize;
                    this.drawingDelegate.drawCenteredDot(canvas, paint, previousEnd, startFraction, indicatorSize, trackWidth, trackType);
                }
            }
            canvas.restore();
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Height and width come from two different delegate methods and can differ.
        return this.drawingDelegate.getIntrinsicSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }
}
