/*
 * ClassRegistry for generated message classes. Kind 0 accepts any GeneratedMessage subclass and
 * gets its MessageInfo from that class's default instance. Any other kind reports no adapters and
 * throws if asked for one.
 */
package unnamed;

public final class MessageInfoFactory implements ClassRegistry {
    public static final MessageInfoFactory DEFAULT_INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final MessageInfo getAdapter(Class cls) {
        switch (this.kind) {
            case 0:
                // Non-message classes are reported as unsupported; null is returned if the report
                // returns normally.
                if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                    CoroutineErrors.reportUnsupported("Unsupported message type: ".concat(cls.getName()));
                    return null;
                }
                try {
                    return (MessageInfo) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).invokeMethod(3);
                } catch (Exception e) {
                    // Any failure getting the default instance or its info is reported with the
                    // class name and the cause.
                    NullCheckIntrinsics.reportError("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean hasAdapter(Class cls) {
        switch (this.kind) {
            case 0:
                return GeneratedMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
