/*
 * Holds one int tag, fixed at construction and never changed.
 */
package unnamed;

public final class IntTaggedHolder extends HolderBase {
    public final int $switch_field;

    public IntTaggedHolder(int n) {
        this.$switch_field = n;
    }
}
