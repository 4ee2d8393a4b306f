/*
 * Draws a progress spinner through a PaintScope: a full ring, then an arc whose start and sweep
 * come from four animated values read on every call. The two constructors store the same values
 * and differ only in kind. Kind 0 draws with CircularArcs, truncates count to an int and uses a
 * fixed divisor of 20 for the cap offset. Kind 1 draws with SpinnerArcs, keeps count as a float
 * and divides by half of SpinnerArcs.STROKE_WIDTH. invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcSweepLambda extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * Color of the full 0 to 360 degree ring drawn first.
     */
    public final long color;
    /**
     * Stroke used for both arcs; its capStyle decides whether the arc start is shifted to make
     * room for the cap.
     */
    public final StrokeStyle cap;
    /**
     * Used only in the cap offset angle, never as the stroke width passed to drawArc.
     */
    public final float strokeSize;
    /**
     * Holds the constructor's arcColor argument and is passed as the color of the animated arc,
     * not as a width.
     */
    public final long strokeWidth;
    /**
     * The count, end, start and offset values are read through getValue() inside invoke, so each
     * draw uses their latest values; each value must be a Number or the casts throw.
     */
    public final ReadableValue count;
    public final ReadableValue end;
    public final ReadableValue start;
    public final ReadableValue offset;

    /**
     * Kind 0 constructor, routing drawing to CircularArcs.
     */
    public ArcSweepLambda(long color, StrokeStyle stroke, float size, long arcColor, AnimatedValue countValue, AnimatedValue endValue, AnimatedValue startValue, AnimatedValue offsetValue) {
        super(1);
        this.kind = 0;
        this.color = color;
        this.cap = stroke;
        this.strokeSize = size;
        this.strokeWidth = arcColor;
        this.count = countValue;
        this.end = endValue;
        this.start = startValue;
        this.offset = offsetValue;
    }

    /**
     * Kind 1 constructor, routing drawing to SpinnerArcs; the same values arrive in a different
     * parameter order.
     */
    public ArcSweepLambda(long color, StrokeStyle stroke, AnimatedValue countValue, AnimatedValue endValue, AnimatedValue startValue, AnimatedValue offsetValue, float size, long arcColor) {
        super(1);
        this.kind = 1;
        this.color = color;
        this.cap = stroke;
        this.count = countValue;
        this.end = endValue;
        this.start = startValue;
        this.offset = offsetValue;
        this.strokeSize = size;
        this.strokeWidth = arcColor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float strokeSize = this.strokeSize;
        ReadableValue offset = this.offset;
        ReadableValue start = this.start;
        ReadableValue end = this.end;
        ReadableValue count = this.count;
        // Draws the full background ring, then the animated arc on top of it.
        switch (i) {
            case 0:
                {
                    PaintScope scope = (PaintScope) obj;
                    long color = this.color;
                    StrokeStyle stroke = this.cap;
                    CircularArcs.drawArc(scope, 0.0F, 360.0F, color, stroke);
                    // Each step of count turns the arc by 216 degrees, wrapped to under 360; count
                    // 3 gives 648 % 360 = 288. The count is truncated first, so 3.9 also gives
                    // 288.
                    float rotation = ((Number) count.getValue()).intValue() * 216.0F % 360.0F;
                    // The absolute value keeps the sweep positive when end is below start; start
                    // 30 and end 10 give 20.
                    float sweep = Math.abs(((Number) end.getValue()).floatValue() - ((Number) start.getValue()).floatValue());
                    // With offset 10 and rotation 288, base is 10 + 288 - 90 = 208.
                    float base = ((Number) offset.getValue()).floatValue() + (rotation + -90.0F);
                    // When capStyle is not 0, the start moves forward by half of strokeSize/20
                    // treated as radians and converted by 57.29578 (180/π). For example,
                    // strokeSize 4 gives 0.2 rad, about 11.46 degrees, halved to about 5.73. The
                    // sweep is floored at 0.1, so equal start and end still pass a positive sweep.
                    CircularArcs.drawArc(scope,
                            ((Number) start.getValue()).floatValue() + base + (stroke.capStyle == 0 ? 0.0F : strokeSize / 20.0F * 57.29578F / 2.0F),
                            Math.max(sweep, 0.1F), this.strokeWidth, stroke);
                    return unit;
                }
            default:
                {
                    PaintScope scope = (PaintScope) obj;
                    long color = this.color;
                    StrokeStyle stroke = this.cap;
                    SpinnerArcs.drawArc(scope, 0.0F, 360.0F, color, stroke);
                    // Same math as case 0, except count stays a float, so a fractional count turns
                    // the arc in proportion: 2.5 gives 540 % 360 = 180.
                    float rotation = ((Number) count.getValue()).floatValue() * 216.0F % 360.0F;
                    float sweep = Math.abs(((Number) end.getValue()).floatValue() - ((Number) start.getValue()).floatValue());
                    float base = ((Number) offset.getValue()).floatValue() + (rotation + -90.0F);
                    // The cap offset divides by half of SpinnerArcs.STROKE_WIDTH instead of by 20.
                    // Otherwise the start and sweep match case 0.
                    SpinnerArcs.drawArc(scope,
                            ((Number) start.getValue()).floatValue() + base
                            + (stroke.capStyle == 0 ? 0.0F : strokeSize / (SpinnerArcs.STROKE_WIDTH / 2.0F) * 57.29578F / 2.0F), Math.max(sweep, 0.1F), this.strokeWidth, stroke);
                    return unit;
                }
        }
    }
}
