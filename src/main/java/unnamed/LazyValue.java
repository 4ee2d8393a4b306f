/*
 * Thread-safe lazy holder. The first getValue runs the ClickAction under a lock, caches its result
 * in a volatile field and drops the initializer. Later reads return the cache without locking.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {
    public ClickAction initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public LazyValue(ClickAction initializer) {
        // getClass fails fast with a NullPointerException on a null initializer.
        initializer.getClass();
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object result;
        Object obj = this.cachedValue;
        UninitializedValue uninitializedValue = UninitializedValue.UNINITIALIZED;
        if (obj != uninitializedValue) {
            return obj;
        }
        synchronized (this.lock) {
            // Re-read under the lock, because another thread may have finished initializing after
            // the unlocked check.
            result = this.cachedValue;
            if (result == uninitializedValue) {
                this.initializer.getClass();
                result = this.initializer.invoke();
                this.cachedValue = result;
                // Cleared after use so its captured objects can be collected; it is not read again
                // once a value is cached.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override public boolean isInitialized() { return this.cachedValue != UninitializedValue.UNINITIALIZED; }

    @Override
    public String toString() {
        if (this.cachedValue != UninitializedValue.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
