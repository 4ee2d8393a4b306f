/*
 * Forwards every activity-created lifecycle callback to ActivityHooks.onCreated, after failing
 * fast on a null activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityCallbacksAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      int marker = ActivityRegistry.MARKER;
      ActivityHooks.onCreated(activity);
   }
}
