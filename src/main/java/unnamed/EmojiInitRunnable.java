/*
 * Loads the feature flags, when they are configured, inside a named system trace section, and ends
 * that section whether loading completes normally or throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
  @Override
  public final void run() {
    try {
      int apiLevel = TraceCompatState.apiLevel;
      Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
      if (FeatureFlags.isConfigured()) {
        FeatureFlags.get().load();
      }
    } catch (Throwable e) {
      int apiLevel = TraceCompatState.apiLevel;
      Trace.endSection();
      throw e;
    }
    Trace.endSection();
  }
}
