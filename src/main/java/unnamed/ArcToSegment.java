/*
 * Arc path command holding two ellipse radii, theta, the two arc flags and arcStartX/arcStartY,
 * with value equality, hashing and a readable string form.
 */
package unnamed;

public final class ArcToSegment extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcToSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartX = f4;
        this.arcStartY = f5;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
     * unlike with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) obj;
        if (Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) != 0 || Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) != 0 || Float.compare(this.theta, arcToSegment.theta) != 0 || this.isMoreThanHalf != arcToSegment.isMoreThanHalf || this.isPositiveArc != arcToSegment.isPositiveArc || Float.compare(this.arcStartX, arcToSegment.arcStartX) != 0 || Float.compare(this.arcStartY, arcToSegment.arcStartY) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the seven fields in declaration order with a multiplier of 31, using Float hashing
        // so that values equal under Float.compare hash alike. Change it together with equals.
        return Float.hashCode(this.arcStartY) + ConcatStringAppender.combineFloat(this.arcStartX, ConcatStringBuilder.combineHash(ConcatStringBuilder.combineHash(ConcatStringAppender.combineFloat(this.theta, ConcatStringAppender.combineFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        // Closes the text with ')' after arcStartY, giving for example
        // ArcTo(horizontalEllipseRadius=1.0, ..., arcStartY=2.0).
        return Helpers.appendFloatChar(sb, this.arcStartY, ')');
    }
}
