/*
 * Reports an unpaired surrogate, placing both constructor ints into its message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(ConcatStringFinisher.concat(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
