/*
 * Immutable path node holding one x, y pair, with value equality, a matching hash and a text form.
 */
package unnamed;

public final class FloatOffset extends PathNode {
    public final float x;
    public final float y;

    public FloatOffset(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatOffset)) {
            return false;
        }
        FloatOffset floatOffset = (FloatOffset) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x, floatOffset.x) != 0) {
            return false;
        }
        return Float.compare(this.y, floatOffset.y) == 0;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 plus y's hash, consistent with the Float.compare equality.
        int i = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + i;
    }

    @Override
    public final String toString() {
        return Helpers.appendFloatChar(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(", y="), this.y, ')');
    }
}
