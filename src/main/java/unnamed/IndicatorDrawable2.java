/*
 * Draws a horizontal, optionally mirrored track and its indicator segments on a Canvas, reading
 * the spec as an IndicatorConfig. adjustCanvas must run first: it moves the origin to the centre
 * of the bounds, clips to a band of the configured size and sets width, spacing, maxRadius,
 * isSquare and fraction, which the drawing methods then read. fillTrack and fillIndicator both go
 * through drawSegment, which turns 0..1 positions into pixel spans drawn as a stroked line plus
 * rounded pieces from drawRoundedRect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class IndicatorDrawable2 extends IndicatorDrawable {
    public float width;
    public float spacing;
    public float maxRadius;
    public boolean isSquare;
    public float fraction;

    public IndicatorDrawable2(IndicatorSpec indicatorSpec) {
        super(indicatorSpec);
    }

    @Override
    public final void adjustCanvas(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        this.width = rect.width();
        IndicatorConfig indicatorSpec = (IndicatorConfig) this.spec;
        int i = indicatorSpec.size;
        // The origin goes to the horizontal centre and to the vertical centre plus max(0, (height
        // - size) / 2): height 20 and size 4 give top + 10 + 8, so the band's centre sits 2 pixels
        // above the bottom.
        canvas.translate((rect.width() / 2.0f) + rect.left, (rect.height() / 2.0f) + rect.top + Math.max(0.0f, (rect.height() - i) / 2.0f));
        if (indicatorSpec.isRtl) {
            // Right-to-left mirrors x, so later x coordinates run from the right edge.
            canvas.scale(-1.0f, 1.0f);
        }
        float f2 = 2;
        float f3 = this.width;
        canvas.clipRect((-f3) / f2, (-i) / f2, f3 / f2, i / f2);
        // Integer division: size 8 with segments 4 counts as square, and so does size 9, since 9 /
        // 2 is 4.
        this.isSquare = indicatorSpec.size / 2 == indicatorSpec.segments;
        // Stroke width and corner radius both scale with f; the radius is capped at half the size,
        // using integer division.
        this.spacing = indicatorSpec.size * f;
        this.maxRadius = Math.min(indicatorSpec.size / 2, indicatorSpec.segments) * f;
        // Under either flag the band may be flipped vertically and then shifted by (1 - f) * size
        // / 2, e.g. 2 pixels for f 0.5 and size 8.
        if (z || z2) {
            if ((z && indicatorSpec.horizontalAlign == 2) || (z2 && indicatorSpec.verticalAlign == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (z || (z2 && indicatorSpec.verticalAlign != 3)) {
                canvas.translate(0.0f, (1.0f - f) * indicatorSpec.size / f2);
            }
        }
        // fraction drops below 1 only for z2 with vertical alignment 3; drawSegment uses it to
        // narrow the range positions map into.
        if (z2 && indicatorSpec.verticalAlign == 3) {
            this.fraction = f;
        } else {
            this.fraction = 1.0f;
        }
    }

    @Override
    public final void drawStopIndicator(Canvas canvas, Paint paint, int i, int i2) {
        int color = ColorUtils.blendColors(i, i2);
        IndicatorConfig spec = (IndicatorConfig) this.spec;
        int _val = spec.highlightSize;
        // Draws only when highlightSize is positive and the blended colour is non-zero; the square
        // of side highlightSize is centred half a stroke width in from the positive-x end of the
        // band.
        if (_val > 0) {
            if (color != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                PointF pointF = new PointF((this.width / 2.0f) - (this.spacing / 2.0f), 0.0f);
                int i3 = spec.highlightSize;
                drawRoundedRect(canvas, paint, pointF, null, i3, i3);
                return;
            }
        }
    }

    @Override
    public final void fillIndicator(Canvas canvas, Paint paint, SegmentSpec segment, int i) {
        int color = ColorUtils.blendColors(segment.color, i);
        drawSegment(canvas, paint, segment.start, segment.end, color, segment.radius, segment.radius);
    }

    @Override
    public final void fillTrack(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        drawSegment(canvas, paint, f, f2, ColorUtils.blendColors(i, i2), i3, i3);
    }

    @Override
    public final int getPreferredHeight() {
        return ((IndicatorConfig) this.spec).size;
    }

    @Override
    public final int getPreferredWidth() {
        return -1;
    }

    public final void drawSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        // Both ends are clamped to 0..1 and then remapped through CollectOnState.lerp between 1 -
        // fraction and 1; with fraction 1 those bounds are 0 and 1.
        float clamp = ButtonDefaults.clamp(f, 0.0f, 1.0f);
        float clamp2 = ButtonDefaults.clamp(f2, 0.0f, 1.0f);
        float lerp = CollectOnState.lerp(1.0f - this.fraction, 1.0f, clamp);
        float lerp2 = CollectOnState.lerp(1.0f - this.fraction, 1.0f, clamp2);
        // The start inset rises from 0 to i2 as the start moves from 0 to 0.01, e.g. 0.005 with i2
        // 10 gives 5; the end inset is i3 at 0.99 and below and falls to 0 at 1.
        int clamp3 = (int) ((i2 * ButtonDefaults.clamp(lerp, 0.0f, 0.01f)) / 0.01f);
        int clamp4 = (int) ((i3 * (1.0f - ButtonDefaults.clamp(lerp2, 0.99f, 1.0f))) / 0.01f);
        int i4 = (int) ((this.width * lerp) + clamp3);
        int i5 = (int) ((this.width * lerp2) - clamp4);
        // i4 and i5 are measured from the left edge of the band; f3 shifts them into the centred
        // coordinates set up by adjustCanvas.
        float f3 = -(this.width / 2.0f);
        // Nothing is drawn when the insets push the start past the end.
        if (i4 <= i5) {
            float f4 = this.maxRadius;
            float f5 = i4 + f4;
            float f6 = i5 - f4;
            float f7 = 2;
            float f8 = f4 * f7;
            paint.setColor(i);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.spacing);
            // When the span is shorter than two radii the inset ends cross, and the piece is drawn
            // as one rounded rectangle at f5 clipped by another at f6.
            if (f5 >= f6) {
                drawRoundedRect(canvas, paint, new PointF(f5 + f3, 0.0f), new PointF(f6 + f3, 0.0f), f8, this.spacing);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            // Square mode relies on round stroke caps to finish its ends.
            Paint.Cap cap = this.isSquare ? Paint.Cap.ROUND : Paint.Cap.BUTT;
            paint.setStrokeCap(cap);
            canvas.drawLine(f5 + f3, 0.0f, f6 + f3, 0.0f, paint);
            // Otherwise, with a positive radius, filled rounded pieces cap each end, each skipped
            // when its inset end lies outside 0..width.
            if (!this.isSquare && this.maxRadius > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                if (f5 > 0.0f) {
                    drawRoundedRect(canvas, paint, new PointF(f5 + f3, 0.0f), null, f8, this.spacing);
                }
                if (f6 < this.width) {
                    drawRoundedRect(canvas, paint, new PointF(f6 + f3, 0.0f), null, f8, this.spacing);
                }
            }
        }
    }

    public final void drawRoundedRect(Canvas canvas, Paint paint, PointF pointF, PointF pointF2, float f, float f2) {
        // The rectangle is f wide and min(f2, spacing) tall; its corner radius is maxRadius scaled
        // by that height over spacing, capped at half the width: spacing 8, maxRadius 4, f2 4 and
        // f 10 give radius 2.
        float min = Math.min(f2, this.spacing);
        float f3 = f / 2.0f;
        float min2 = Math.min(f3, (this.maxRadius * min) / this.spacing);
        RectF rectF = new RectF(-f3, (-min) / 2.0f, f3, min / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        // save and restore keep this call's clip and translations from leaking into later drawing.
        canvas.save();
        // With a second point, drawing is first clipped to the same rounded shape placed there, so
        // only the overlap of the two shapes is painted.
        if (pointF2 != null) {
            canvas.translate(pointF2.x, pointF2.y);
            Path path = new Path();
            path.addRoundRect(rectF, min2, min2, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-pointF2.x, -pointF2.y);
        }
        canvas.translate(pointF.x, pointF.y);
        canvas.drawRoundRect(rectF, min2, min2, paint);
        canvas.restore();
    }
}
