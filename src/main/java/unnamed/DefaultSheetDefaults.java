/*
 * Singleton subclass of ComposeSupport that adds no members of its own.
 */
package unnamed;

public final class DefaultSheetDefaults extends ComposeSupport {

    public static final DefaultSheetDefaults INSTANCE = new DefaultSheetDefaults();
}
