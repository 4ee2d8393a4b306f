/*
 * Per-message operations for protobuf messages: equality, hashing, creation, initialization check,
 * merging, freezing, parsing with extension lookup, writing and size.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    boolean fieldsEqual(ProtoMessage first, ProtoMessage second);

    int hashFields(ProtoMessage message);

    ProtoMessage newInstance();

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    void readFrom(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    void writeTo(Object message, ProtoWriter writer);

    int serializedSize(ProtoMessage message);
}
