/*
 * Immutable value of four longs. equals compares the fields pairwise through
 * LongEquality.areEqual, and hashCode combines all four in order, so objects that are equal get
 * equal hashes.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only another LongQuad can be
        // equal.
        if (other == null || LongQuad.class != other.getClass()) {
            return false;
        }
        LongQuad longQuad = (LongQuad) other;
        return LongEquality.areEqual(this.first, longQuad.first) && LongEquality.areEqual(this.second, longQuad.second) && LongEquality.areEqual(this.third, longQuad.third) && LongEquality.areEqual(this.fourth, longQuad.fourth);
    }

    @Override
    public final int hashCode() {
        // Built from first to last: the first field's hash times 31 is mixed with second, then
        // with third, and the fourth's hash is added at the end, so swapping fields usually
        // changes the result.
        return Long.hashCode(this.fourth) + ConcatStringBuilder.mixHash(ConcatStringBuilder.mixHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
