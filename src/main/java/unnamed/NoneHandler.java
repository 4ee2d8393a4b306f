/*
 * Singleton handler that never matches an empty token and throws IllegalStateException if asked to
 * fail on one.
 */
package unnamed;

public final class NoneHandler extends NodeUtils {
    public static final NoneHandler INSTANCE = new NoneHandler();

    @Override // unnamed.NodeUtils
    public final boolean matchesEmpty(Token token) {
        return false;
    }

    @Override // unnamed.NodeUtils
    public final Object failOnEmpty(Token token) {
        throw new IllegalStateException("");
    }
}
