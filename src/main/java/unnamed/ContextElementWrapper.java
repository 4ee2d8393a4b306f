/*
 * Context element registered under a key the caller supplies, with a mutable attached flag.
 */
package unnamed;

public final class ContextElementWrapper extends ContextElementBase
{
    public static final IndexedContextKey KEY = new IndexedContextKey(27);
    public boolean attached;

    public ContextElementWrapper(ContextKey key) {
        super(key);
    }

}
