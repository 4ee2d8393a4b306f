/*
 * Runnable that hands a stored CrashlyticsCore and Throwable to one of two static CrashlyticsCore
 * methods, so the call can run on whatever executor receives the task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreTask implements Runnable {
    public final int action;
    public final CrashlyticsCore core;
    public final Throwable error;

    public CrashlyticsCoreTask(CrashlyticsCore core, Throwable th, int i) {
        this.action = i;
        this.core = core;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        final Throwable th = this.error;
        final CrashlyticsCore crashlyticsCore = this.core;
        // Action 0 calls h; every other value, including negatives, calls c.
        switch (i) {
            case 0:
                CrashlyticsCore.h(crashlyticsCore, th);
                return;
            default:
                CrashlyticsCore.c(crashlyticsCore, th);
                return;
        }
    }
}
