package unnamed;

/** Written: the branch-free byte comparisons Base64String's decoding uses; each gives 1 for true and 0 for false. */
public final class ConstantTime {
    private ConstantTime() {
    }

    /** 1 when a > b. */
    public static int greaterThan(int a, int b) {
        return (int) (((long) b - (long) a) >>> 63);
    }

    /** 1 when a < b. */
    public static int lessThan(int a, int b) {
        return (int) (((long) a - (long) b) >>> 63);
    }

    /** 1 when a == b. */
    public static int equalTo(int a, int b) {
        int x = a ^ b;
        return (int) (((long) x - 1L) >>> 63) & (int) ((~(long) x) >>> 63) & 1;
    }

    /** a when the flag is 1, else b. */
    public static int select(int flag, int a, int b) {
        return (a & -flag) | (b & ~(-flag));
    }
}
