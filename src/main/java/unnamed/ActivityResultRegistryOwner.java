/*
 * Exposes the ActivityResultRegistry that an implementing object supplies.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
