package unnamed;

/** Written: the long comparison LongQuad.equals calls. */
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
