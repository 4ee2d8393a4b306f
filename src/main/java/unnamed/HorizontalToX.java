package unnamed;

public final class HorizontalToX extends PathNode {
    public final float xOffset;

    public HorizontalToX(float xOffset) {
        super(3);
        this.xOffset = xOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode.
        return (other instanceof HorizontalToX) && Float.compare(this.xOffset, ((HorizontalToX) other).xOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.xOffset);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.xOffset + ')';
    }
}
