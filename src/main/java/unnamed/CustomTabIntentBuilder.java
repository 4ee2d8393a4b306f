/*
 * Builds a Custom Tabs launch: a caller puts extras on the public intent, build() copies them onto
 * the intent the library builder produces, and the result comes back with the builder's
 * start-animation options.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * A Custom Tabs intent builder whose intent the caller may add extras to before build(); the served
 * builder makes the tab intent and the extras are copied onto it.
 */
public final class CustomTabIntentBuilder {
    public final Object intent = new android.content.Intent();
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public CustomTabLaunchSpec build() {
        CustomTabsIntent tab = builder.build();
        tab.intent.putExtras((android.content.Intent) intent);
        return new CustomTabLaunchSpec(tab.intent, tab.startAnimationBundle);
    }
}
