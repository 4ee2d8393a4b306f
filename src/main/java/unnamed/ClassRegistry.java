package unnamed;

/**
 * Maps a class to its MessageInfo; hasAdapter reports whether such a mapping exists.
 */
public interface ClassRegistry {

    boolean hasAdapter(Class type);

    MessageInfo getAdapter(Class type);
}
