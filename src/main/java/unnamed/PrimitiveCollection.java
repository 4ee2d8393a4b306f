package unnamed;

/** Written: the marker PrimitiveDoubleList carries (protobuf-lite's PrimitiveNonBoxingCollection under the tree's name). */
public interface PrimitiveCollection {
}
