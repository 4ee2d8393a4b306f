/*
 * Builds OAuth authorization URIs for Apple or Google sign-in and opens them through
 * launchCustomTab. When no client id is available, it reports through ErrorReporter instead. Both
 * starters use the same redirect: the app URL resolved by AppModule.setting with the callback path
 * appended. launchCustomTab tries a Custom Tab first and falls back to a plain VIEW intent if that
 * throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teldaren.app.data.api.ApiClient;
import com.callnow.me.R;

/**
 * Starts OAuth sign-in in a Custom Tab; the provider redirects to a fixed HTTPS callback URI.
 */
public final class OAuthSignInLauncher {
    private static final String APPLE_CLIENT_ID = "YOUR_APPLE_SERVICE_ID";
    private static final String GOOGLE_OAUTH_AUTHORIZE = "https://accounts.google.com/o/oauth2/v2/auth";

    public final ApiClient apiClient;

    public OAuthSignInLauncher(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public static void startAppleSignIn(Context context) {
        // Apple is asked for both a code and an id token, posted back as a form, with a fixed
        // state value.
        if (!StringChecks.isBlank(APPLE_CLIENT_ID)) {
            Uri uri = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
                    .appendQueryParameter("client_id", APPLE_CLIENT_ID)
                    .appendQueryParameter("redirect_uri", AppModule.INSTANCE.setting("callnow.appUrl", "CALLNOW_APP_URL", "https://app.example") + "/api/auth/oauth-callback")
                    .appendQueryParameter("response_type", "code id_token").appendQueryParameter("scope", "name email")
                    .appendQueryParameter("response_mode", "form_post").appendQueryParameter("state", "android").build();
            launchCustomTab(context, uri);
            return;
        }
        ErrorReporter.report("Apple sign-in is not configured");
    }

    public static void startGoogleSignIn(Context context) {
        Object result;
        try {
            // getString can throw, for example when the resource is absent. The Throwable is
            // wrapped in FailureResult so the code below handles it like a missing id.
            result = context.getString(R.string.default_web_client_id);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        boolean failed = result instanceof FailureResult;
        String clientId = null;
        String configuredId = (String) (failed ? null : result);
        // Fall back to the built-in client id when the resource is missing or blank
        if (configuredId != null) {
            // Trace: a blank resource leaves clientId null, so the next check substitutes the
            // constant; a non-blank value is used as is.
            if (!StringChecks.isBlank(configuredId)) {
                clientId = configuredId;
            }
            if (clientId == null) {
                clientId = "YOUR_GOOGLE_CLIENT_ID";
            }
        } else {
            clientId = "YOUR_GOOGLE_CLIENT_ID";
        }
        // The chosen id is tested again, so the error report is reached only if the resulting id
        // is blank.
        if (!StringChecks.isBlank(clientId)) {
            // Google is asked for an authorization code with offline access and an account chooser
            // prompt.
            Uri uri = Uri.parse(GOOGLE_OAUTH_AUTHORIZE).buildUpon()
                    .appendQueryParameter("client_id", clientId)
                    .appendQueryParameter("redirect_uri", AppModule.INSTANCE.setting("callnow.appUrl", "CALLNOW_APP_URL", "https://app.example") + "/api/auth/oauth-callback")
                    .appendQueryParameter("response_type", "code").appendQueryParameter("scope", "openid email profile")
                    .appendQueryParameter("state", "android").appendQueryParameter("prompt", "select_account")
                    .appendQueryParameter("access_type", "offline").build();
            launchCustomTab(context, uri);
            return;
        }
        ErrorReporter.report("Google sign-in is not configured");
    }

    public static void launchCustomTab(Context context, Uri uri) {
        try {
            // The title visibility extra is written into the builder's intent before build(), so
            // the built launch spec carries it.
            CustomTabIntentBuilder builder = new CustomTabIntentBuilder();
            ((Intent)builder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            CustomTabLaunchSpec intent = builder.build();
            intent.intent.setData(uri);
            ContextStarter.startActivity(context, intent.intent, intent.options);
        } catch (Exception e) {
            // Any Exception from building or starting the tab leads to a VIEW intent for the same
            // URI with an added launch flag. That second start is outside the try, so its own
            // failures propagate to the caller.
            Intent fallback = new Intent("android.intent.action.VIEW", uri);
            fallback.addFlags(268435456);
            context.startActivity(fallback);
        }
    }
}
