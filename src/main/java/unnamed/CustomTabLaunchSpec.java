/*
 * Carries a built Custom Tab launch from CustomTabIntentBuilder.build() to the caller that starts
 * it; options may be null when no start animation is set.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** The intent that opens a Custom Tab and the options it starts with. */
public final class CustomTabLaunchSpec {
    public final Intent intent;
    public final Bundle options;

    public CustomTabLaunchSpec(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
