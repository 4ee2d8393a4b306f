/*
 * Immutable path node holding one vertical offset. Two nodes are equal when their dy values match.
 */
package unnamed;

/**
 * Node that represents a relative vertical line.
 * @param dy offset in axis y
 *
 * @see [PathNode]
 */
public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeVerticalTo)) return false;
        RelativeVerticalTo path = (RelativeVerticalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal nodes always hash alike.
        return Float.compare(this.dy, path.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        String result = Helpers.appendFloatChar(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
        return result;
    }
}
