/*
 * Logs a message at error level under a fixed tag and then returns, so the caller keeps running.
 */
package unnamed;

import android.util.Log;

/** Reports a configuration error to the log instead of failing the caller. */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message) {
        Log.e("CallNow", message);
    }
}
