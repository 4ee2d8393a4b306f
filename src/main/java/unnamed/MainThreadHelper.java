/*
 * Lazily created singleton that reports whether the calling thread is Android's main thread and
 * holds a TaskRunner of pending tasks.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHelper extends TextColorDefaults {
    public static volatile MainThreadHelper instance;
    public final TaskRunner pendingTasks = new TaskRunner();
    public static final IndexedTask initializer = new IndexedTask(0);

    public static MainThreadHelper getInstance() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check inside the lock stops two racing threads from creating separate
        // instances.
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadHelper.class) {
            if (instance == null) {
                instance = new MainThreadHelper();
            }
            return instance;
        }
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
