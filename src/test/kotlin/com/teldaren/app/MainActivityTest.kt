package com.teldaren.app

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SseEvent
import unnamed.PrefKeys
import unnamed.dataStore

/** Jobs that start from MainActivity as the program launches it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    /** The token the OAuth callback hands to the app for a new account. */
    private fun oauthToken(email: String): String {
        val callback = URL("${server.baseUrl()}api/auth/oauth-callback?code=c-$email&email=$email").openConnection() as HttpURLConnection
        // Redirects are turned off so that the Location header of the callback's redirect can be
        // read.
        callback.instanceFollowRedirects = false
        // getHeaderField sends the request, and a Location without a token query parameter makes
        // the !! throw.
        return Uri.parse(callback.getHeaderField("Location")).getQueryParameter("token")!!
    }

    /**
     * setup() takes the activity through create, start, resume and visible; a null data gives a
     * VIEW intent with no deep link.
     */
    private fun launch(data: Uri?) = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, data)).setup().get()

    /** The OAuth deep link's token is saved as the session. */
    @Test fun oauthDeepLinkSavesTheToken() {
        val token = oauthToken("ann@example.com")
        val activity = launch(Uri.parse("callnow://auth?token=$token"))
        until { activity.tokenManager.getAccessToken() == token }
    }

    /** With contacts allowed, starting the app sends the address book and keeps the server's sync token. */
    @Test fun startSyncsTheAddressBook() {
        val token = oauthToken("bob@example.com")
        // This first launch only stores the session, because neither the permission nor the
        // provider exists yet.
        launch(Uri.parse("callnow://auth?token=$token"))
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registered under the contacts authority so that the app's contact queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
        // A second launch, now with the permission and the provider in place, is the one expected
        // to sync.
        val activity = launch(null)
        // "7" is the id in AddressBook's only row.
        until { runBlocking { activity.dataStore.data.first()[PrefKeys.syncedDeviceContactIdsKey] } == "7" }
        assertTrue(http("GET", "api/user/contacts", token = token).second.contains("+15550007"))
        // A missing key gives null, which also fails the comparison with true.
        assertEquals(true, runBlocking { activity.dataStore.data.first()[PrefKeys.lastContactSyncTokenKey] }?.isNotBlank())
    }

    /** The server's contacts_updated event, as CallManager receives it, makes the running app send the address book again. */
    @Test fun contactsUpdatedEventSyncs() {
        val token = oauthToken("cy@example.com")
        val activity = launch(Uri.parse("callnow://auth?token=$token"))
        until { activity.tokenManager.getAccessToken() == token }
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(AddressBook::class.java, "com.android.contacts")
        // The event is handed straight to handleSseEvent, so no stream delivers it.
        activity.callManager.handleSseEvent(SseEvent.ContactsUpdated("created", "v1"))
        until { runBlocking { activity.dataStore.data.first()[PrefKeys.syncedDeviceContactIdsKey] } == "7" }
    }

    /** A device address book with one contact. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same single row, whatever its uri or selection; addRow needs
         * exactly one value per projection column, so only a four-column projection fits this row.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf<Any>("7", "Carol", "+15550007", 1000L)) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are ignored: insert returns no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
