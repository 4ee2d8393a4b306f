package unnamed;

public final class ConstantLongSupplier implements LongValueSource {
    public final long value;
    public final int kind;

    public ConstantLongSupplier(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    /**
     * Every kind returns the stored value unchanged.
     */
    @Override
    public final long getLongValue() {
        int i = this.kind;
        long j = this.value;
        switch (i) {
            case 0:
            default:
                return j;
        }
    }
}
