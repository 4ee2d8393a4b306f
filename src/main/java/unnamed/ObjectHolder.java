/*
 * Exposes one shared NoDrawCharacterStyle instance created at class initialization.
 */
package unnamed;

public abstract class ObjectHolder {
    public static final NoDrawCharacterStyle INSTANCE = new NoDrawCharacterStyle();
}
