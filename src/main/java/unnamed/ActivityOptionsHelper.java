/*
 * Passes the enabled flag straight to ActivityOptions.setShareIdentityEnabled on the given
 * options.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setShareIdentityEnabled(enabled);
    }
}
