/*
 * A static helper that passes an activity launch, together with its optional options bundle, to
 * ContextCompat.startActivity, so any Context can start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

/** Starts an activity from any context, with its options. */
public final class ContextStarter {
    private ContextStarter() {}

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
