package unnamed;

/**
 * Reads typed values one after another. readGroup and readBytes return further readers for the
 * given descriptor.
 */
public interface ValueReader {

    byte readByte();

    char readChar();

    short readShort();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    boolean readBoolean();

    boolean readBooleanValue();

    int readEnum(Cursor2 enumSerialDescriptor);

    Object readObject(DescribedDeserializer deserializer);

    String readString();

    ValueReader readGroup(Cursor2 serialDescriptor);

    StructureReader readBytes(Cursor2 descriptor);

}
