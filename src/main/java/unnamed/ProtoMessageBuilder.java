/*
 * Builder for Message2 messages: clone returns a copy of the builder through copyBuilder, and the
 * default instance is the one held by the base class.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilderBase implements MessageLiteOrBuilder {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageBuilder(Message2 message) {
        super(message);
    }
}
