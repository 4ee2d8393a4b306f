/*
 * Plays a stored recording from the Calls tab's history, then fetches the very URL the player was
 * given. The media base URL property points playback at the local BackendServer and is cleared
 * after each test. A ShadowMediaPlayer info provider captures each data source, and the backend
 * answering 200 to that captured link, fetched outside the app, shows the link alone is enough to
 * get the audio.
 */
package unnamed

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.teldaren.app.BackendTest
import com.teldaren.app.ui.settings.SettingsViewModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** A call's recording played from the Calls tab's history (the tree's CallLogList rows). */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingLinkJobsTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()
    private val email = "ann@example.com"

    @After fun clearMediaUrl() { System.clearProperty("callnow.mediaUrl") }

    /** A recording played from the history: the play link carries the session token (it was "" before), so the backend serves the audio. */
    @Test fun playRecordingFromHistory() {
        // The trailing slash is dropped so paths joined to it get a single slash.
        System.setProperty("callnow.mediaUrl", server.baseUrl().removeSuffix("/"))
        val played = mutableListOf<String>()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            played += source.javaClass.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            // Media info with a 1000 ms duration and no preparation delay, so the player's prepare
            // succeeds.
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        runBlocking { viewModel<SettingsViewModel>().authRepository.register("Ann", email, "secret12") }
        // The recording exists before login, so the history has a Play button on first load.
        server.addRecording(email, "+15550303", 40, "Project kickoff")
        openApp(compose, email, "secret12", "Calls") {
            until { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Play").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("Play").onFirst().performClick()
            // The wait ends at the first source the player is given.
            until { compose.waitForIdle(); played.isNotEmpty() }
        }
        // single() fails if playback was started more than once; the plain connection carries no
        // app header, so whatever the backend accepts must come in the link itself.
        val audio = URL(played.single()).openConnection() as HttpURLConnection
        assertEquals(200, audio.responseCode)
    }
}
