/*
 * Gives each thread its own SecureRandom, created on that thread's first get() and reused by it
 * afterwards.
 */
package unnamed;

/** Written: the per-thread value RandomBytes draws from; kind 8, its only caller's, gives each thread a SecureRandom. */
public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new java.security.SecureRandom();
    }
}
