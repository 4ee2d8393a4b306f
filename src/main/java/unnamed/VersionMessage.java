/*
 * Protocol-buffer style message with one int field, version_, at field number 1. A default
 * instance is created and registered when the class loads, and parseFrom decodes through it.
 * dynamicMethod answers the runtime's requests, returning a status constant, the field layout, new
 * instances, builders, the default instance, or a shared parser created on first request.
 */
package unnamed;

public final class VersionMessage
extends ProtoMessage {
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        ProtoMessage.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(InputSource input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (VersionMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int n) {
        // The incoming request code is first passed through decrementNonZero, and the result
        // selects the case.
        switch (Helpers.decrementNonZero(n)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"version_"};
                // The field layout lists the single field name version_.
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new VersionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so only one parser is created even when callers
                // race.
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other request code throws.
                ExceptionHelper.throwUnsupported();
                return null;
        }
    }
}
