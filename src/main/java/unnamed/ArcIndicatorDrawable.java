/*
 * Draws a circular indicator as arcs on a canvas. updateDrawState has to run first: it sets the
 * canvas transform and caches stroke width, cap size, radius and visible fraction, which drawArc
 * and drawCap then read. Arcs are given as fractions of a full turn, and both segment entry points
 * route through drawArc with equal gaps at each end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ArcIndicatorDrawable extends IndicatorDrawable {
    public float strokeWidth;
    public float capSize;
    public float radius;
    public boolean useRoundCap;
    public float visibleFraction;

    @Override
    public final void updateDrawState(Canvas canvas, Rect rect, float fraction, boolean isShowing, boolean isHiding) {
        // Scale maps spec units onto the bounds; e.g. a 48-pixel rect with getSize 24 gives 2.
        float width = (float) rect.width() / getSize();
        float height = (float) rect.height() / getSize();
        ArcIndicatorSpec arcIndicatorSpec = (ArcIndicatorSpec) this.spec;
        float f3 = arcIndicatorSpec.indicatorSize / 2.0f + arcIndicatorSpec.indicatorInset;
        // The origin moves to the circle's centre and angle 0 is turned to point up; a nonzero
        // direction mirrors the y axis, reversing the sweep.
        canvas.translate(f3 * width + rect.left, f3 * height + rect.top);
        canvas.rotate(-90.0f);
        canvas.scale(width, height);
        if (arcIndicatorSpec.indicatorDirection != 0) {
            canvas.scale(1.0f, -1.0f);
        }
        float f4 = -f3;
        canvas.clipRect(f4, f4, f3, f3);
        // Stroke caps are round only when the corner radius reaches half the thickness; otherwise
        // drawArc adds separate rounded caps.
        this.useRoundCap = arcIndicatorSpec.trackThickness / 2 <= arcIndicatorSpec.trackCornerRadius;
        this.strokeWidth = arcIndicatorSpec.trackThickness * fraction;
        this.capSize = Math.min(arcIndicatorSpec.trackThickness / 2, arcIndicatorSpec.trackCornerRadius) * fraction;
        float f5 = (arcIndicatorSpec.indicatorSize - arcIndicatorSpec.trackThickness) / 2.0f;
        this.radius = f5;
        // Grow or shrink the radius while the show/hide animation runs.
        if (isShowing || isHiding) {
            // These behaviours offset the base radius by half the thickness at fraction 0, easing
            // to no offset at fraction 1; e.g. size 40 and thickness 4 give a base of 18, and
            // fraction 0.5 gives 19 here or 17 in the branch below.
            if (isShowing && arcIndicatorSpec.showBehavior == 2 || isHiding && arcIndicatorSpec.hideBehavior == 1) {
                this.radius = (1.0f - fraction) * arcIndicatorSpec.trackThickness / 2.0f + f5;
            } else if (isShowing && arcIndicatorSpec.showBehavior == 1 || isHiding && arcIndicatorSpec.hideBehavior == 2) {
                this.radius = f5 - (1.0f - fraction) * arcIndicatorSpec.trackThickness / 2.0f;
            }
        }
        // Only hide behaviour 3 shortens the drawn arcs; every other state draws them fully.
        if (isHiding && arcIndicatorSpec.hideBehavior == 3) {
            this.visibleFraction = fraction;
            return;
        }
        this.visibleFraction = 1.0f;
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint, int i, int i2) {
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, SegmentSpec segmentSpec, int alpha) {
        int color = ColorUtils.withAlpha(segmentSpec.color, alpha);
        drawArc(canvas, paint, segmentSpec.startFraction, segmentSpec.endFraction, color, segmentSpec.gapSize, segmentSpec.gapSize);
    }

    @Override
    public final void drawArcSegment(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gap) {
        drawArc(canvas, paint, start, end, ColorUtils.withAlpha(color, alpha), gap, gap);
    }

    @Override
    public final int getIntrinsicWidth() {
        return getSize();
    }

    @Override
    public final int getIntrinsicHeight() {
        return getSize();
    }

    public final void drawArc(Canvas canvas, Paint paint, float start, float end, int color, int startGap, int endGap) {
        float f3;
        // An end below the start wraps past the top; e.g. start 0.9 and end 0.1 give length 0.2.
        if (end >= start) {
            f3 = end - start;
        } else {
            f3 = (end + 1.0f) - start;
        }
        float f5 = start % 1.0f;
        // A partially visible indicator draws a wrapping arc as two pieces.
        if (this.visibleFraction < 1.0f) {
            float wrappedEnd = f5 + f3;
            if (wrappedEnd > 1.0f) {
                drawArc(canvas, paint, f5, 1.0f, color, startGap, 0);
                drawArc(canvas, paint, 1.0f, wrappedEnd, color, 0, endGap);
                return;
            }
        }
        // degrees is the angle one cap covers. An arc starting at 0 with length 0.99 or more grows
        // by up to two cap angles, from none at 0.99 to all at 1.0, so a full ring closes over its
        // caps.
        float degrees = (float) Math.toDegrees(this.capSize / this.radius);
        float length = f5 == 0.0f && f3 >= 0.99f ? f3 + degrees * 2.0f / 360.0f * (f3 - 0.99f) / 0.01f : f3;
        float startFraction = CollectOnState.lerp(1.0f - this.visibleFraction, 1.0f, f5);
        float endFraction = CollectOnState.lerp(0.0f, this.visibleFraction, length);
        // Both gaps come off the sweep and the start moves past the start gap; a sweep of zero or
        // less, or NaN, draws nothing.
        float degrees2 = (float) Math.toDegrees(startGap / this.radius);
        float degrees3 = endFraction * 360.0f - degrees2 - (float) Math.toDegrees(endGap / this.radius);
        float f7 = startFraction * 360.0f + degrees2;
        if (!(degrees3 <= 0.0f)) {
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.strokeWidth);
            float capSweep = degrees * 2.0f;
            // A sweep shorter than two cap angles draws just one cap, scaled by sweep over cap
            // sweep.
            if (degrees3 < capSweep) {
                float scale = degrees3 / capSweep;
                paint.setStyle(Paint.Style.FILL);
                drawCap(canvas, paint, degrees * scale + f7, this.capSize * 2.0f, this.strokeWidth, scale);
                return;
            }
            float f8 = this.radius;
            RectF rectF = new RectF(-f8, -f8, f8, f8);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.useRoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float f9 = f7 + degrees;
            // The stroke leaves one cap angle free at each end, where butt-capped arcs get filled
            // caps when the cap size is nonzero.
            canvas.drawArc(rectF, f9, degrees3 - capSweep, false, paint);
            if (!this.useRoundCap && this.capSize > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                drawCap(canvas, paint, f9, this.capSize * 2.0f, this.strokeWidth, 1.0f);
                drawCap(canvas, paint, f7 + degrees3 - degrees, this.capSize * 2.0f, this.strokeWidth, 1.0f);
            }
        }
    }

    public final void drawCap(Canvas canvas, Paint paint, float angle, float capHeight, float capWidth, float scale) {
        // Cap thickness is the smaller of the given width and the stroke width, cut to a whole
        // number; its corner radius scales with it but stays within half the cap height.
        float min = (int) Math.min(capWidth, this.strokeWidth);
        float f7 = this.capSize * min / this.strokeWidth;
        float f8 = capHeight / 2.0f;
        float min2 = Math.min(f8, f7);
        RectF rectF = new RectF(-min / 2.0f, -capHeight / 2.0f, min / 2.0f, f8);
        // The rect is moved to the arc point at this angle and rotated with it; save and restore
        // keep that transform local.
        canvas.save();
        canvas.translate((float) (Math.cos(Math.toRadians(angle)) * this.radius), (float) (Math.sin(Math.toRadians(angle)) * this.radius));
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(rectF, min2, min2, paint);
        canvas.restore();
    }

    public ArcIndicatorDrawable(IndicatorConfig indicatorConfig) {
        super(indicatorConfig);
    }

    /**
     * Indicator size plus the inset on each side, used for both intrinsic width and height.
     */
    public final int getSize() {
        return ((ArcIndicatorSpec) this.spec).indicatorInset * 2 + ((ArcIndicatorSpec) this.spec).indicatorSize;
    }
}
