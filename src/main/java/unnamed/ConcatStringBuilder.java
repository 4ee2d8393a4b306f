package unnamed;

/** Written: the hash step LongQuad.hashCode calls: (hash + Long.hashCode(value)) * factor. */
public final class ConcatStringBuilder {
    private ConcatStringBuilder() {
    }

    public static int mixHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
