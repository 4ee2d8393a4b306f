/*
 * Wraps one ValueHolder as a context element: getKey returns the shared static KEY, fold hands
 * this element to the operation once, and get, minusKey and plus delegate to
 * ContextElementSupport.
 */
package unnamed;

public final class ScopedContextElement implements CallLabel {
    public final ValueHolder value;

    /**
     * Static, so every instance reports the same key.
     */
    public static final ContextElementKey KEY = new ContextElementKey(17);

    public ScopedContextElement(ValueHolder value) {
        super();
        this.value = value;
    }

    @Override
    public final Object fold(Object initial, ComposeLambda2 operation) {
        // The operation's result is returned as is, after exactly one call.
        return operation.invoke(initial, ScopedContextElement.this);
    }

    @Override
    public final CallLabel get(ContextKey key) {
        return ContextElementSupport.getContextElement(ScopedContextElement.this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ScopedContextElement.KEY;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElementSupport.minusKey(ScopedContextElement.this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElementSupport.plusContext(ScopedContextElement.this, context);
    }
}
