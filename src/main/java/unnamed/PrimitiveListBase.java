package unnamed;

/** Written: the list base of PrimitiveDoubleList (protobuf-lite's AbstractProtobufList under the tree's name). */
public abstract class PrimitiveListBase extends java.util.AbstractList<Object> {
}
