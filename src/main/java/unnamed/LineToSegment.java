/*
 * An immutable line-to path node that holds an end point x, y; equality, hashing and the
 * "LineTo(x=…, y=…)" text are all derived from the two floats.
 */
package unnamed;

public final class LineToSegment extends PathNode {

    public final float x;

    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineToSegment = (LineToSegment) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, lineToSegment.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineToSegment.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier-31 combination: the hash of x times 31, plus the hash of y.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineTo(x=");
        builder.append(this.x);
        builder.append(", y=");
        return Helpers.appendFloatChar(builder, this.y, ')');
    }
}
