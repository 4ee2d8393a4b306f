package unnamed;

/**
 * The declaration order sets each constant's ordinal(), so reordering changes any stored or
 * compared ordinals.
 */
public enum BufferOverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
