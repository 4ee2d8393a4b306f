/*
 * Immutable error state that pairs an optional Painter with a ResultValue, with value-based
 * equals, hashCode and a readable toString.
 */
package unnamed;

public final class ErrorResult
extends ResultState {
    /**
     * May be null; equals compares it with objectsEqual and hashCode counts it as 0.
     */
    public final Painter painter;
    /**
     * Must not be null, because equals and hashCode call its methods directly.
     */
    public final ResultValue result;

    public ErrorResult(Painter painter, ResultValue resultValue) {
        this.painter = painter;
        this.result = resultValue;
    }

    @Override
    public final Painter a() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorResult) {
                ErrorResult other = (ErrorResult)object;
                if (UntypedValueDecoder.objectsEqual(this.painter, other.painter) && this.result.equals(other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        Painter painter = this.painter;
        if (painter == null) {
            n = 0;
        } else {
            n = painter.hashCode();
        }
        // Combines the two hashes with the usual multiplier of 31. With a null painter, the result
        // is 0 * 31 + result.hashCode(), which is just the result's hash.
        return n * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
