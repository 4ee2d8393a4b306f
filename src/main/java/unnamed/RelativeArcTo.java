/*
 * Value object for an arc path node. It holds two ellipse radii, theta, two boolean flags and a
 * dx/dy pair. equals, hashCode and toString all cover the seven fields in the same order.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo emitter = (RelativeArcTo) other;
        if (Float.compare(this.horizontalEllipseRadius, emitter.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, emitter.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, emitter.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != emitter.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != emitter.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, emitter.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, emitter.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, starting from
        // horizontalEllipseRadius's hash times 31 with multiplier 31 at each step, and finally
        // adds arcStartDy's Float.hashCode. Objects equal under equals thus combine identical
        // inputs.
        return Float.hashCode(this.arcStartDy) + ConcatStringAppender.hashFloat(this.arcStartDx, ConcatStringBuilder.hashBoolean(ConcatStringBuilder.hashBoolean(ConcatStringAppender.hashFloat(this.theta, ConcatStringAppender.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RelativeArcTo(horizontalEllipseRadius=1.0, ..., arcStartDy=2.0),
        // with arcStartDy and the closing ')' supplied to appendAndClose.
        return Helpers.appendAndClose(new StringBuilder("RelativeArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius)
                .append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=")
                .append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx)
                .append(", arcStartDy="), this.arcStartDy, ')');
    }
}
