/*
 * Immutable path node for a relative quadratic curve, holding two offset pairs, with value
 * equality. equals compares each float with Float.compare, so NaN equals NaN while 0.0 and -0.0
 * are unequal. hashCode combines the four floats with multiplier 31, in the same field order that
 * equals checks them.
 */
package unnamed;

public final class RelativeQuadCommand
 extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadCommand(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeQuadCommand)) {
            return false;
        }
        RelativeQuadCommand other = (RelativeQuadCommand) object;
        if (Float.compare(this.dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, other.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        int n2 = Float.hashCode(this.dx1) * 31;
        // Each step folds the next float into the running hash through mixHash with multiplier 31,
        // after starting from dx1's hash times 31.
        n2 = ConcatStringAppender.mixHash(this.dy1, n2, 31);
        n2 = ConcatStringAppender.mixHash(this.dx2, n2, 31);
        return Float.hashCode(this.dy2) + n2;
    }

    @Override
    public final String toString() {
        // The text starts with "RelativeQuadTo(dx1=", appends the remaining values in field order,
        // and closes with ')' after dy2.
        return Helpers.appendAndClose(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append("").append(this.dy1).append("")
                .append(this.dx2).append(""), this.dy2, ')');
    }
}
