/*
 * Declares the operations for one message type: create, parse from a Reader or byte range, write,
 * merge, compare, validate, freeze and size instances passed as Object or ProtoMessage.
 */
package unnamed;

public interface MessageSchema {
    boolean isInitialized(Object obj);

    boolean messagesEqual(ProtoMessage message, ProtoMessage other);

    Object newInstance();

    void readFrom(Object obj, Reader reader, ExtensionRegistry extensionRegistry);

    void writeTo(Object obj, MessageSchemaWriter messageSchemaWriter);

    void merge(Object obj, Object obj2);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ArrayDecoder decoder);

    void makeImmutable(Object obj);

    int getSerializedSize(ProtoMessage message);

    int computeSize(ProtoMessage message);
}
