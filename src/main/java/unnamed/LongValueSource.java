package unnamed;

/** Written: the long source ConstantLongSupplier implements. */
public interface LongValueSource {
    long getLongValue();
}
