/*
 * Follows Google sign-in from the launcher to the app's deep link with a local BackendServer. A
 * system property points the app's base URL at that server for the test and is cleared afterwards.
 * The test reads the browser intent OAuthSignInLauncher started, checks its redirect target, then
 * calls that redirect with a code as the provider would and reads the deep link from the Location
 * header without following it.
 */
package unnamed

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.teldaren.stub.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google sign-in opens the provider page whose redirect is the backend's callback, which ends in the app's deep link. */
@RunWith(RobolectricTestRunner::class)
class OAuthSignInTest {
    private lateinit var server: BackendServer

    @Before fun setUp() {
        server = BackendServer.start(0)
        // removeSuffix drops the trailing slash baseUrl carries, as the redirect check below
        // shows, so paths joined to it get a single slash.
        System.setProperty("callnow.appUrl", server.baseUrl().removeSuffix("/"))
    }

    @After fun tearDown() {
        // Cleared so no later test sees this server's URL.
        System.clearProperty("callnow.appUrl")
        server.stop()
    }

    @Test fun googleSignInRedirectsBackToTheAppWithAToken() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        OAuthSignInLauncher.startGoogleSignIn(app)
        // nextStartedActivity is the intent startGoogleSignIn passed to startActivity; its data is
        // the provider page.
        val page = shadowOf(app).nextStartedActivity.data!!
        assertEquals("accounts.google.com", page.host)
        val redirect = page.getQueryParameter("redirect_uri")!!
        // The redirect is built from the property set in setUp, so it points back at this server.
        assertEquals(server.baseUrl() + "api/auth/oauth-callback", redirect)

        // The provider sends the browser back to the redirect with a code; the backend answers with the deep link.
        val callback = URL("$redirect?code=abc&email=ann@example.com").openConnection() as HttpURLConnection
        // Redirects are not followed, which keeps the Location header, a custom-scheme link,
        // readable.
        callback.instanceFollowRedirects = false
        val deepLink = Uri.parse(callback.getHeaderField("Location"))
        assertEquals("callnow", deepLink.scheme)
        assertEquals("auth", deepLink.host)
        // Only non-blank is checked, since the token's content is the server's to choose.
        assertTrue(deepLink.getQueryParameter("token")!!.isNotBlank())
    }
}
