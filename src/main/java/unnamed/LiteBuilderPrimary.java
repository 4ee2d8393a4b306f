/*
 * Builder over a Message2 whose default instance is the inherited defaultInstance field and whose
 * clone delegates to cloneBuilder.
 */
package unnamed;

public final class LiteBuilderPrimary extends GeneratedMessage implements MessageLiteOrBuilder {

    public LiteBuilderPrimary(Message2 message) {
        super(message);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
